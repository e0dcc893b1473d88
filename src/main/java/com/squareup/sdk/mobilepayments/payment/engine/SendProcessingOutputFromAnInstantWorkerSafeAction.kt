/*
 * Emits a Processing output while the engine is in AuthorizingWithServer, attaching card details
 * only for swiped payments. The source data is read from the current state's create-payment
 * parameters and mapped to a ProcessingInfo. That info is set as output without changing the
 * state. From any other state the call is only logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * A safe action that, when invoked, sends a [PaymentEngineOutput.Event.Processing] that may or may
 * not contain [PaymentEngineOutput.Event.Processing.ProcessingInfo] to the calling client.
 */
internal class SendProcessingOutputFromAnInstantWorkerSafeAction(
  private val factory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
  override fun invoke(workflowActionUpdater: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
    val safeUpdater =
        SafeUpdater<PaymentEngineProperties, PaymentEngineState, PaymentEngineState.InPayment.AuthorizingWithServer, PaymentEngineOutput>(
                PaymentEngineState.InPayment.AuthorizingWithServer::class.java,
                workflowActionUpdater,
            )
            .takeIf { u -> u.isSafe }
    if (safeUpdater != null) {
      // The source data comes from the parameters stored on the current state, not from the
      // workflow properties.
      val paymentSourceData = safeUpdater.currentState.createPaymentParameters.sourceData
      // For example, a swipe yields SwipedCard with its card description and reader type. Any
      // other source type, such as StoredValueSourceData, yields NoInfo.
      val processingInfo =
          when (paymentSourceData) {
            is PaymentSourceData.CardPaymentSourceData.SwipeSourceData ->
                PaymentEngineOutput.Event.Processing.ProcessingInfo.SwipedCard(
                    paymentSourceData.cardDescription,
                    paymentSourceData.readerType,
                )
            else -> PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo
          }
      // The state is left unchanged; only the output is set.
      safeUpdater.setOutput(PaymentEngineOutput.Event.Processing(processingInfo))
    } else {
      factory.logUnsafeEvent(name, workflowActionUpdater.state)
    }
  }
}
