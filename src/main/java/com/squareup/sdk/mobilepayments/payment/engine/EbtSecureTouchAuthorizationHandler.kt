/*
 * Turns a Secure Touch PIN result for a swiped EBT card into a request for server authorization. A
 * SafeUpdater is built for the InPayment state class. When it reports isSafe, the handler wraps
 * the encrypted PIN as food-account Secure Touch data and rebuilds the original swipe as EBT
 * Secure Touch source data. It then asks the engine to move the state to authorizing with the
 * server. Otherwise it only logs the event name and the current state through the factory.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardBrand
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.SecureTouchEbtData
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * A [WorkflowAction]
 *         block which handles secured PIN events for Secure Touch.
 */
internal class EbtSecureTouchAuthorizationHandler(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val encryptedPinData: ByteArray,
  private val originalSwipeData: PaymentSourceData.CardPaymentSourceData.SwipeSourceData,
  private val engine: PaymentEngineActionFactory,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {

  override fun invoke(updater: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    val updaterSafe: WorkflowActionFactory.SafeUpdater<PaymentEngineProperties, PaymentEngineState, PaymentEngineState.InPayment, PaymentEngineOutput>? = WorkflowActionFactory
      .SafeUpdater(
        PaymentEngineState.InPayment::class.java, updater
      ).takeIf { it.isSafe }
    if (updaterSafe != null) {
      // The account type is fixed to EBT_FOOD, and the same value is passed to the source data
      // below, so the PIN data and the card data agree.
      val secureTouchEbtData = SecureTouchEbtData(encryptedPinData, EbtAccountType.EBT_FOOD)
      // The card description is copied with the EBT brand, while the card bytes, reader type and
      // fallback type are kept from the swipe.
      val ebtSecureTouchSourceData = PaymentSourceData.CardPaymentSourceData.EbtSecureTouchSourceData(
        originalSwipeData.cardDescription.copy(CardBrand.EBT),
        originalSwipeData.cardBytes,
        originalSwipeData.readerType,
        EbtAccountType.EBT_FOOD,
        originalSwipeData.fallbackType,
        secureTouchEbtData
      )
      // updateStateToAuthorizingWithServer is called inside the engine's scope, so the call needs
      // with(engine).
      with(engine) {
        updaterSafe.updateStateToAuthorizingWithServer(
          ebtSecureTouchSourceData
        )
      }
    } else {
      factory.logUnsafeEvent(
        name,
        updater.state,
      )
    }
  }
}
