package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason.CanceledByReader.ReaderCardActionRequired
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForReaderToReconnect
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.WaitingForSwipesOnly
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.util.SecretReader
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

import dev.zacsweers.metro.Inject

import kotlin.reflect.safeCast

import logcat.LogPriority
import logcat.logcat

/**
 * Every action here shares these props, state and output types.
 */
typealias EmvPaymentAction =
  WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>

@Inject
class EmvActionFactory : SecretReader {

  /**
   * Emits the swiped card details, or asks for secure touch when the swiped EBT card is eligible.
   */
  fun cardSwiped(
    swipe: SwipeEvent.SuccessfulSwipe,
    fallbackType: FallbackType?,
  ) = paymentAction("cardSwiped") {
    // Swipes in any other state produce no output and only log the event.
    when (state) {
      is WaitingForReaderToReconnect,
      is WaitingForSwipesOnly,
      is InPayment -> {
        // Null first-party parameters count as not eligible, so such an EBT swipe is emitted as a
        // plain CardSwiped.
        if (swipe.cardDescription.cardBrand == CardBrand.EBT &&
          props.firstPartyParameters?.paymentIsEligibleForEbt == true) {
          setOutput(EmvWorkflowOutput.Result.EbtSecureTouchRequired(swipe, fallbackType))
        } else {
          setOutput(EmvWorkflowOutput.Result.CardSwiped(swipe, fallbackType))
        }
      }
      else -> onLogUnsafeEvent("cardSwiped", state)
    }
  }

  /**
   * Emits a fatal error based on the specified reason.
   */
  fun outputFatalError(
    reason: FatalErrorReason,
    authResponse: AuthResponse? = null
  ): EmvPaymentAction = paymentAction("showFatalError") {
    setOutputFatalError(reason, authResponse)
  }

  /**
   * Helper method to emit a [FatalErrorReason].
   */
  private fun WorkflowAction<CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.setOutputFatalError(
    reason: FatalErrorReason,
    authResponse: AuthResponse? = null
  ) {
    setOutput(
      EmvWorkflowOutput.Result.FatalError(
        reason = reason,
        authResponse = authResponse ?: maybeGetAuthResponse(state),
        processOffline = props.processOffline
      )
    )
  }

  /**
   * EmvWorkflow knows whether the payment is authorized in some, but not all,
   * scenarios. When authorization _should_ have occurred, this method will
   * return non-null.
   */
  private fun maybeGetAuthResponse(state: EmvWorkflowState): AuthResponse? {
    // These are the states where authorization should already have happened, so their
    // create-payment result is consulted.
    return if (state is InPayment.CompletingEmvAuthorization) {
      state.createPaymentResult.authResponse
    } else if (state is InPayment.CompletingPaymentWithServer) {
      state.createPaymentResult.authResponse
    } else if (state is InPayment.SendingEmvTagsToServer) {
      state.createPaymentResult.authResponse
    } else {
      null
    }
  }

  fun paymentTerminatedWhileWaitingForCard(
    terminatedReason: TerminatedReason,
    cardAction: PaymentFeatureOutput.CardAction?
  ): EmvPaymentAction {
    // One name labels both the action and the unsafe-event log entry.
    val name = "paymentTerminatedWhileWaitingForCard"
    return action({ name }) {
      // Only applies while waiting for a card; any other state is logged as unsafe.
      val currentState = InPayment.WaitingForCard::class.safeCast(state)
      if (currentState != null) {
        when (terminatedReason) {
          TerminatedReason.NfcTimeout -> {
            // The interaction is cancelled before the state is replaced; the new state is built
            // from the old state's job, which is still readable because the right side is
            // evaluated before the assignment.
            cancelEmvPaymentInteraction(state)
            state = WaitingForReaderToReconnect(state.job, Reason.NfcTimedOut)
            setOutput(EmvWorkflowOutput.Event.NfcTimeout(props.processOffline))
          }

          else -> {
            val activeReader = currentState.emvPaymentInteraction.activeReader
            setOutputFatalError(
              reason = fatalErrorReason(
                terminatedReason,
                cardAction,
                activeReader?.identifier is CardreaderIdentifier.EmbeddedCardreaderIdentifier,
              ),
            )
          }
        }
      } else {
        onLogUnsafeEvent(name, InPayment.WaitingForCard::class, state)
      }
    }
  }

  private fun fatalErrorReason(
    terminatedReason: TerminatedReason,
    cardAction: PaymentFeatureOutput.CardAction?,
    isEcr: Boolean,
  ): FatalErrorReason {
    // The embedded-reader result needs both a contactless-limit card action and an embedded
    // reader; any other mix, including a limit action on an external reader, becomes
    // CanceledByReader carrying the mapped card action.
    return if (isContactlessCardLimitExceeded(cardAction) && isEcr) {
      ReaderFatalErrorReason.EmbeddedCardReaderLimitExceeded
    } else {
      ReaderFatalErrorReason.CanceledByReader(
        terminatedReason,
        cardAction.toReaderCardAction(),
      )
    }
  }

