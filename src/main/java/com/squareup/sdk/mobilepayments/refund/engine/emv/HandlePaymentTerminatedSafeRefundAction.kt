/*
 * Handles the reader's payment-terminated event during an EMV refund and picks one of three
 * outcomes from the current InRefund substate and the terminated reason. In Finishing, termination
 * counts as completion, and the destination id held by that state is emitted. In
 * WaitingForDipOrTap with an NfcTimeout reason, the interaction is canceled and the workflow
 * returns to WaitingForReader with reason NfcTimedOut. Every other case cancels the interaction
 * and emits a fatal TerminatedByReader error that carries the reason and the nullable card action.
 * Outside InRefund, the event only goes to logUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.Finishing
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForDipOrTap
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.WaitingForReader
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction
import logcat.LogPriority.DEBUG
import logcat.logcat

/**
 * An action that handles the event of payment being terminated by the reader when refunding
 * with EMV payment.
 */
class HandlePaymentTerminatedSafeRefundAction(
  private val workflowActionFactory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String,
  private val emvRefundActionFactory: EmvRefundActionFactory,
  private val terminatedReason: TerminatedReason,
  private val cardAction: CardAction?
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater
  ) {
    WorkflowActionFactory.SafeUpdater(InRefund::class.java, outputHandler)
      .takeIf { it.isSafe }
      ?.apply {
        when (currentState) {
          is Finishing -> {
            emvRefundActionFactory.logcat(priority = DEBUG, tag = "EmvRefundActionFactory") {
              "PaymentTerminated handled within Finishing state"
            }
            // currentState is a property rather than a local, so the is check above does not smart
            // cast it, and an explicit cast to Finishing is used to reach destinationId.
            setOutput(
              EmvRefundWorkflowOutput.EmvRefundDestinationId(
                destinationId = (currentState as Finishing).destinationId
              )
            )
          }
          else -> {
            // Cancellation happens on every path that is not Finishing, including the NFC restart,
            // before the new state or output is set below.
            emvRefundActionFactory.cancelEmvPaymentInteraction(currentState)
            // An NFC timeout while waiting for a dip or tap restarts the EMV interaction
            // instead of failing the refund
            if (terminatedReason == TerminatedReason.NfcTimeout) {
              if (currentState is WaitingForDipOrTap) {
                emvRefundActionFactory.logcat(priority = DEBUG, tag = "EmvRefundActionFactory") {
                  "NFC timed out - restarting EMV interaction"
                }
                state = WaitingForReader(reason = WaitingForReader.WaitingForReaderReason.NfcTimedOut)
              } else {
                // An NFC timeout in any other substate, for example WaitingForCardAction, gets no
                // restart and fails the same way as any other termination.
                setOutput(
                  EmvRefundWorkflowOutput.EmvRefundFatalError(
                    reason = RefundFatalErrorReason.TerminatedByReader(
                      terminatedReason,
                      cardAction,
                    )
                  )
                )
              }
            } else { // Any terminated reason other than NFC Timeout triggers an EmvRefundFatalError
              // The card action may be null here, since the constructor accepts a nullable
              // CardAction and passes it through unchanged.
              setOutput(
                EmvRefundWorkflowOutput.EmvRefundFatalError(
                  reason = RefundFatalErrorReason.TerminatedByReader(
                    terminatedReason,
                    cardAction
                  )
                )
              )
            }
          }
        }
      } ?: workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}
