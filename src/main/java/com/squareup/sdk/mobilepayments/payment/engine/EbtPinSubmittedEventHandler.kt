/*
 * Encrypts the PIN collected in AwaitingPinEntry and sends the swiped card on to authorization
 * with the server. encryptPin on PaymentEngineActionFactory produces the encrypted block. A null
 * result becomes an InvalidHieroglyphKey fatal error that carries authResponse. On success the
 * source data is rebranded as EBT, given the encrypted PIN and passed to
 * updateStateToAuthorizingWithServer. Any other state is only logged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardBrand
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidHieroglyphKey
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AwaitingPinEntry
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

internal class EbtPinSubmittedEventHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory,
  private val authResponse: AuthResponse
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    val safeHandler = SafeUpdater(AwaitingPinEntry::class.java, eventHandler)
    if (safeHandler?.isSafe == true) {
      val hieroglyphPinData = paymentEngineActionFactory.encryptPin(
        safeHandler.currentState.pinDigits
      )
      // Runs right after encryption and before the null check, so pinDigits goes through zeroize
      // on both the failure path and the success path.
      zeroize(safeHandler.currentState.pinDigits)

      if (hieroglyphPinData == null) {
        paymentEngineActionFactory.updateStateToFatalErrorAfterAuthorization(
          safeHandler,
          InvalidHieroglyphKey,
          authResponse
        )
      } else {
        val sourceData = safeHandler.currentState.sourceData
        // copy keeps every other field of the swipe data. Only the brand inside cardDescription
        // and the encrypted PIN are replaced.
        sourceData.copy(
          cardDescription = sourceData.cardDescription.copy(
            cardBrand = CardBrand.EBT
          ),
          encryptedPinData = hieroglyphPinData
        ).also { swipeSourceData ->
          with(paymentEngineActionFactory) {
            // This call sits inside with(paymentEngineActionFactory), which brings the factory's
            // member extension into scope on safeHandler.
            safeHandler.updateStateToAuthorizingWithServer(swipeSourceData)
          }
        }
      }
    } else {
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
    }
  }
}
