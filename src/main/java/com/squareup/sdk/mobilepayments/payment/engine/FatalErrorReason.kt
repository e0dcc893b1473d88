/*
 * Models every payment failure the buyer cannot retry as one sealed hierarchy, so a when over
 * FatalErrorReason, or over one of its groups, must cover each case. Server reasons mostly carry
 * the connect Error they came from, reader reasons carry what the reader reported, client reasons
 * carry the rejected input where there is one, and the data objects carry nothing. The six reasons
 * at the bottom sit outside every group, and every reason implements SquareLoggable.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.CountryCode
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.container.SquareLoggable
import com.squareup.protos.connect.v2.resources.Error

/**
 * Why a payment ended in an error the buyer cannot retry. Grouped by where the error came from:
 * the server, the reader, the client (this SDK or its caller), or EBT.
 */
sealed class FatalErrorReason : SquareLoggable {

  /**
   * Each reason here except SessionExpired keeps the server's Error.
   */
  sealed class ServerFatalErrorReason : FatalErrorReason() {
    data class DeclinedByServer(val error: Error) : ServerFatalErrorReason()
    data class InsufficientFunds(val error: Error) : ServerFatalErrorReason()
    data class PaymentAccountAuthorizationError(val error: Error) : ServerFatalErrorReason()
    data class InvalidLocation(val error: Error) : ServerFatalErrorReason()
    data class EmvInteractionRequiredByServer(val error: Error) : ServerFatalErrorReason()
    data class ReaderEndOfLife(val error: Error) : ServerFatalErrorReason()
    data class ReaderNotSupportedForCountry(val error: Error) : ServerFatalErrorReason()
    data class ReaderNotSupportedDueToNoEmvReader(val error: Error) : ServerFatalErrorReason()
    data object SessionExpired : ServerFatalErrorReason()
  }

  sealed class ReaderFatalErrorReason : FatalErrorReason() {
    /**
     * Holds the reader's TerminatedReason; cardActionRequired defaults to None when the reader
     * asked nothing of the card.
     */
    data class CanceledByReader(
      val terminatedReason: TerminatedReason,
      val cardActionRequired: ReaderCardActionRequired = ReaderCardActionRequired.None,
    ) : ReaderFatalErrorReason() {
      /** What the reader asked the buyer to do with the card when it ended the interaction. */
      enum class ReaderCardActionRequired {
        None,
        InsertCard,
        ReinsertCard,
        RequestSwipeTechnical,
        RequestSwipeScheme,
        SwipeAgain,
        InsertFromContactless,
        ContactlessErrorTryAnotherCard,
        ContactlessErrorTryAgain,
        ContactlessSeePhone,
        ContactlessUnlockPhoneToPay,
        ContactlessPresentOnlyOne,
        ContactlessCardLimitExceededTryAnotherCard,
        ContactlessLimitExceededInsertCard,
        RequestTap,
        IssuerRequestedPresentCardAgain,
      }
    }

    /**
     * Records the account's and the TMS's country codes; either may be null.
     */
    data class TmsNotCompliant(
      val accountCountryCode: CountryCode?,
      val tmsCountryCode: CountryCode?,
    ) : ReaderFatalErrorReason()

    data object CardReaderRemoved : ReaderFatalErrorReason()
    data object ChipCardSwiped : ReaderFatalErrorReason()
    data object EmbeddedCardReaderLimitExceeded : ReaderFatalErrorReason()
    data object GiftCardNotAllowed : ReaderFatalErrorReason()
    data object LethalityNotCompliant : ReaderFatalErrorReason()
  }

  sealed class ClientFatalErrorReason : FatalErrorReason() {
    /**
     * Unlike FeatureIsNotActivated, the Error here may be null.
     */
    data class InvalidRequestError(val error: Error?) : ClientFatalErrorReason()
    data class FeatureIsNotActivated(val error: Error) : ClientFatalErrorReason()
    data class InvalidPaymentSource(val paymentSource: String) : ClientFatalErrorReason()
    /**
     * Keeps both customer ids, the one from the props and the one from the trigger, either of
     * which may be null.
     */
    data class CustomerIdMismatch(
      val propsCustomerId: String?,
      val triggerCustomerId: String?,
    ) : ClientFatalErrorReason()
    data object NoNetwork : ClientFatalErrorReason()
    data object InvalidHieroglyphKey : ClientFatalErrorReason()

    /** Why a payment could not be taken, or stored, in offline mode. */
    sealed class OfflineReason : ClientFatalErrorReason() {
      /**
       * EncryptionErrorReason tells which step failed: serializing, or a missing encryption token
       * or merchant auth code.
       */
      data class EncryptionFailed(val reason: EncryptionErrorReason) : OfflineReason() {
        enum class EncryptionErrorReason {
          SerializationFailed,
          MissingEncryptionToken,
          MissingMerchantAuthCode,
        }
      }
      /**
       * Carries the storage failure's message, which may be null.
       */
      data class OfflineStorageFailed(val message: String?) : OfflineReason()
      data object MerchantNotOptedIntoOfflineProcessing : OfflineReason()
      /**
       * Three separate outcomes: this payment over the per-payment limit, the stored total over
       * its limit, and a stored total that is unknown.
       */
      data object TransactionAmountOfflineLimitExceeded : OfflineReason()
      data object TotalStoredAmountOfflineLimitExceeded : OfflineReason()
      data object TotalStoredAmountOfflineUnknown : OfflineReason()
      data object TransactionNotAllowedInOfflineMode : OfflineReason()
    }
  }

  sealed class EbtFatalErrorReason : FatalErrorReason() {
    data object EbtEligibilityCheckFailed : EbtFatalErrorReason()
    data object EbtKeyDenied : EbtFatalErrorReason()
    data object EbtPaymentIsNotSupportedOnTheDevice : EbtFatalErrorReason()
  }

  /**
   * These top-level reasons belong to no group, so a when over one of the groups above never
   * matches them.
   */
  data object InvalidPin : FatalErrorReason()
  data object ThirdPartyTerminalTransactionAlreadyEnqueued : FatalErrorReason()
  data object AsyncTransactionTimedOut : FatalErrorReason()
  data object OrderAlreadyCompleted : FatalErrorReason()
  data object OrderTotalMismatch : FatalErrorReason()
  data object OrderVersionBehindLatest : FatalErrorReason()
}
