/*
 * Decides the next state while the engine is in AuthorizingWithServer, using the eligibility flag
 * and the server errors passed to the constructor. Three outcomes are checked in order. A payment
 * not eligible for EBT becomes an EbtEligibilityCheckFailed fatal error. A manually entered card
 * whose brand is EBT moves to ProcessingEbtSecureTouch. Anything else becomes an
 * InvalidRequestError built from the first error. Both fatal paths set a FatalError state and also
 * emit a FatalError event that carries props.processOffline.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.brand
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.InvalidRequestError
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.EbtFatalErrorReason.EbtEligibilityCheckFailed
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingEbtSecureTouch
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction
import shadow.com.squareup.Card

internal class HandleMissingPinOrAccountTypeErrorAction(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val paymentIsEligibleForEbt: Boolean,
  private val authResponse: AuthResponse,
  private val errors: List<Error>,
  private val paymentEngineActionFactory: PaymentEngineActionFactory
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override operator fun invoke(
    outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater
  ) {
    SafeUpdater(AuthorizingWithServer::class.java, outputHandler).let { safeHandler ->
      if (safeHandler?.isSafe == true) {
        // as? yields null for any source that is not manual entry, such as a swipe. That also
        // makes cardDescriptionBrand null and cardIsEbt false.
        val manualEntrySourceData =
          safeHandler.currentState.createPaymentParameters.sourceData as? ManualEntrySourceData
        val cardDescriptionBrand = manualEntrySourceData?.cardDescription?.brand

        val cardIsEbt = (cardDescriptionBrand == Card.Brand.EBT)

        when {
          // This check comes first, so an ineligible payment fails even when the card is a
          // manually entered EBT card.
          !paymentIsEligibleForEbt -> EbtEligibilityCheckFailed.also { fatalErrorReason ->
            safeHandler.state = (
              PaymentEngineState.FatalError(
                fatalErrorReason,
                authResponse
              )
            )
            // The emitted event repeats the reason and authResponse just placed in the state and
            // adds the offline flag from props.
            safeHandler.setOutput(PaymentEngineOutput.Event.FatalError(
              fatalErrorReason,
              authResponse,
              safeHandler.props.processOffline
            ))
          }
          // Example: an eligible payment with manual entry and brand EBT lands here. The same card
          // with a non-EBT brand, or an EBT swipe, falls through to the else branch.
          manualEntrySourceData != null && cardIsEbt -> {
            // The new state keeps the manual entry data and gets the create-payment props that
            // requireCreatePaymentProps obtains from safeHandler.
            ProcessingEbtSecureTouch(
              manualEntrySourceData,
              paymentEngineActionFactory.requireCreatePaymentProps(
                safeHandler
              )
            ).also { newState ->
              safeHandler.state = (newState)
            }
          }
          else -> InvalidRequestError(errors.first()).also { fatalError ->
            safeHandler.state = (
              PaymentEngineState.FatalError(
                fatalError,
                authResponse
              )
            )
            safeHandler.setOutput(PaymentEngineOutput.Event.FatalError(
              fatalError,
              authResponse,
              safeHandler.props.processOffline
            ))
          }
        }
      } else {
        // No state or output is set here, and only the raw state is logged.
        workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
      }
    }
  }
}
