package com.squareup.workflow.pos

import papa.InteractionTrigger
import papa.MainThreadTriggerStack

/**
 * Carries the input event that caused a workflow action over to the work that the action causes
 * later in the same frame (applying it, its children's outputs, the UI update), so that work is
 * seen as triggered by it. Used on the main thread only.
 */
class WorkflowActionTriggerForwarder {
  private var activeTrigger: InteractionTrigger? = null

  val hasActiveTrigger: Boolean
    get() = activeTrigger != null

  /** Forwards [trigger] until [finishFrame]. */
  fun startForwarding(trigger: InteractionTrigger) {
    activeTrigger = trigger
  }

  /** Runs [block] as triggered by the forwarded trigger, if there is one. */
  fun <T> withActiveTrigger(block: () -> T): T {
    val trigger = activeTrigger ?: return block()
    return MainThreadTriggerStack.triggeredBy(trigger, endTraceAfterBlock = false, block = block)
  }

  /** The frame is over: the forwarded trigger's trace ends and nothing is forwarded any more. */
  fun finishFrame() {
    activeTrigger?.takeOverInteractionTrace()?.endTrace()
    activeTrigger = null
  }
}
