/*
 * Runs once the tap to pay animation finishes and branches on whether the card needs a PIN. If a
 * PIN is required, it emits a CollectingPin output for contactless input and moves to EcrPinEntry,
 * where the ECR PIN handlers take over. Otherwise it hands the interaction, auth request, flag and
 * encrypted PAN data to the action factory's doAuthorizeWithServer. Outside
 * PlayingTapToPayAnimation the event is only reported as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/**
 * Once the tap to pay animation has finished, either starts ECR PIN entry (when a PIN is
 * required) or authorizes the payment with the server.
 */
internal class TapToPayAnimationCompleteHandler(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val actionFactory: EmvActionFactory
) : (WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    eventHandler: WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    val currentState =
      EmvWorkflowState.InPayment.PlayingTapToPayAnimation::class.safeCast(eventHandler.state)
    if (currentState != null) {
      if (currentState.pinRequired) {
        // The output carries the state's isCancelable flag to whoever observes the workflow
        // output.
        eventHandler.setOutput(
          EmvWorkflowOutput.Event.CollectingPin(InputMethod.CONTACTLESS, currentState.isCancelable)
        )
        // The new state keeps the interaction, request flag, PAN data and auth request, and starts
        // with an empty ByteArray.
        eventHandler.state = EmvWorkflowState.InPayment.EcrPinEntry(
          currentState.emvPaymentInteraction,
          currentState.createPaymentRequestSent,
          currentState.encryptedPanData,
          ByteArray(0),
          currentState.emvAuthRequest
        )
      } else {
        val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction = currentState.emvPaymentInteraction
        val createPaymentRequestSent: Boolean = currentState.createPaymentRequestSent
        val emvAuthRequest: PaymentInteractionEvent.Request.EmvAuthRequest =
          currentState.emvAuthRequest
        val encryptedPanData: HieroglyphPanData = currentState.encryptedPanData
        // The doAuthorizeWithServer call on the updater resolves within actionFactory's scope.
        // This branch assigns no state itself; any change comes from that call.
        with(actionFactory) {
          eventHandler.doAuthorizeWithServer(
            emvPaymentInteraction,
            emvAuthRequest,
            createPaymentRequestSent,
            encryptedPanData,
            null
          )
        }
      }
    } else {
      receiver.onLogUnsafeEvent(
        name,
        EmvWorkflowState.InPayment.PlayingTapToPayAnimation::class,
        eventHandler.state
      )
    }
  }
}
