/*
 * Handles a house-account choice made while the engine waits for a payment method. It logs a
 * charge event, checks the customer against the payment parameters, and then either fails the
 * payment or starts server authorization with house-account source data. Events in any state that
 * SafeUpdater rejects are only logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

internal class HouseAccountFlowSafeEventHandler(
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
      // The second value is the customer id and the first is the source token. Either cast throws
      // if its value is not a String.
      val customerId = eventValue2 as String
      val paymentSourceToken = eventValue1 as String
      with(actionFactory) {
        analytics.logEvent(PaymentEngineLogEvent.ChargeHouseAccountEvent(paymentSourceToken, customerId))
        // A null customer id in the parameters lets any customer through the check below.
        val currentProps = requireCreatePaymentProps(this@apply)
        val expectedCustomerId = currentProps.paymentParameters.customerId
        // A customer set in the payment parameters must match the house account's customer.
        if (expectedCustomerId != null && customerId != expectedCustomerId) {
          updateStateToFatalErrorBeforeAuthorization(
            this@apply,
            FatalErrorReason.ClientFatalErrorReason.CustomerIdMismatch(expectedCustomerId, customerId)
          )
          // This return leaves invoke from inside apply, so authorization never starts and the
          // unsafe-event log is skipped.
          return
        }
        val houseAccountSourceData = PaymentSourceData.HouseAccountSourceData(
          paymentSourceToken,
          customerId
        )
        this@apply.updateStateToAuthorizingWithServer(houseAccountSourceData)
      }
    } ?: factory.logUnsafeEvent(name, eventHandler.state)
  }
}
