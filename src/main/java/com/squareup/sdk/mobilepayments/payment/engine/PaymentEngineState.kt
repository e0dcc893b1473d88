package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.TmnBrandId
import com.squareup.container.SquareLoggable
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyRequestType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse

/**
 * Where the payment engine is in one payment. While the buyer is still paying the engine is
 * [InPayment]; it ends approved online, with an offline payload, or in a fatal error.
 */
internal sealed class PaymentEngineState : SquareLoggable {

  sealed class InPayment : PaymentEngineState() {
    /** Whether backgrounding the app may cancel the payment in this state. */
    abstract val isCancelable: Boolean

    /** Waiting for the buyer to tap, dip or swipe, or pick another payment method. */
    data class WaitingForMethodSelection(
      /** The reader error to show instead of the start screen, if the last attempt failed. */
      val retryableErrorReason: RetryableErrorReason.RetryableReaderErrorReason? = null,
    ) : InPayment() {
      override val isCancelable: Boolean get() = true
    }

    class CollectingManualCardEntry : InPayment() {
      override val isCancelable: Boolean get() = true
    }

    data class AuthorizingWithServer(
      val createPaymentParameters: CreatePaymentParameters,
      /** The engine started in this state (a continued swipe), so it still owes a processing output. */
      val fromInitialState: Boolean = false,
    ) : InPayment() {
      override val isCancelable: Boolean get() = false
    }

    /** Completing a payment the server holds, with no card present. */
    data class CapturingWithoutCardPresent(val paymentId: String) : InPayment() {
      override val isCancelable: Boolean get() = false
    }

    data class RetryableNetworkError(
      val reason: RetryableErrorReason.RetryableNetworkErrorReason,
      /** The state to go back to when the buyer retries. */
      val previousState: InPayment,
    ) : InPayment() {
      override val isCancelable: Boolean get() = true
    }

    /** Fetching the key an EBT PIN is encrypted with. */
    data class FetchingEbtKey(
      val createPaymentParameters: CreatePaymentParameters,
      val authResponse: AuthResponse,
    ) : InPayment() {
      override val isCancelable: Boolean get() = false
    }

    data class AwaitingEbtAccountTypeEntry(val authResponse: AuthResponse?) : InPayment() {
      override val isCancelable: Boolean get() = true
    }

    data class AwaitingPinEntry(
      val sourceData: CardPaymentSourceData.SwipeSourceData,
      val pinDigits: ByteArray,
      val canSkip: Boolean,
      val finalPinAttempt: Boolean,
      val requestedByReader: Boolean,
      val authResponse: AuthResponse,
    ) : InPayment() {
      override val isCancelable: Boolean get() = true

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AwaitingPinEntry) return false
        return sourceData == other.sourceData &&
          pinDigits.contentEquals(other.pinDigits) &&
          canSkip == other.canSkip &&
          finalPinAttempt == other.finalPinAttempt &&
          requestedByReader == other.requestedByReader &&
          authResponse == other.authResponse
      }

      override fun hashCode(): Int {
        var result = sourceData.hashCode()
        result = 31 * result + pinDigits.contentHashCode()
        result = 31 * result + canSkip.hashCode()
        result = 31 * result + finalPinAttempt.hashCode()
        result = 31 * result + requestedByReader.hashCode()
        result = 31 * result + (authResponse?.hashCode() ?: 0)
        return result
      }

      // The PIN digits stay out of logs.
      override fun toLogString(): String = "AwaitingPinEntry(canSkip=$canSkip, finalPinAttempt=$finalPinAttempt)"
    }

    /** A child workflow (EMV, cash, e-money, EBT, QR, push payment) is taking the payment. */
    sealed class Processing : InPayment() {

      data class ProcessingEmv(
        val inputMethod: InputMethod? = null,
        override val isCancelable: Boolean = true,
      ) : Processing()

      data class ProcessingCash(
        val cashSourceData: PaymentSourceData.CashSourceData? = null,
        /** Whether the buyer is still told how to retry a failed tap; off once cash is taken. */
        val showContactlessErrorInstructions: Boolean = true,
      ) : Processing() {
        override val isCancelable: Boolean get() = true
      }

      data class ProcessingEmoneyRequest(
        val requestType: EmoneyRequestType,
        val brandId: TmnBrandId,
        /** The key of the payment proposal this request creates. */
        val paymentProposalIdempotencyKey: String,
        /** Whether the reader is in Miryo (the card's result is unknown and must be recovered). */
        val isInMiryo: Boolean = false,
      ) : Processing() {
        override val isCancelable: Boolean get() = !isInMiryo
      }

      data class ProcessingEbtSecureTouch(
        val originalSourceData: CardPaymentSourceData,
        val props: PaymentEngineProperties.CreatePaymentProperties,
      ) : Processing() {
        override val isCancelable: Boolean get() = true
      }

      data class ProcessingQrPayment(
        val type: PushPaymentType,
        val thirdPartyIdempotencyKey: String,
        val buyer: PushPaymentBuyer? = null,
      ) : Processing() {
        override val isCancelable: Boolean get() = true
      }

      data class ProcessingAsyncTransaction(
        val type: PushPaymentType,
        val thirdPartyIdempotencyKey: String,
      ) : Processing() {
        override val isCancelable: Boolean get() = true
      }
    }
  }

  /** The server approved the payment. */
  data class ApprovedOnlinePayment(
    val authResponse: SuccessAuthResponse,
    val readerType: CardreaderType?,
    val readerRequestsSignature: Boolean,
  ) : PaymentEngineState()

  /** The payment is taken offline: its source is kept to be sent to the server later. */
  data class OfflinePaymentPayloadCollected(
    val sourceData: PaymentSourceData,
    val inputMethod: InputMethod,
  ) : PaymentEngineState()

  data class FatalError(
    val reason: FatalErrorReason,
    val authResponse: AuthResponse? = null,
  ) : PaymentEngineState()
}
