/*
 * Reacts to a card action from the reader during an EMV refund. For most actions it moves the
 * workflow into WaitingForCardAction with a retryable reason; for None it only logs. The work runs
 * through a SafeUpdater keyed to InRefund, so the state changes only when its isSafe check passes.
 * Otherwise the event name and current state go to logUnsafeEvent on the workflow action factory.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForCardAction
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority.DEBUG
import logcat.logcat

/**
 * An action that handles card action events when refunding with EMV payment.
 */
class HandleCardActionRequiredSafeRefundAction(
  private val workflowActionFactory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String,
  private val cardAction: CardAction,
  private val emvRefundActionFactory: EmvRefundActionFactory
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater
  ) {
    WorkflowActionFactory.SafeUpdater(InRefund::class.java, outputHandler)
      .takeIf { it.isSafe }
      ?.apply {
        // None changes no state, so the workflow stays where it is until the reader sends another
        // event.
        when (cardAction) {
          CardAction.None -> emvRefundActionFactory.logcat(
            priority = DEBUG,
            tag = "EmvRefundActionFactory"
          ) {
            "CardAction.None received. Waiting for next reader event"
          }
          else -> {
            // The current emvPaymentInteraction is carried into the new state, and only the reason
            // is derived from the card action through toRetryableReaderErrorReason.
            state = WaitingForCardAction(
                emvPaymentInteraction = currentState.emvPaymentInteraction,
                reason = emvRefundActionFactory.toRetryableReaderErrorReason(cardAction)
            )
          }
        }
      } ?: workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}
