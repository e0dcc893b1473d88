/*
 * Reacts during a chip refund by requesting a new SecureSession and then ending the refund with a
 * fatal error. In InRefund it chooses the embedded reader: the interaction's active reader if that
 * one is embedded, otherwise the first embedded reader among all known readers. It calls
 * retrySecureSession on that reader and emits EmvRefundFatalError with InvalidHieroglyphKey. The
 * state itself is never changed, and outside InRefund only the event is logged.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class RequestSecureSessionAndOutputFatalErrorSafeRefundAction(
  private val factory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String,
  private val refundActionFactory: EmvRefundActionFactory
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater
  ) {
    val safeUpdater = WorkflowActionFactory.SafeUpdater(
        EmvRefundWorkflowState.InRefund::class.java, updater)
    if (safeUpdater.isSafe) {
      val currentCardreader = safeUpdater.currentState.emvPaymentInteraction.activeReader
      // The active reader is the embedded one: retry SecureSession on it directly
      if (currentCardreader?.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier) {
        refundActionFactory.apply {
          cardreaders.retrySecureSession(currentCardreader.identifier)
        }
        // Otherwise look for the embedded reader to retry SecureSession
      } else {
        // A null activeReader also lands here. If no reader is embedded, firstOrNull yields null
        // and retrySecureSession receives a null identifier.
        val embeddedCardreader = refundActionFactory.cardreaders.currentCardreadersState
            .allCardreaders.firstOrNull {
              it.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier
            }
        refundActionFactory.apply {
          cardreaders.retrySecureSession(embeddedCardreader?.identifier)
        }
      }

      refundActionFactory.apply {
        // The output is set after either retry branch, so the fatal error is emitted whether or
        // not an embedded reader was found.
        safeUpdater.setOutput(
            EmvRefundWorkflowOutput.EmvRefundFatalError(
                RefundFatalErrorReason.InvalidHieroglyphKey))
      }
      return
    }

    factory.logUnsafeEvent(name, updater.state)
  }
}
