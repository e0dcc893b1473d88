package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

/** Wraps each received event in a named workflow action and sends it to the render context's sink. */
internal class PinDigitSelectedSender<PropsT>(
  private val renderContext: BaseRenderContext<PropsT, EmvWorkflowState, EmvWorkflowOutput>,
  private val name: String,
  private val update: (WorkflowAction<PropsT, EmvWorkflowState, EmvWorkflowOutput>.Updater, Any?) -> Unit
) : (Any?) -> Unit {

  override fun invoke(
    e: Any?
  ) {
    // Each event becomes a new action carrying name; the event is passed on unchecked and only
    // handled when the workflow applies the action.
    renderContext.actionSink.send(
        action(name, PinDigitSelectedUpdate(update, e))
    )
  }
}
