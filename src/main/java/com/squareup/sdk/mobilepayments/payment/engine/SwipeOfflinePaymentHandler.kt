/*
 * Records a successful card swipe as an offline payment payload. The swipe's card description,
 * card data and reader type, together with the given fallback type, become swipe source data. That
 * data is wrapped with the SWIPE input method into OfflinePaymentPayloadCollected and set as the
 * new state. Other InPayment states ignore the swipe silently, and a non-safe updater logs the
 * event.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cdx.payment.SwipeEvent
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * The swipe and the fallback type are fixed at construction, so each instance carries exactly one
 * swipe.
 */
internal class SwipeOfflinePaymentHandler(
  private val factory: WorkflowActionFactory<*, PaymentEngineState, *>,
  private val name: String,
  private val swipe: SwipeEvent.SuccessfulSwipe,
  private val fallbackType: CreatePaymentParameters.FallbackType
) : (WorkflowAction<*, PaymentEngineState, *>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<*, PaymentEngineState, *>.Updater
  ) {
    val updaterSafe: WorkflowActionFactory.SafeUpdater<*, PaymentEngineState, PaymentEngineState.InPayment, *>? =
      WorkflowActionFactory.SafeUpdater(
        PaymentEngineState.InPayment::class.java, updater
      ).takeIf { it.isSafe }
    if (updaterSafe != null) {
      // A swipe is only collected for offline payment while selecting a method or entering a card manually.
      if (updaterSafe.currentState is PaymentEngineState.InPayment.WaitingForMethodSelection ||
        updaterSafe.currentState is PaymentEngineState.InPayment.CollectingManualCardEntry
      ) {
        // Argument order here is card description, card data, fallback type, then reader type.
        val cardPaymentSourceData = PaymentSourceData.CardPaymentSourceData.SwipeSourceData(
          swipe.cardDescription,
          swipe.cardData,
          fallbackType,
          swipe.cardreaderType
        )
        val offlineState = PaymentEngineState.OfflinePaymentPayloadCollected(
          cardPaymentSourceData,
          InputMethod.SWIPE
        )
        // OfflinePaymentPayloadCollected sits directly under PaymentEngineState and not under
        // InPayment, so this assignment takes the payment out of the InPayment states.
        updaterSafe.state = (offlineState)
      }
    } else {
      factory.logUnsafeEvent(
        name,
        updater.state
      )
    }
  }
}
