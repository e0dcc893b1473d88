/*
 * Turns each PIN digit event into a workflow action named name. The event and update are wrapped
 * in an EcrPinDigitSelectedAction, so update runs against the updater when the runtime applies the
 * action.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

// Sends a named action to the context's sink for each received event.
internal class EcrPinDigitSelectedSender<PropsT, OutputT>(
  private val context: BaseRenderContext<PropsT, EmvWorkflowState, OutputT>,
  private val name: String,
  private val update: (WorkflowAction<PropsT, EmvWorkflowState, OutputT>.Updater, Any?) -> Unit
) : (Any?) -> Unit {
  override fun invoke(event: Any?) {
    context.actionSink.send(
      action<PropsT, EmvWorkflowState, OutputT>(name, EcrPinDigitSelectedAction(update, event))
    )
  }
}
