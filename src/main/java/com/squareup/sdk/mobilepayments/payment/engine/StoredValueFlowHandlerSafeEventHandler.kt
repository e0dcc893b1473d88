/*
 * Starts a stored value payment when a customer id and wallet ids arrive while the engine is
 * waiting for method selection. It logs the charge and builds StoredValuePaymentData from the ids
 * plus a key from the create-payment properties' idempotencyKeyProvider. It then wraps that data
 * as source data and moves to authorizing with the server through the action factory. In other
 * states it only logs the call as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.StoredValuePaymentData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * A safe event handler that, when invoked with a customer id and wallet ids, starts a stored value
 * payment and authorizes it with the server.
 */
internal class StoredValueFlowHandlerSafeEventHandler(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val actionFactory: PaymentEngineActionFactory,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, String, List<String>) -> Unit {
  override fun invoke(
      workflowActionUpdater: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
      customerId: String,
      walletIds: List<String>,
  ) {
    val safeUpdater =
        SafeUpdater<PaymentEngineProperties, PaymentEngineState, PaymentEngineState.InPayment.WaitingForMethodSelection, PaymentEngineOutput>(
                PaymentEngineState.InPayment.WaitingForMethodSelection::class.java,
                workflowActionUpdater,
            )
            .takeIf { u -> u.isSafe }
    if (safeUpdater != null) {
      // The customer id and wallet ids are logged as given, before any state change. An empty
      // walletIds list is passed on unchecked.
      actionFactory.analytics.logEvent(
          PaymentEngineLogEvent.ChargeStoredValueEvent(customerId, walletIds)
      )
      // The idempotency key comes from these properties, so they are fetched before the payment
      // data is built.
      val paymentProperties = actionFactory.requireCreatePaymentProps(safeUpdater)
      val storedValuePaymentData =
          StoredValuePaymentData(customerId, walletIds, paymentProperties.idempotencyKeyProvider())
      val sourceData = PaymentSourceData.StoredValueSourceData(storedValuePaymentData)
      // Call authorize on the server for a stored value payment.
      with(actionFactory) {
        // The call is made inside with(actionFactory), so the factory is the receiver in scope for
        // this extension call on safeUpdater.
        safeUpdater.updateStateToAuthorizingWithServer(sourceData)
      }
    } else {
      factory.logUnsafeEvent(name, workflowActionUpdater.state)
    }
  }
}
