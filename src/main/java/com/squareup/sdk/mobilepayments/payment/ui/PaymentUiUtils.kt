/*
 * Turns payment-engine error reasons into localized text for the payment UI, returning TextData
 * values that hold string resource ids and phrase arguments rather than resolved strings.
 * Retryable reasons get only a subtitle, while fatal reasons get a title from one function and a
 * subtitle from another. The fatal subtitle path hands reader cancellations and server declines to
 * two private helpers, which map a terminated reason or a server error code. Every function is a
 * pure mapping with no shared state, and the only outside input is the country code, which matters
 * only for the embedded card reader limit cases.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.address.CountryResources
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.protos.connect.v2.resources.Error.Code
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.AsyncTransactionTimedOut
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.EbtFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.InvalidPin
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.OrderAlreadyCompleted
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.OrderTotalMismatch
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.OrderVersionBehindLatest
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ReaderFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ServerFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ThirdPartyTerminalTransactionAlreadyEnqueued
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.shared.ui.toQrErrorResourceString
import com.squareup.textdata.TextData

/**
 * Picks the subtitle shown while the payment can still be retried. The when is an expression over
 * sealed reason types, so a new subtype stops compilation until a branch is added here. Branches
 * written with "is" match data-carrying subtypes by type, and bare names match single objects by
 * equality. Contactless request insertion and contactless limit exceeded insert share the
 * insert-or-cancel text.
 */
internal fun RetryableErrorReason.toSubtitleResource(country: String?): TextData.ResourceString = when (this) {
  is RetryableReaderErrorReason.InsertionRequired -> TextData
      .ResourceString(R.string.mpsdk_insert_card_subtitle)
  is RetryableReaderErrorReason.FailedSwipe -> TextData
      .ResourceString(R.string.mpsdk_swipe_failed_subtitle)
  // Scheme fallback and technical fallback both ask for a swipe, but the technical one also offers
  // using another card.
  RetryableReaderErrorReason.RequestFallbackSwipeScheme -> TextData
      .ResourceString(R.string.mpsdk_request_swipe_subtitle_scheme)
  RetryableReaderErrorReason.RequestFallbackSwipeTechnical -> TextData
      .ResourceString(R.string.mpsdk_request_swipe_or_another_card_subtitle)
  is RetryableReaderErrorReason.RequestReinsertion -> TextData
      .ResourceString(R.string.mpsdk_chip_error_subtitle)
  is RetryableReaderErrorReason.ContactlessOnlyOneCard -> TextData
      .ResourceString(R.string.mpsdk_contactless_only_one_card_subtitle)
  is RetryableReaderErrorReason.ContactlessRequestInsertion,
  is RetryableReaderErrorReason.ContactlessLimitExceededInsert -> TextData
      .ResourceString(R.string.mpsdk_insert_card_or_cancel)
  is RetryableReaderErrorReason.ContactlessUnlockPhone -> TextData
      .ResourceString(R.string.mpsdk_contactless_unlock_phone_subtitle)
  is RetryableReaderErrorReason.ContactlessSeePhoneForInstructions -> TextData
      .ResourceString(R.string.mpsdk_contactless_see_phone_subtitle)
  is RetryableReaderErrorReason.ContactlessPresentCardAgain -> TextData
      .ResourceString(R.string.mpsdk_tap_to_retry_subtitle)
  is RetryableReaderErrorReason.ContactlessPresentAnotherCard -> TextData
      .ResourceString(R.string.mpsdk_contactless_present_another_card_subtitle)
  is RetryableReaderErrorReason.ContactlessLimitExceededTryAgain -> TextData
      .ResourceString(R.string.mpsdk_contactless_limit_exceeded_try_again_subtitle)
  is RetryableReaderErrorReason.EmbeddedCardReaderLimitExceeded -> {
    // Country is compared as an exact, case-sensitive string. "CA" selects the text without the
    // mobile wallet wording, while null, "ca" or any other code falls to the else text. The fatal
    // subtitle function repeats this rule, so both screens agree.
    when (country) {
      "CA" -> TextData
          .ResourceString(R.string.mpsdk_ecr_limit_reached_error_no_mobile_wallet_subtitle)
      else -> TextData
          .ResourceString(R.string.mpsdk_ecr_limit_reached_error_subtitle)
    }
  }
  // An insert attempt that needs a tap instead gets the tap request subtitle.
  RetryableReaderErrorReason.RequestTapFromInsert -> TextData
      .ResourceString(R.string.mpsdk_request_tap_subtitle)
  RetryableReaderErrorReason.CardLeftInReaderRequestReinsertion -> TextData
      .ResourceString(R.string.mpsdk_card_left_in_reader_request_insert_subtitle)
  // Both card removal cases ask for a fresh insertion, but a card left in the reader and a card
  // pulled out before authorization keep separate wording.
  RetryableReaderErrorReason.CardRemovedBeforeAuth -> TextData
      .ResourceString(R.string.mpsdk_card_removed_please_insert_subtitle)
  // Network and server failures are retryable here and each has its own subtitle, separate from
  // the fatal NoNetwork text further down.
  RetryableNetworkErrorReason.NetworkError -> TextData
      .ResourceString(R.string.mpsdk_payment_failed_network_error_subtitle)
  RetryableNetworkErrorReason.ServerError -> TextData
      .ResourceString(R.string.mpsdk_payment_failed_server_error_subtitle)
  // Applies when a technical fallback would need a swipe but no swipe-capable reader is available,
  // so the text points to a swipe reader or another card.
  RetryableReaderErrorReason.RequestTechnicalFallbackButNoSwipeReaderAvailable -> TextData
      .ResourceString(R.string.mpsdk_request_swipe_reader_or_another_card_subtitle)
  is RetryableReaderErrorReason.QrScanRetryableErrorReason -> reason.toQrErrorResourceString()
}

