package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cdx.payment.PaymentInteractionEvent.Request.EmvAuthRequest
import com.squareup.container.SquareLoggable
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import kotlinx.coroutines.Job

/**
 * Where the EMV workflow is in one card payment. Before a reader interaction runs it waits
 * (for the interaction to start, a reader to reconnect, or a swipe); once an interaction runs it
 * is [InPayment], which holds the interaction. [job] is the workflow session's job: an interaction
 * is canceled when it ends.
 */
internal sealed class EmvWorkflowState : SquareLoggable {
  abstract val job: Job

  /** Why the workflow waits for a card or reader, shown to the buyer. */
  sealed class Reason {
    data object Started : Reason()

    /** The buyer presented no card before the reader's tap timeout. */
    data object NfcTimedOut : Reason()

    data class ReaderError(val error: RetryableErrorReason.RetryableReaderErrorReason) : Reason()
  }

  /** The interaction has not started yet (a tap to pay payment starts it after the first render). */
  data class Initializing(override val job: Job) : EmvWorkflowState()

  data class WaitingForReaderToReconnect(
    override val job: Job,
    val reason: Reason,
  ) : EmvWorkflowState()

  /** No EMV interaction runs (offline without store and forward, or a swipe fallback). */
  data class WaitingForSwipesOnly(
    override val job: Job,
    val reason: Reason,
  ) : EmvWorkflowState()

  sealed class InPayment : EmvWorkflowState() {
    abstract val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction

    /** Whether a create-payment request for this payment went to the server already. */
    abstract val createPaymentRequestSent: Boolean

    /** Whether the buyer (or losing the reader) may still cancel the payment. */
    abstract val isCancelable: Boolean

    override val job: Job get() = emvPaymentInteraction.job

    data class WaitingForCard(
      override val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val reason: Reason,
    ) : InPayment() {
      override val isCancelable: Boolean get() = true
    }

    /** The reader reads the chip; [shouldEmitProcessingOutput] tells the engine processing began. */
    data class ProcessingChipCard(
      override val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val shouldEmitProcessingOutput: Boolean = false,
    ) : InPayment() {
      override val isCancelable: Boolean get() = true
    }

    data class ApplicationSelection(
      override val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val applications: List<EmvApplication>,
    ) : InPayment() {
      override val isCancelable: Boolean get() = true
    }

    data class AccountSelection(
      override val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val accounts: List<PaymentAccountType>,
    ) : InPayment() {
      override val isCancelable: Boolean get() = true
    }

    data class PinEntry(
      override val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val cardDescription: CardDescription,
      val canSkip: Boolean,
      val finalPinAttempt: Boolean,
      val isRetry: Boolean,
    ) : InPayment() {
      override val isCancelable: Boolean get() = true
    }

    /** The embedded reader asked for a PIN; its PAN is extracted first. */
    data class EcrPinRequired(
      override val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
    ) : InPayment() {
      override val isCancelable: Boolean get() = true
    }

    data class WaitingForEncryptedEcrPan(
      override val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val pinRequired: Boolean,
      val emvAuthRequest: EmvAuthRequest,
    ) : InPayment() {
      override val isCancelable: Boolean get() = true
    }

    /** The buyer enters the PIN on the phone (tap to pay); [pinDigits] are the digits so far. */
    data class EcrPinEntry(
      override val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val encryptedPanData: HieroglyphPanData,
      val pinDigits: ByteArray,
      val emvAuthRequest: EmvAuthRequest,
    ) : InPayment() {
      override val isCancelable: Boolean get() = true

      // The PIN digits stay out of logs.
      override fun toLogString(): String = "EcrPinEntry(createPaymentRequestSent=$createPaymentRequestSent)"
    }

    /** The tap to pay animation plays before the payment goes on; no request was sent yet. */
    data class PlayingTapToPayAnimation(
      override val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
      val showSuccess: Boolean,
      val pinRequired: Boolean,
      val emvAuthRequest: EmvAuthRequest,
      val encryptedPanData: HieroglyphPanData,
    ) : InPayment() {
      override val createPaymentRequestSent: Boolean get() = false
      override val isCancelable: Boolean get() = true
    }

    data class AuthorizingWithServer(
      override val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
      override val createPaymentRequestSent: Boolean,
      val createPaymentParameters: CreatePaymentParameters,
    ) : InPayment() {
      // A retried request may already have been authorized by the server.
      override val isCancelable: Boolean get() = !createPaymentRequestSent
    }

    /** The reader completes the chip payment with the server's answer. */
    data class CompletingEmvAuthorization(
      override val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
      /** Whether the card must stay in the reader (a chip payment) until the reader is done. */
      val cardPresenceRequired: Boolean,
      val inputMethod: InputMethod,
      val createPaymentResult: CreatePaymentResult,
    ) : InPayment() {
      override val createPaymentRequestSent: Boolean get() = true
      override val isCancelable: Boolean get() = false
    }

    /** Offline (store and forward): the reader completes the payment without the server. */
    data class CompletingEmvOffline(
      override val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
      val sourceData: CardPaymentSourceData,
    ) : InPayment() {
      override val createPaymentRequestSent: Boolean get() = false
      override val isCancelable: Boolean get() = false
    }

    /** The reader approved a chip payment; it is completed with the server (autocomplete). */
    data class CompletingPaymentWithServer(
      override val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
      val readerRequestsSignature: Boolean,
      val createPaymentResult: CreatePaymentResult.SuccessfulPayment,
      val readerType: CardreaderType,
    ) : InPayment() {
      override val createPaymentRequestSent: Boolean get() = true
      override val isCancelable: Boolean get() = false
    }

    /** The reader approved a chip payment; only its EMV data goes to the server (delayed capture). */
    data class SendingEmvTagsToServer(
      override val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
      val readerRequestsSignature: Boolean,
      val createPaymentResult: CreatePaymentResult.SuccessfulPayment,
      val readerType: CardreaderType,
    ) : InPayment() {
      override val createPaymentRequestSent: Boolean get() = true
      override val isCancelable: Boolean get() = false
    }

    /** A server call failed on the network; retrying goes back to [previousState]. */
    data class RetryableNetworkError(
      override val emvPaymentInteraction: AutoCancelableEmvPaymentInteraction,
      val reason: RetryableErrorReason.RetryableNetworkErrorReason,
      val previousState: InPayment,
    ) : InPayment() {
      override val createPaymentRequestSent: Boolean get() = previousState.createPaymentRequestSent
      override val isCancelable: Boolean get() = true
    }
  }
}