  // Both limit actions qualify, whether the reader asks for another card or for an insert.
  private fun isContactlessCardLimitExceeded(cardAction: PaymentFeatureOutput.CardAction?) =
    cardAction == PaymentFeatureOutput.CardAction.ContactlessCardLimitExceededTryAnotherCard ||
      cardAction == PaymentFeatureOutput.CardAction.ContactlessLimitExceededInsertCard

  // This is a when expression with no else branch, so a new CardAction value will not compile
  // until it is mapped here. Null maps to None, the same as CardAction.None.
  private fun PaymentFeatureOutput.CardAction?.toReaderCardAction(): ReaderCardActionRequired =
    when (this) {
      null -> ReaderCardActionRequired.None
      PaymentFeatureOutput.CardAction.None -> ReaderCardActionRequired.None
      PaymentFeatureOutput.CardAction.ContactlessPresentOnlyOne ->
        ReaderCardActionRequired.ContactlessPresentOnlyOne
      PaymentFeatureOutput.CardAction.InsertFromContactless ->
        ReaderCardActionRequired.InsertFromContactless
      PaymentFeatureOutput.CardAction.ContactlessUnlockPhoneToPay ->
        ReaderCardActionRequired.ContactlessUnlockPhoneToPay
      PaymentFeatureOutput.CardAction.ContactlessSeePhone ->
        ReaderCardActionRequired.ContactlessSeePhone
      PaymentFeatureOutput.CardAction.ContactlessErrorTryAgain ->
        ReaderCardActionRequired.ContactlessErrorTryAgain
      PaymentFeatureOutput.CardAction.ContactlessErrorTryAnotherCard ->
        ReaderCardActionRequired.ContactlessErrorTryAnotherCard
      PaymentFeatureOutput.CardAction.RequestTap ->
        ReaderCardActionRequired.RequestTap
      PaymentFeatureOutput.CardAction.SwipeAgain ->
        ReaderCardActionRequired.SwipeAgain
      PaymentFeatureOutput.CardAction.InsertCard ->
        ReaderCardActionRequired.InsertCard
      PaymentFeatureOutput.CardAction.ReinsertCard ->
        ReaderCardActionRequired.ReinsertCard
      PaymentFeatureOutput.CardAction.ContactlessCardLimitExceededTryAnotherCard ->
        ReaderCardActionRequired.ContactlessCardLimitExceededTryAnotherCard
      PaymentFeatureOutput.CardAction.ContactlessLimitExceededInsertCard ->
        ReaderCardActionRequired.ContactlessLimitExceededInsertCard
      PaymentFeatureOutput.CardAction.RequestSwipeTechnicalFallback ->
        ReaderCardActionRequired.RequestSwipeTechnical
      PaymentFeatureOutput.CardAction.RequestSwipeSchemeFallback ->
        ReaderCardActionRequired.RequestSwipeScheme
      PaymentFeatureOutput.CardAction.IssuerRequestedPresentCardAgain ->
        ReaderCardActionRequired.IssuerRequestedPresentCardAgain
    }

  // The output carries the readiness value; the state is left unchanged.
  fun noReadersAvailable(readiness: InteractionReadiness): EmvPaymentAction {
    return paymentAction("onAllReadersBecameUnavailable") {
      logcat("EmvWorkflow", LogPriority.INFO) {
        "Action Cardreader State Change. Emitting output: No readers available"
      }
      setOutput(EmvWorkflowOutput.Event.NoReadersAvailable(readiness))
    }
  }

  fun timeoutAfterNetworkError(
    reason: RetryableNetworkErrorReason
  ): EmvPaymentAction = paymentAction("timeoutAfterNetworkError") {
    setOutput(EmvWorkflowOutput.Result.TimeoutAfterNetworkError(reason))
  }

  /**
   * Change state if ecr asks for pin
   */
  fun ecrPinRequired(): EmvPaymentAction {
    val name = "ecrPinRequired"
    return action({ name }) {
      // Only applies while in a payment; any other state is logged as unsafe.
      val currentState = InPayment::class.safeCast(state)
      if (currentState != null) {
        // Only WaitingForCard and CompletingEmvAuthorization move to EcrPinRequired; other
        // InPayment states are left unchanged and are not logged.
        if (currentState is InPayment.WaitingForCard ||
          currentState is InPayment.CompletingEmvAuthorization) {
          state = InPayment.EcrPinRequired(
            currentState.emvPaymentInteraction,
            currentState.createPaymentRequestSent,
          )
        }
      } else {
        onLogUnsafeEvent(name, InPayment::class, state)
      }
    }
  }
}