/**
 * Chooses the fatal error title. Most reasons share the generic payment failed title and leave the
 * detail to the subtitle. Only the async timeout, the three order conflicts and the TMS compliance
 * failure get titles of their own. Because this is an exhaustive expression over the sealed type,
 * a newly added reason must be listed here before the code compiles.
 */
internal fun FatalErrorReason.toTitleResource(): TextData.ResourceString =
  when (this) {
    is ClientFatalErrorReason.CustomerIdMismatch,
    is ClientFatalErrorReason.FeatureIsNotActivated,
    is ClientFatalErrorReason.InvalidPaymentSource,
    is ClientFatalErrorReason.InvalidRequestError,
    ClientFatalErrorReason.NoNetwork,
    is ClientFatalErrorReason.OfflineReason.EncryptionFailed,
    ClientFatalErrorReason.OfflineReason.MerchantNotOptedIntoOfflineProcessing,
    is ClientFatalErrorReason.OfflineReason.OfflineStorageFailed,
    ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineLimitExceeded,
    ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineUnknown,
    ClientFatalErrorReason.OfflineReason.TransactionAmountOfflineLimitExceeded,
    ClientFatalErrorReason.OfflineReason.TransactionNotAllowedInOfflineMode,
    EbtFatalErrorReason.EbtKeyDenied,
    EbtFatalErrorReason.EbtPaymentIsNotSupportedOnTheDevice,
    is EbtFatalErrorReason.EbtEligibilityCheckFailed,
    InvalidPin,
    ClientFatalErrorReason.InvalidHieroglyphKey,
    is ReaderFatalErrorReason.CanceledByReader,
    ReaderFatalErrorReason.CardReaderRemoved,
    ReaderFatalErrorReason.ChipCardSwiped,
    ReaderFatalErrorReason.EmbeddedCardReaderLimitExceeded,
    ReaderFatalErrorReason.GiftCardNotAllowed,
    is ReaderFatalErrorReason.LethalityNotCompliant,
    is ServerFatalErrorReason.DeclinedByServer,
    is ServerFatalErrorReason.EmvInteractionRequiredByServer,
    is ServerFatalErrorReason.InsufficientFunds,
    is ServerFatalErrorReason.InvalidLocation,
    is ServerFatalErrorReason.PaymentAccountAuthorizationError,
    is ServerFatalErrorReason.ReaderEndOfLife,
    is ServerFatalErrorReason.ReaderNotSupportedDueToNoEmvReader,
    is ServerFatalErrorReason.ReaderNotSupportedForCountry,
    is EbtFatalErrorReason.EbtEligibilityCheckFailed,
    ServerFatalErrorReason.SessionExpired,
    ThirdPartyTerminalTransactionAlreadyEnqueued -> TextData.ResourceString(R.string.mpsdk_payment_failed)
    // The timed-out async transaction title pairs with the timed-out subtitle in the function
    // below.
    AsyncTransactionTimedOut ->
      TextData.ResourceString(R.string.mpsdk_payment_timed_out_title)
    // Each order conflict title here pairs with a subtitle resource of the same stem in the
    // subtitle function.
    OrderAlreadyCompleted -> TextData.ResourceString(R.string.mpsdk_order_already_completed_title)
    OrderTotalMismatch -> TextData.ResourceString(R.string.mpsdk_order_total_mismatch_title)
    OrderVersionBehindLatest -> TextData.ResourceString(R.string.mpsdk_order_version_behind_latest_title)
    is ReaderFatalErrorReason.TmsNotCompliant -> TextData.ResourceString(R.string.mpsdk_tms_not_compliant_title)
  }

