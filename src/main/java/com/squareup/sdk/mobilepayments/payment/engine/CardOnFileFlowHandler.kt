/*
 * Charges a stored card. From WaitingForMethodSelection, it reads the card-on-file id and the
 * customer id from the two event values and logs an analytics event. It then compares the customer
 * id with the one set in the payment parameters. A mismatch ends in a fatal error before
 * authorization; otherwise it builds CardOnFileSourceData and moves to server authorization
 * through engineActionFactory. Any other state only logs the event.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Prepares and processes a card on file flow.
 *
 * @property workflowActionFactory used to build safe updaters
 * @property name logged when the event arrives in an unexpected state
 * @property engineActionFactory used for helper to move state forward
 */
internal class CardOnFileFlowHandler(
    private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    private val name: String,
    private val engineActionFactory: PaymentEngineActionFactory,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, Any?, Any?) -> Unit {
    override fun invoke(eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, eventValue1: Any?, eventValue2: Any?) {
        val safeUpdater = SafeUpdater(
            PaymentEngineState.InPayment.WaitingForMethodSelection::class.java,
            eventHandler
        )
        if (safeUpdater.isSafe) {
            // The second event value is the customer id and the first is the card id. Each cast
            // throws if its value is null or not a String.
            val customerId = eventValue2 as String
            val cardOnFileId = eventValue1 as String

            // This runs before the customer check, so attempts that then fail with a mismatch are
            // still recorded.
            engineActionFactory.analytics.logEvent(
                PaymentEngineLogEvent.ChargeCardOnFileEvent(
                    cardOnFileId,
                    customerId
                )
            )
            // This is a direct cast, which throws if the engine was started with a different
            // properties type.
            val cardPaymentProperties = safeUpdater.props as PaymentEngineProperties.CreatePaymentProperties
            val configuredCustomerId = cardPaymentProperties.paymentParameters.customerId

            // A null configured id accepts any customer. For example, configured "A" with event
            // "B" fails, while configured "A" with event "A" continues.
            if (configuredCustomerId != null && customerId != configuredCustomerId) {
                // The reason carries the configured id first and the received id second.
                val reason = FatalErrorReason.ClientFatalErrorReason.CustomerIdMismatch(
                    configuredCustomerId,
                    customerId
                )

                engineActionFactory.updateStateToFatalErrorBeforeAuthorization(safeUpdater, reason)
            } else {
                // The order here is card id first, then customer id, which is the reverse of the
                // event values.
                val cardOnFileSourceData = PaymentSourceData.CardOnFileSourceData(cardOnFileId, customerId)
                with(engineActionFactory) {
                    safeUpdater.updateStateToAuthorizingWithServer(cardOnFileSourceData)
                }
            }
        } else {
            workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
        }
    }
}
