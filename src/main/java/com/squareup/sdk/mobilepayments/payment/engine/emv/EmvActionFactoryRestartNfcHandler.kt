/*
 * Handles an updater call: from WaitingForReaderToReconnect with an NfcTimedOut reason, it asks
 * outer to build a new EMV payment interaction from the create-payment props. It then either moves
 * to WaitingForCard or emits a fatal error through outer. Any other state is reported through
 * receiver as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction

/**
 * Starts a new EMV payment interaction when the reader reconnected after an NFC timeout.
 * Events received in any other state are logged as unsafe.
 */
internal class EmvActionFactoryRestartNfcHandler(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val outer: EmvActionFactory,
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(
    updater: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    // The safe cast gives null for any other state, which routes to the unsafe-event log and
    // leaves the state unchanged.
    when (val currentState = updater.state as? EmvWorkflowState.WaitingForReaderToReconnect) {
      null -> receiver.onLogUnsafeEvent(
        name, EmvWorkflowState.WaitingForReaderToReconnect::class, updater.state
      )

      else -> {
        // Reasons other than NfcTimedOut fall to the empty branch, so the state and output stay as
        // they are.
        when (currentState.reason) {
          is EmvWorkflowState.Reason.NfcTimedOut -> {
            when (
              val paymentInteractionResult = outer.createEmvPaymentInteraction(
                updater.props as PaymentEngineProperties.CreatePaymentProperties,
                currentState
              )
            ) {
              is StartEmvPaymentInteractionResult.Success -> {
                updater.state = EmvWorkflowState.InPayment.WaitingForCard(
                  paymentInteractionResult.emvPaymentInteraction,
                  false,
                  EmvWorkflowState.Reason.Started,
                )
              }

              is StartEmvPaymentInteractionResult.Failure -> {
                with(outer) { updater.setOutputFatalError(paymentInteractionResult.fatalErrorReason) }
              }
            }
          }

          else -> {
          }
        }
      }
    }
  }
}
