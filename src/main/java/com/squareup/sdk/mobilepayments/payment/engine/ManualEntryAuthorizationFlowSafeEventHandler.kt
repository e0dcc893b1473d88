/*
 * Turns manually entered card details into a manual-entry card source and starts server
 * authorization. This happens only when SafeUpdater accepts the WaitingForMethodSelection state;
 * otherwise the event name and current state are logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardDescription
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class ManualEntryAuthorizationFlowSafeEventHandler(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val actionFactory: PaymentEngineActionFactory
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, Any?, Any?) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
    eventValue1: Any?,
    eventValue2: Any?
  ) {
    WorkflowActionFactory.SafeUpdater(
      PaymentEngineState.InPayment.WaitingForMethodSelection::class.java,
      eventHandler
    ).takeIf { it.isSafe }?.apply {
      // The second value carries the raw card bytes and the first the CardDescription. A value of
      // any other type makes its cast throw.
      val cardData = eventValue2 as ByteArray
      val cardPaymentSource = PaymentSourceData.CardPaymentSourceData.ManualEntrySourceData(
        eventValue1 as CardDescription,
        cardData
      )
      // Inside with, the action factory's extension moves this updater's state to authorization
      // with the new source.
      with(actionFactory) {
        updateStateToAuthorizingWithServer(cardPaymentSource)
      }
    } ?: factory.logUnsafeEvent(name, eventHandler.state)
  }
}
