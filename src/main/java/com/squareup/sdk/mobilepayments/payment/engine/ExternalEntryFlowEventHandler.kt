/*
 * Handles a payment method chosen through the external entry flow, acting only while the engine is
 * in WaitingForMethodSelection. The event value is wrapped as ExternalSourceData. Then
 * props.processOffline decides whether it is sent as an offline payment payload or moved to
 * authorizing with the server. A mismatched state is only logged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.connect.v2.ExternalPaymentDetails
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.ExternalSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

internal class ExternalEntryFlowEventHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
  private val paymentEngineActionFactory: PaymentEngineActionFactory
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, Any?) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
    eventValue: Any?
  ) {
    SafeUpdater(WaitingForMethodSelection::class.java, eventHandler)
      .let { safeHandler ->
        if (safeHandler?.isSafe == true) {
          // eventValue must be an ExternalPaymentDetails. A null value or any other type makes
          // this cast throw before any state changes.
          ExternalSourceData(eventValue as ExternalPaymentDetails).apply {
            if (safeHandler.props.processOffline) {
              paymentEngineActionFactory.sendOfflinePaymentPayload(
                safeHandler,
                this
              )
            } else {
              with(paymentEngineActionFactory) {
                // this@apply names the new ExternalSourceData, because a plain this inside with
                // would refer to the factory.
                safeHandler.updateStateToAuthorizingWithServer(this@apply)
              }
            }
          }
        } else {
          workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
        }
      }
  }
}
