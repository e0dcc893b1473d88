/*
 * Handles a card swipe that has already been read. While the engine is in any InPayment state, it
 * either sends the swipe to server authorization or ends the payment with a fatal error. The error
 * case applies when the swipe came from a fallback, looks like a gift card, and the create-payment
 * properties forbid that. engineActionFactory supplies the properties, the gift card check and
 * both state transitions. In any other state, nothing changes and the event is only logged.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.brand
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow.actionfactories.WorkflowActionFactory.SafeUpdater
import com.squareup.workflow1.WorkflowAction

/**
 * Processing Swipe payments through the server
 *
 * @property workflowActionFactory used to build safe updaters
 * @property name logged when the event arrives in an unexpected state
 * @property engineActionFactory used for helper to move state forward
 * @property swipeSourceData for swipe payments
 */
internal class AuthorizeSwipePaymentAction(
    private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
    private val name: String,
    private val engineActionFactory: PaymentEngineActionFactory,
    private val swipeSourceData: PaymentSourceData.CardPaymentSourceData.SwipeSourceData,
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) -> Unit {
    override fun invoke(outputHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater) {
        // The guard accepts every InPayment subtype, not one exact state, so a swipe is taken from
        // whichever in-payment step is current.
        val safeUpdater = SafeUpdater(PaymentEngineState.InPayment::class.java, outputHandler)
        if (safeUpdater.isSafe) {
            val createPaymentProperties = engineActionFactory.requireCreatePaymentProps(safeUpdater)

            // This is null when firstPartyParameters is null, and null is not false. So the gift
            // card block below applies only when the flag is explicitly false.
            val allowGiftCardSwipeFallback =
                createPaymentProperties.firstPartyParameters?.allowGiftCardInSwipeFallback
            val isPossiblyGiftCard = engineActionFactory.giftCards.isPossiblyGiftCard(
                swipeSourceData.cardDescription.brand,
                swipeSourceData.cardDescription.last4,
                swipeSourceData.cardDescription.name
            )

            // All three conditions must hold. For example, fallbackType NONE always goes to
            // authorization, even for a card that looks like a gift card, and a fallback swipe
            // with the flag null or true also goes to authorization.
            if (
                swipeSourceData.fallbackType != CreatePaymentParameters.FallbackType.NONE &&
                allowGiftCardSwipeFallback == false &&
                isPossiblyGiftCard
            ) {
                // The payment stops here, before any server request is built for the swipe.
                engineActionFactory.updateStateToFatalErrorBeforeAuthorization(
                    safeUpdater,
                    FatalErrorReason.ReaderFatalErrorReason.GiftCardNotAllowed
                )
            } else {
                // updateStateToAuthorizingWithServer is an extension on SafeUpdater declared
                // inside the factory, so it needs the factory as receiver scope.
                with(engineActionFactory) {
                    safeUpdater.updateStateToAuthorizingWithServer(swipeSourceData)
                }
            }
        } else {
            // The raw updater's state is logged because the guard rejected it, and the state is
            // left as it was.
            workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
        }
    }
}
