/*
 * Ends an EMV refund with a fatal RefundCanceledByReader output when the reader reports that the
 * payment was canceled. The SafeUpdater is keyed to InRefund, so any InRefund substate accepts the
 * event. Outside it, only logUnsafeEvent runs and no output is emitted.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority.DEBUG
import logcat.logcat

/**
 * An action that handles the event of payment being canceled by the reader when refunding with EMV
 * payment.
 */
class HandlePaymentCanceledSafeRefundAction(
  private val workflowActionFactory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String,
  private val emvRefundActionFactory: EmvRefundActionFactory
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater
  ) {
    WorkflowActionFactory.SafeUpdater(InRefund::class.java, outputHandler)
      .takeIf { it.isSafe }
      ?.apply {
        // The log names the concrete substate, such as WaitingForDipOrTap, because the cancel is
        // accepted from any of them.
        emvRefundActionFactory.logcat(priority = DEBUG, tag = "EmvRefundActionFactory") {
          "PaymentCanceled received in ${currentState::class.java.simpleName} state"
        }
        // No state change is made here, so the fatal-error output is the only result of the event.
        setOutput(
          EmvRefundWorkflowOutput.EmvRefundFatalError(
            reason = RefundFatalErrorReason.RefundCanceledByReader
          )
        )
      } ?: workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}