/**
 * Chooses the fatal error subtitle. It returns the wider TextData type because some branches build
 * phrases with arguments or return empty text instead of a plain resource. Branches are tried in
 * order and the first match wins. For CustomerIdMismatch both customer ids must be non-null,
 * because the !! operators throw a NullPointerException otherwise.
 */
internal fun FatalErrorReason.toSubtitleResource(country: String?): TextData<CharSequence> {
  // Reader cancellations take their text from the reader's terminated reason, and server declines
  // take it from the error's code, both through the private helpers at the end of the file. TMS
  // failures fill the payment_region placeholder with the country name resource for
  // tmsCountryCode.
  return when (this) {
    is ReaderFatalErrorReason.CanceledByReader -> terminatedReason.toSubtitleResource()
    is ReaderFatalErrorReason.CardReaderRemoved -> TextData.ResourceString(
        R.string.mpsdk_canceled_message_subtitle
    )
    is ReaderFatalErrorReason.GiftCardNotAllowed ->
      TextData.ResourceString(R.string.mpsdk_payment_failed_gift_cards_not_allowed)
    is ReaderFatalErrorReason.ChipCardSwiped -> TextData.ResourceString(
        R.string.mpsdk_insert_card_subtitle
    )
    is ReaderFatalErrorReason.LethalityNotCompliant -> TextData.ResourceString(
        R.string.mpsdk_lethality_not_compliant_subtitle
    )
    is ReaderFatalErrorReason.TmsNotCompliant -> TextData.PhraseModel(
        R.string.mpsdk_tms_not_compliant_subtitle
    ).with("payment_region", TextData.ResourceString(CountryResources.countryName(tmsCountryCode)))
    is ServerFatalErrorReason.DeclinedByServer ->
      error.code.errorResourceString()
    is ServerFatalErrorReason.InsufficientFunds -> TextData.ResourceString(
        R.string.mpsdk_insufficient_funds
    )
    is ServerFatalErrorReason.SessionExpired -> TextData.ResourceString(
        R.string.mpsdk_session_expired_subtitle
    )
    is ServerFatalErrorReason.PaymentAccountAuthorizationError -> TextData.ResourceString(
        R.string.mpsdk_payment_account_not_authorized
    )
    is ServerFatalErrorReason.InvalidLocation -> TextData.ResourceString(
        R.string.mpsdk_invalid_location
    )
    is ServerFatalErrorReason.EmvInteractionRequiredByServer -> TextData.ResourceString(
        R.string.mpsdk_tap_or_insert_card
    )
    is ClientFatalErrorReason.InvalidRequestError -> TextData.ResourceString(
        R.string.mpsdk_payment_failed_generic_subtitle
    )
    is ClientFatalErrorReason.FeatureIsNotActivated -> TextData.ResourceString(
        R.string.mpsdk_payment_method_not_supported
    )
    is ClientFatalErrorReason.InvalidPaymentSource -> TextData.ResourceString(
        R.string.mpsdk_invalid_payment_source_subtitle
    )
    is ClientFatalErrorReason.CustomerIdMismatch -> TextData.PhraseModel(
        R.string.mpsdk_customer_id_mismatch_subtitle
    )
        .with("props_customer_id", propsCustomerId!!)
        .with("trigger_customer_id", triggerCustomerId!!)
    // The fatal no-network text differs from the retryable network error subtitle, because here
    // the payment has ended.
    ClientFatalErrorReason.NoNetwork -> TextData.ResourceString(
        R.string.mpsdk_fatal_no_network_subtitle
    )
    // The invalid key reason shows the try again subtitle, the same resource used for three
    // terminated reasons below.
    ClientFatalErrorReason.InvalidHieroglyphKey -> TextData
        .ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)
    is ClientFatalErrorReason.OfflineReason.OfflineStorageFailed,
    is ClientFatalErrorReason.OfflineReason.EncryptionFailed -> TextData.empty
    is ClientFatalErrorReason.OfflineReason.MerchantNotOptedIntoOfflineProcessing ->
      TextData.ResourceString(R.string.mpsdk_not_opted_into_offline)
    is ClientFatalErrorReason.OfflineReason.TransactionAmountOfflineLimitExceeded ->
      TextData.ResourceString(R.string.mpsdk_offline_transaction_limit_exceeded)
    is ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineLimitExceeded ->
      TextData.ResourceString(R.string.mpsdk_offline_stored_limit_exceeded)
    is ClientFatalErrorReason.OfflineReason.TotalStoredAmountOfflineUnknown ->
      TextData.ResourceString(R.string.mpsdk_offline_stored_limit_unknown)
    // Offline storage and encryption failures above return TextData.empty instead of a resource.
    // This reason reuses the resource that the NotAuthorizedInOfflineMode terminated reason maps
    // to, so both paths give identical text.
    ClientFatalErrorReason.OfflineReason.TransactionNotAllowedInOfflineMode ->
      TextData.ResourceString(
          R.string.mpsdk_payment_failed_not_authorized_in_offline_mode_subtitle
      )
    is EbtFatalErrorReason.EbtKeyDenied -> TextData.ResourceString(
        R.string.mpsdk_ebt_key_fetch_denied_subtitle
    )
    // EBT key denial, the unsupported device and the failed eligibility check each map to their
    // own EBT text.
    EbtFatalErrorReason.EbtPaymentIsNotSupportedOnTheDevice -> TextData.ResourceString(
        R.string.mpsdk_ebt_payment_not_supported_by_device_title
    )
    is EbtFatalErrorReason.EbtEligibilityCheckFailed -> TextData.ResourceString(
        R.string.mpsdk_ebt_unable_to_process_payment_subtitle
    )
    // InvalidPin is a single object matched by equality and has its own subtitle, under the
    // generic title.
    InvalidPin -> TextData.ResourceString(R.string.mpsdk_invalid_pin_subtitle)
    is ServerFatalErrorReason.ReaderEndOfLife -> TextData
        .ResourceString(R.string.mpsdk_reader_end_of_life_error_subtitle)
    // Same country rule as the retryable version. Only an exact "CA" gets the wording without the
    // mobile wallet, and null or any other code gets the default.
    ReaderFatalErrorReason.EmbeddedCardReaderLimitExceeded -> {
      when (country) {
        "CA" -> TextData.ResourceString(R.string.mpsdk_ecr_limit_reached_error_no_mobile_wallet_subtitle)
        else -> TextData.ResourceString(R.string.mpsdk_ecr_limit_reached_error_subtitle)
      }
    }
    is ServerFatalErrorReason.ReaderNotSupportedForCountry -> TextData.ResourceString(
        R.string.mpsdk_reader_not_supported_for_country_error_subtitle
    )
    is ServerFatalErrorReason.ReaderNotSupportedDueToNoEmvReader -> TextData.ResourceString(
        R.string.mpsdk_reader_not_supported_due_to_no_emv_reader_error_subtitle
    )
    // A terminal transaction that is already enqueued ends the payment with its own subtitle under
    // the generic failure title.
    ThirdPartyTerminalTransactionAlreadyEnqueued -> TextData
        .ResourceString(R.string.mpsdk_payment_failed_third_party_terminal_transaction_already_enqueued_subtitle)
    // Uses the timeout subtitle that pairs with the timeout title chosen in toTitleResource.
    AsyncTransactionTimedOut -> TextData
        .ResourceString(R.string.mpsdk_payment_timed_out_subtitle)
    // The three order conflicts each map to a dedicated subtitle that matches their dedicated
    // titles.
    OrderAlreadyCompleted -> TextData.ResourceString(R.string.mpsdk_order_already_completed_subtitle)
    OrderTotalMismatch -> TextData.ResourceString(R.string.mpsdk_order_total_mismatch_subtitle)
    OrderVersionBehindLatest -> TextData.ResourceString(R.string.mpsdk_order_version_behind_latest_subtitle)
    is EbtFatalErrorReason.EbtEligibilityCheckFailed -> TextData.ResourceString(
        R.string.mpsdk_ebt_unable_to_process_payment_subtitle
    )
  }
}

