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
  val cardreaderType: CardreaderType

  data class CardPresenceChanged(
    val present: Boolean,
    override val cardreaderType: CardreaderType
  ) : PaymentInteractionEvent

  /** The card needs a fallback swipe, but no connected reader can swipe. */
  data class TechnicalFallbackRequiredButNoSwipeReader(
    val stdMsg: StandardPaymentMessage,
    override val cardreaderType: CardreaderType
  ) : PaymentInteractionEvent

  data class EcrKeyValidationFailed(override val cardreaderType: CardreaderType) :
    PaymentInteractionEvent

  /** The PIN entered on the device, encrypted by the embedded reader. */
  class EcrPinEncrypted(
    val encryptedPinblock: ByteArray,
    val pseudoPanblock: ByteArray,
    val hmacPinblock: ByteArray,
    override val cardreaderType: CardreaderType
  ) : PaymentInteractionEvent

  /** The card number, encrypted by the embedded reader. */
  class EcrPanEncrypted(
    val encryptedPanblock: ByteArray,
    val encryptionIv: ByteArray,
    val hmacPan: ByteArray,
    val sealedTicket: ByteArray,
    val nonce: Long,
    val pseudoPanblock: ByteArray,
    override val cardreaderType: CardreaderType
  ) : PaymentInteractionEvent

  /** The reader shows its own PIN pad; [requestData] is null when it gave none. */
  data class SecureTouchPinStarted(
    override val cardreaderType: CardreaderType,
    val requestData: SecureTouchPinRequestData?
  ) : PaymentInteractionEvent

  data class SecureTouchPinDigitCountChanged(
    val digitCount: Int,
    override val cardreaderType: CardreaderType
  ) : PaymentInteractionEvent

  /** Events that wait for the POS to act. */
  sealed interface Request : PaymentInteractionEvent {
    /** The card's data, to be authorized with the server. */
    data class EmvAuthRequest(
      val requestData: List<Byte>,
      val cardPresenceRequired: Boolean,
      val cardDescription: CardDescription,
      val contactless: Boolean,
      override val cardreaderType: CardreaderType
    ) : Request

    data class PinRequest(
      val cardDescription: CardDescription,
      val canSkip: Boolean,
      val finalPinAttempt: Boolean,
      val isRetry: Boolean,
      override val cardreaderType: CardreaderType,
      /** A PIN for a tapped card: no card sits in the reader. */
      val contactless: Boolean
    ) : Request

    data class CardActionRequired(
      val cardAction: CardAction,
      val stdMsg: StandardPaymentMessage,
      override val cardreaderType: CardreaderType
    ) : Request

    data class AccountSelectionRequired(
      val accountTypes: List<PaymentAccountType>,
      val languagePrefs: List<String>,
      val applicationId: String,
      override val cardreaderType: CardreaderType
    ) : Request

    data class ApplicationSelectionRequired(
      val applications: List<EmvApplication>,
      override val cardreaderType: CardreaderType
    ) : Request

    /** A swipe that the reader passed on to be processed as a magstripe payment. */
    data class SwipePassthrough(
      val successfulSwipe: SwipeEvent.SuccessfulSwipe,
      override val cardreaderType: CardreaderType
    ) : Request

    data class EcrPinRequest(override val cardreaderType: CardreaderType) : Request
  }

  /** Events that end the payment. */
  sealed interface Result : PaymentInteractionEvent {
    data class PaymentApprovedByCard(
      val data: List<Byte>,
      val approvedOffline: Boolean,
      val signatureRequired: Boolean,
      override val cardreaderType: CardreaderType,
      val emvApplicationId: String?,
      val emvApplicationName: String?
    ) : Result

    data class PaymentCompletedBySuccessfulSwipe(
      val successfulSwipe: SwipeEvent.SuccessfulSwipe,
      val fallbackType: FallbackType,
      override val cardreaderType: CardreaderType
    ) : Result {
      enum class FallbackType {
        None,
        Scheme,
        Technical,
      }
    }

    data class PaymentInteractionTerminated(
      val data: List<Byte>,
      val cardDescription: CardDescription?,
      val terminatedReason: TerminatedReason,
      val cardAction: CardAction?,
      override val cardreaderType: CardreaderType
    ) : Result {
      /** Ended without card data, e.g. on a timeout. */
      constructor(terminatedReason: TerminatedReason, cardreaderType: CardreaderType) :
        this(emptyList(), null, terminatedReason, null, cardreaderType)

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

    data class PaymentCanceled(override val cardreaderType: CardreaderType) : Result

    /** A PIN-only interaction collected the encrypted PIN. */
    data class PinOnlyDataCollected(
      val data: List<Byte>,
      override val cardreaderType: CardreaderType
    ) : Result

    class VasErrorResponse(
      val vasProtocol: VasProtocol,
      val loyaltyResult: VasLoyaltyResult,
      val merchantLoyaltyData: ByteArray,
      val buyerLoyaltyData: ByteArray,
      override val cardreaderType: CardreaderType
    ) : Result
  }

  /** The buyer's wallet answered a loyalty (VAS) request. */
  sealed interface VasResponse : PaymentInteractionEvent {
    data class VasResponseReceivedDataFromBuyer(
      val buyerLoyaltyData: ComparableByteArray,
      override val cardreaderType: CardreaderType
    ) : VasResponse

    data class VasResponsePassSentToBuyer(override val cardreaderType: CardreaderType) : VasResponse
  }
}
