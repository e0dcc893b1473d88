package com.squareup.workflow.pos

import com.squareup.container.OncePerFrameExecutor
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.WorkflowInterceptor.RenderContextInterceptor
import com.squareup.workflow1.applyTo
import kotlinx.coroutines.CoroutineScope
import papa.Handlers
import papa.InteractionTrigger
import papa.InteractionTriggerWithPayload
import papa.MainThreadTriggerStack
import papa.SimpleInteractionTrigger

/**
 * Forwards the input event behind an action, so the action and the child outputs it causes are
 * applied under that trigger until the frame ends.
 */
class ActionTriggerForwardingInterceptor(
  private val oncePerFrameExecutor: OncePerFrameExecutor,
  private val actionTriggerForwarder: WorkflowActionTriggerForwarder,
) : WorkflowInterceptor {

  override fun onSessionStarted(
    workflowScope: CoroutineScope,
    session: WorkflowInterceptor.WorkflowSession
  ) {
    // To ensure that we can safely manipulate mutable global state in
    // WorkflowActionTriggerForwarder, require that the ActionTriggerForwardingInterceptor is only
    // registered with a workflow runtime dispatched on the main thread. The check is only made
    // for the root workflow session.
    if (session.isRootWorkflow) {
      check(Handlers.isOnMainThread) {
        "ActionTriggerForwardingInterceptor can only be used with a workflow runtime dispatched " +
          "on the main thread."
      }
    }
  }

  override fun <P, S, O, R> onRender(
    renderProps: P,
    renderState: S,
    context: BaseRenderContext<P, S, O>,
    proceed: (P, S, RenderContextInterceptor<P, S, O>?) -> R,
    session: WorkflowInterceptor.WorkflowSession
  ): R =
    proceed(renderProps, renderState, TriggerForwardingRenderContextInterceptor())

  private inner class TriggerForwardingRenderContextInterceptor<P, S, O>
    : RenderContextInterceptor<P, S, O> {

    override fun onActionSent(
      action: WorkflowAction<P, S, O>,
      proceed: (WorkflowAction<P, S, O>) -> Unit
    ) {
      // Forwarding only starts when none is active, so later actions in the same frame join the
      // existing trigger rather than starting another.
      val earliestTrigger = MainThreadTriggerStack.earliestInteractionTrigger

      // Start forwarding a new trigger if there was a new input event that caused this action:
      if (!actionTriggerForwarder.hasActiveTrigger) {
        if (earliestTrigger != null) actionTriggerForwarder.startForwarding(
            earliestTrigger.copyWithNoStringMessages()
        )
      }

      // Wrap the action if there's an active trigger.
      if (actionTriggerForwarder.hasActiveTrigger) {
        proceed(TriggeredActionWrapper(action))
      } else {
        // If there's no active trigger, send the user's action as-is.
        super.onActionSent(action, proceed)
      }
    }

    override fun <CP, CO, CR> onRenderChild(
      child: Workflow<CP, CO, CR>,
      childProps: CP,
      key: String,
      handler: (CO) -> WorkflowAction<P, S, O>,
      proceed: (Workflow<CP, CO, CR>, CP, String, (CO) -> WorkflowAction<P, S, O>) -> CR
    ): CR = proceed(child, childProps, key) { output ->
      val delegateAction = handler(output)
      // Wrap the child's action while a trigger is active, so that TriggeredActionWrapper can
      // deal with the application timing.
      if (actionTriggerForwarder.hasActiveTrigger) TriggeredActionWrapper(delegateAction)
      else delegateAction
    }

    private fun InteractionTrigger.copyWithNoStringMessages(): InteractionTrigger =
      when (this) {
        is SimpleInteractionTrigger -> SimpleInteractionTrigger(
            triggerUptime = triggerUptime,
            name = name,
            interactionTrace = takeOverInteractionTrace()
        )
        is InteractionTriggerWithPayload<*> -> InteractionTriggerWithPayload(
            triggerUptime = triggerUptime,
            name = name,
            interactionTrace = takeOverInteractionTrace(),
            payload = payload
        )
      }
  }

  /**
   * Wraps a delegate action, so that when this action is produced by a workflow or child, it will
   * be applied as a "triggered" action.
   */
  private inner class TriggeredActionWrapper<P, S, O>(
    private val delegateAction: WorkflowAction<P, S, O>
  ) : WorkflowAction<P, S, O>() {
    override val debuggingName: String = delegateAction.debuggingName

    /**
     * Checked again at apply time rather than relying on the check made when the action was sent.
     */
    override fun Updater.apply() {
      if (actionTriggerForwarder.hasActiveTrigger) {
        // Finish the forwarder's frame once the current frame is done.
        oncePerFrameExecutor.onFrameFinishedOnce { actionTriggerForwarder.finishFrame() }
        actionTriggerForwarder.withActiveTrigger {
          applyDelegate(this@TriggeredActionWrapper, this)
        }
      } else {
        applyDelegate(this@TriggeredActionWrapper, this)
      }
    }

    private fun applyDelegate(
      wrapper: TriggeredActionWrapper<P, S, O>,
      updater: Updater,
    ) = with(updater) {
      // The delegate is applied on its own, and its new state and output are copied onto this
      // updater below.
      val (newState, actionApplied) = wrapper.delegateAction.applyTo(
          props,
          state
      )

      state = newState
      // No output is set when the delegate emitted none, so the wrapper emits nothing either.
      actionApplied.output?.let { output ->
        setOutput(output.value)
      }
    }
  }
}
