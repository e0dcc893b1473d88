package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.ReaderVasResponse
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.FailedAuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse

/**
 * What the EMV workflow tells the payment engine: [Event]s while the card payment goes on, and
 * one [Result] when it ends (or hands a swiped card back to the engine).
 */
internal sealed interface EmvWorkflowOutput {

  sealed class Event : EmvWorkflowOutput {
    /** The payment reached a step that can't be undone (the reader has the server's answer). */
    data object PaymentNoLongerCancelable : Event()

    /** Sent while the server authorizes the card. */
    data object AuthorizingWithServer : Event()

    data class NfcTimeout(val processOffline: Boolean) : Event()

    /** The reader asks the buyer for a PIN. */
    data class CollectingPin(
      val inputMethod: InputMethod,
      val isCancelable: Boolean,
    ) : Event()

    /** The card is being processed. */
    sealed class Processing : Event() {
      abstract val inputMethod: InputMethod
      abstract val isCancelable: Boolean

      /** The reader started reading a chip card. */
      data object ProcessingWithCardreader : Processing() {
        override val inputMethod: InputMethod get() = InputMethod.CHIP
        override val isCancelable: Boolean get() = true
      }

      /** The card's data went to the server with [idempotencyKey]. */
      data class ProcessingWithServer(
        val contactless: Boolean,
        val idempotencyKey: String,
      ) : Processing() {
        override val inputMethod: InputMethod
          get() = if (contactless) InputMethod.CONTACTLESS else InputMethod.CHIP
        override val isCancelable: Boolean get() = true
      }
    }

    data class RetryableError(
      val reason: RetryableErrorReason,
      val authResponse: AuthResponse?,
    ) : Event()

    /** The issuer asks the buyer to authenticate (Strong Customer Authentication). */
    data class ScaChallengeReceived(val failedAuthResponse: FailedAuthResponse?) : Event()

    data class NoReadersAvailable(val latestReadiness: InteractionReadiness) : Event()
  }

  sealed class Result : EmvWorkflowOutput {
    /** The buyer didn't act for a while after a network error. */
    data class TimeoutAfterNetworkError(
      val reason: RetryableErrorReason.RetryableNetworkErrorReason,
    ) : Result()

    /** A card was swiped: the engine authorizes it (or keeps it, offline). */
    data class CardSwiped(
      val successfulSwipe: SwipeEvent.SuccessfulSwipe,
      val fallbackType: FallbackType,
    ) : Result()

    /** An EBT card was swiped for a payment that may be paid with EBT: the PIN goes through secure touch. */
    data class EbtSecureTouchRequired(
      val successfulSwipe: SwipeEvent.SuccessfulSwipe,
      val fallbackType: FallbackType,
    ) : Result()

    data class FatalError(
      val reason: FatalErrorReason,
      val authResponse: AuthResponse?,
      val processOffline: Boolean,
    ) : Result()

    data class EmvPaymentFailure(val paymentFailure: CreatePaymentResult.PaymentFailure) : Result()

    data class EmvPaymentSuccess(
      val authResponse: SuccessAuthResponse,
      val readerType: CardreaderType,
      val readerRequestsSignature: Boolean,
    ) : Result()

    data class VasResponseOutput(val readerVasResponse: ReaderVasResponse) : Result()

    /** Offline: what to send to the server once it is reachable. */
    data class OfflineEmvResult(val payload: PaymentPayload.EmvPayload) : Result()
  }
}
