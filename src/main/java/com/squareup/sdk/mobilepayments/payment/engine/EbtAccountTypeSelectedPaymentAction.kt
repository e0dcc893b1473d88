/*
 * Acts only when the SafeUpdater built for FetchingEbtKey reports isSafe, and decides between PIN
 * entry and a fatal error from the payment source captured in that state. The constructor's
 * authResponse is carried into whichever state follows, so it stays available after this step.
 * When the state check fails, neither state nor output is set and the event is only logged under
 * the action's name.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidPaymentSource
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AwaitingPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.FetchingEbtKey
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.SwipeSourceData
import com.squareup.sdk.mobilepayments.shared.EbtAccountType.EBT_FOOD
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Moves a swiped card on to PIN entry with the EBT food account type. Any other
 * payment source ends in a fatal error.
 */
internal class EbtAccountTypeSelectedPaymentAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory,
  private val authResponse: AuthResponse
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    SafeUpdater(FetchingEbtKey::class.java, outputHandler).let { safeHandler ->
      if (safeHandler?.isSafe == true) {
        // Only SwipeSourceData continues to PIN entry, so a manual entry or any other source kind
        // falls to the else branch.
        when (val sourceData = safeHandler.currentState.createPaymentParameters.sourceData) {
          is SwipeSourceData -> {
            // Card description, card bytes, fallback type and reader type are copied over
            // unchanged and only the account type is fixed to EBT_FOOD. The new state starts with
            // an empty byte array and three false flags.
            AwaitingPinEntry(
              SwipeSourceData(
                sourceData.cardDescription,
                sourceData.cardBytes,
                sourceData.fallbackType,
                sourceData.readerType,
                EBT_FOOD
              ),
              ByteArray(0),
              false,
              false,
              false,
              authResponse
            ).let { state -> safeHandler.state = (state) }
          }
          else -> {
            // InvalidPaymentSource is built with the text "EBT Card", and the factory receives the
            // same authResponse that the success path would carry forward.
            paymentEngineActionFactory.updateStateToFatalErrorAfterAuthorization(
              safeHandler,
              InvalidPaymentSource("EBT Card"),
              authResponse
            )
          }
        }
      } else {
        // The raw state from outputHandler is logged as it is, and nothing else happens on this
        // path.
        workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
      }
    }
  }
}
