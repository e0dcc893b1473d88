package com.squareup.cdx.payment

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.EmvApplication
import com.squareup.cardreader.PaymentAccountType
import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasLoyaltyResult
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.VasProtocol
import com.squareup.securetouch.SecureTouchPinRequestData
import com.squareup.util.ComparableByteArray

/**
 * What an EMV payment on a reader reports to the POS: requests that need an answer (auth, PIN,
 * account or application choice), results that end it, and events along the way.
 */
sealed interface PaymentInteractionEvent : InteractionEventApi {
  /** The type of the reader that sent the event. */
  val readerType: CardreaderType

  val cardreaderType: CardreaderType get() = readerType

  data class CardPresenceChanged(
    val present: Boolean,
    override val readerType: CardreaderType
  ) : PaymentInteractionEvent

  /** The card needs a fallback swipe, but no connected reader can swipe. */
  data class TechnicalFallbackRequiredButNoSwipeReader(
    val stdMsg: StandardPaymentMessage,
    override val readerType: CardreaderType
  ) : PaymentInteractionEvent

  data class EcrKeyValidationFailed(override val readerType: CardreaderType) :
    PaymentInteractionEvent

  /** The PIN entered on the device, encrypted by the embedded reader. */
  class EcrPinEncrypted(
    val encryptedPinblock: ByteArray,
    val pseudoPanblock: ByteArray,
    val hmacPinblock: ByteArray,
    override val readerType: CardreaderType
  ) : PaymentInteractionEvent

  /** The card number, encrypted by the embedded reader. */
  class EcrPanEncrypted(
    val panBlockBytes: ByteArray,
    val encryptionIV: ByteArray,
    val hmacBytes: ByteArray,
    val sealedTicketBytes: ByteArray,
    val nonceBytes: ByteArray,
    val pseudoPan: ByteArray,
    override val readerType: CardreaderType
  ) : PaymentInteractionEvent {
    // The payment engine reads the fields under the reader output's names.
    val encryptedPanblock: ByteArray get() = panBlockBytes
    val encryptionIv: ByteArray get() = encryptionIV
    val hmacPan: ByteArray get() = hmacBytes
    val sealedTicket: ByteArray get() = sealedTicketBytes
    val nonce: ByteArray get() = nonceBytes
    val pseudoPanblock: ByteArray get() = pseudoPan
  }

  /** The reader shows its own PIN pad; [requestData] is null when it gave none. */
  data class SecureTouchPinStarted(
    override val readerType: CardreaderType,
    val requestData: SecureTouchPinRequestData?
  ) : PaymentInteractionEvent

  data class SecureTouchPinDigitCountChanged(
    val digitCount: Int,
    override val readerType: CardreaderType
  ) : PaymentInteractionEvent

  /** Events that wait for the POS to act. */
  sealed interface Request : PaymentInteractionEvent {
    /** The card's data, to be authorized with the server. */
    data class EmvAuthRequest(
      val emvPaymentData: List<Byte>,
      val cardPresenceRequired: Boolean,
      val cardDescription: CardDescription,
      val isContactlessAuth: Boolean,
      override val readerType: CardreaderType
    ) : Request {
      val requestData: List<Byte> get() = emvPaymentData
      val contactless: Boolean get() = isContactlessAuth
    }

    data class PinRequest(
      val cardDescription: CardDescription,
      val canBypass: Boolean,
      val showOfflineDeclineWarning: Boolean,
      val showInvalidPinMessage: Boolean,
      override val readerType: CardreaderType,
      val wasPinBypassed: Boolean
    ) : Request {
      val canSkip: Boolean get() = canBypass
      val finalPinAttempt: Boolean get() = showOfflineDeclineWarning
      val isRetry: Boolean get() = showInvalidPinMessage

      /** A PIN for a tapped card: no card sits in the reader. */
      val contactless: Boolean get() = wasPinBypassed
    }

    data class CardActionRequired(
      val cardAction: CardAction,
      val stdMsg: StandardPaymentMessage,
      override val readerType: CardreaderType
    ) : Request

    data class AccountSelectionRequired(
      val accountTypes: List<PaymentAccountType>,
      val languagePrefs: List<String>,
      val applicationId: String,
      override val readerType: CardreaderType
    ) : Request

    data class ApplicationSelectionRequired(
      val applications: List<EmvApplication>,
      override val readerType: CardreaderType
    ) : Request

    /** A swipe that the reader passed on to be processed as a magstripe payment. */
    data class SwipePassthrough(
      val swipe: SwipeEvent.SuccessfulSwipe,
      override val readerType: CardreaderType
    ) : Request

    data class EcrPinRequest(override val readerType: CardreaderType) : Request
  }

  /** Events that end the payment. */
  sealed interface Result : PaymentInteractionEvent {
    data class PaymentApprovedByCard(
      val paymentData: List<Byte>,
      val approvedOffline: Boolean,
      val signatureRequired: Boolean,
      override val readerType: CardreaderType,
      val emvApplicationId: String?,
      val emvApplicationName: String?
    ) : Result {
      val data: List<Byte> get() = paymentData
    }

    data class PaymentCompletedBySuccessfulSwipe(
      val swipe: SwipeEvent.SuccessfulSwipe,
      val fallbackType: FallbackType,
      override val readerType: CardreaderType
    ) : Result {
      enum class FallbackType {
        None,
        Scheme,
        Technical,
      }
    }

    data class PaymentInteractionTerminated(
      val paymentData: List<Byte>,
      val cardDescription: CardDescription?,
      val terminatedReason: TerminatedReason,
      val cardAction: CardAction?,
      override val readerType: CardreaderType
    ) : Result {
      /** Ended without card data, e.g. on a timeout. */
      constructor(terminatedReason: TerminatedReason, readerType: CardreaderType) :
        this(emptyList(), null, terminatedReason, null, readerType)

      val data: List<Byte> get() = paymentData

      enum class TerminatedReason {
        Declined,
        GenericDecline,
        CallBank,
        NotAccepted,
        TryAgain,
        NfcTimeout,
        PinOnlyTimeout,
        VasPaymentError,
        LoyaltyPassManuallySelected,
        InsertSwipeOrTryAnotherCard,
        NotAuthorizedInOfflineMode,
      }
    }

    data class PaymentCanceled(override val readerType: CardreaderType) : Result

    /** A PIN-only interaction collected the encrypted PIN. */
    data class PinOnlyDataCollected(
      val paymentData: List<Byte>,
      override val readerType: CardreaderType
    ) : Result {
      val data: List<Byte> get() = paymentData
    }

    class VasErrorResponse(
      val vasProtocol: VasProtocol,
      val loyaltyResult: VasLoyaltyResult,
      val merchantLoyaltyData: ByteArray,
      val buyerLoyaltyData: ByteArray,
      override val readerType: CardreaderType
    ) : Result
  }

  /** The buyer's wallet answered a loyalty (VAS) request. */
  sealed interface VasResponse : PaymentInteractionEvent {
    data class VasResponseReceivedDataFromBuyer(
      val buyerLoyaltyData: ComparableByteArray,
      override val readerType: CardreaderType
    ) : VasResponse

    data class VasResponsePassSentToBuyer(override val readerType: CardreaderType) : VasResponse
  }
}
