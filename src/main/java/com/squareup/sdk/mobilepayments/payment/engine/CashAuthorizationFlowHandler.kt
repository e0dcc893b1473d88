/*
 * Records the cash tendered for a payment. From WaitingForMethodSelection, it takes the received
 * Money from the event and derives the change against the payment total. It wraps both in
 * CashSourceData. Offline payments pass that data to sendOfflinePaymentPayload. Online ones emit a
 * Processing event and enter ProcessingCash with it. Any other state only logs the event.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Prepares and processes a Cash payment.
 *
 * @property workflowActionFactory used to build safe updaters.
 * @property name logged when the event arrives in an unexpected state.
 * @property engineActionFactory used for helper to move state forward.
 */
internal class CashAuthorizationFlowHandler(
    private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    private val name: String,
    private val engineActionFactory: PaymentEngineActionFactory,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, Any?) -> Unit {
    override fun invoke(eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, eventValue: Any?) {
        val safeUpdater = SafeUpdater(
            PaymentEngineState.InPayment.WaitingForMethodSelection::class.java,
            eventHandler
        )
        if (safeUpdater.isSafe) {
            // The cast throws if the event value is null or not a Money.
            val receivedMoney = eventValue as Money
            // The same props are read twice: once through the helper, for processOffline, and once
            // by direct cast, for the payment parameters. The direct cast throws on any other
            // properties type.
            val createPaymentProperties = engineActionFactory.requireCreatePaymentProps(safeUpdater)
            val cashPaymentProperties = safeUpdater.props as PaymentEngineProperties.CreatePaymentProperties
            val totalMoney = cashPaymentProperties.paymentParameters.totalMoney()
            // The change is derived only from the payment total and the amount received; how they
            // combine is decided in calculateChangeBackMoney.
            val changeMoney = calculateChangeBackMoney(totalMoney, receivedMoney)
            val cashSourceData = PaymentSourceData.CashSourceData(
                receivedMoney,
                changeMoney
            )

            // The offline path neither emits the Processing event nor sets the state here; both
            // are left to sendOfflinePaymentPayload.
            if (createPaymentProperties.processOffline) {
                engineActionFactory.sendOfflinePaymentPayload(safeUpdater, cashSourceData)
            } else {
                // The event is set before the state change, so the listener learns processing has
                // begun together with the move to ProcessingCash.
                safeUpdater.setOutput(PaymentEngineOutput.Event.Processing(
                    PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo
                ))
                // CashFlowHandler enters the same state with null data and true. Here the state
                // holds the filled source data and false.
                safeUpdater.state =
                    PaymentEngineState.InPayment.Processing.ProcessingCash(cashSourceData, false)
            }
        } else {
            workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
        }
    }
}