/**
 * Maps the reason a reader gave for terminating a payment interaction to a subtitle. Being
 * private, it is reached only from the CanceledByReader branch above. Its eleven listed cases
 * share seven resources, so several reasons show the same text.
 */
private fun PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.toSubtitleResource(): TextData.ResourceString =
  when (this) {
    // A VAS payment error, a manually selected loyalty pass and a generic decline all use the
    // generic failure subtitle. That resource is also the fallback for unlisted server error
    // codes.
    PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.VasPaymentError,
    PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.LoyaltyPassManuallySelected,
    PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.GenericDecline -> {
      TextData.ResourceString(R.string.mpsdk_payment_failed_generic_subtitle)
    }
    PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.Declined -> {
      // A decline reported by the card gets card decline text, which is distinct from the generic
      // decline above.
      TextData.ResourceString(R.string.mpsdk_declined_by_card_subtitle)
    }
    PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.CallBank -> {
      // Call bank gets its own subtitle rather than the generic decline text.
      TextData.ResourceString(R.string.mpsdk_payment_failed_call_bank_subtitle)
    }
    // The try again reason and both timeouts, NFC and PIN-only, ask the buyer to try again.
    PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.TryAgain,
    PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.NfcTimeout,
    PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.PinOnlyTimeout -> {
      TextData.ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)
    }
    PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.NotAccepted -> {
      // Not accepted maps to its own failure subtitle.
      TextData.ResourceString(R.string.mpsdk_payment_failed_not_accepted_subtitle)
    }
    PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.InsertSwipeOrTryAnotherCard -> {
      // Asks the buyer to insert or to use another payment method.
      TextData.ResourceString(R.string.mpsdk_insert_or_try_another_payment_method)
    }
    PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason.NotAuthorizedInOfflineMode -> {
      // Same resource as the fatal TransactionNotAllowedInOfflineMode subtitle.
      TextData.ResourceString(R.string.mpsdk_payment_failed_not_authorized_in_offline_mode_subtitle)
    }
  }

/**
 * Maps a server error code to a decline subtitle for DeclinedByServer. The receiver is nullable,
 * so a missing code reaches else. For example, a null code or any code not named here yields the
 * generic failure subtitle, and only six codes get specific text.
 */
private fun Code?.errorResourceString(): TextData.ResourceString =
  when (this) {
    // Five gift card codes and one account code are the only ones with their own messages.
    Code.GIFT_CARD_INVALID_AMOUNT ->
      TextData.ResourceString(R.string.mpsdk_gift_card_invalid_amount)
    // An invalid account code gets account-specific text rather than the generic subtitle.
    Code.INVALID_ACCOUNT ->
      TextData.ResourceString(R.string.mpsdk_invalid_account)
    // The four gift card limit codes each keep separate text, telling apart the merchant's
    // outstanding balance cap, the card's maximum value, the value addition limit and the buyer's
    // daily limit.
    Code.GIFT_CARD_MERCHANT_MAX_OUTSTANDING_BALANCE_REACHED ->
      TextData.ResourceString(R.string.mpsdk_gift_card_merchant_max_outstanding_balance_reached)
    Code.GIFT_CARD_MAX_VALUE_REACHED ->
      TextData.ResourceString(R.string.mpsdk_gift_card_max_value_reached)
    Code.GIFT_CARD_VALUE_ADDITION_LIMIT_REACHED ->
      TextData.ResourceString(R.string.mpsdk_gift_card_value_addition_limit_reached)
    Code.GIFT_CARD_BUYER_DAILY_LIMIT_REACHED ->
      TextData.ResourceString(R.string.mpsdk_gift_card_buyer_daily_limit_reached)
    else -> TextData.ResourceString(R.string.mpsdk_payment_failed_generic_subtitle)
  }
