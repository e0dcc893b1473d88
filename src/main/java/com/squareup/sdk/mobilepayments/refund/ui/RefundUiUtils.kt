/*
 * Maps refund error reasons from the refund engine onto localized text resources for the user.
 * toSubtitle turns a fatal reason into one subtitle, and toTitleAndSubtitle turns a retryable
 * reason into a title with an optional subtitle. Both are pure lookups built on when expressions
 * with no else branch, so a new reason or reader termination reason will not compile until it is
 * given text here. Several reasons share one resource, so changing a string changes every case
 * that points at it.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundRetryableErrorReason
import com.squareup.textdata.TextData

/**
 * Returns one non-null subtitle for each fatal reason and no title, unlike the retryable mapping
 * below.
 */
fun RefundFatalErrorReason.toSubtitle(): TextData.ResourceString {
  // TerminatedByReader is matched with is because it carries a terminatedReason, which picks the
  // text through a nested when; the other reasons are matched by equality as single values.
  return when (this) {
    is RefundFatalErrorReason.TerminatedByReader -> when (this.terminatedReason) {
      // A reader decline shows the same subtitle as the top-level Declined reason, so both paths
      // read the same to the user.
      TerminatedReason.Declined -> TextData.ResourceString(R.string.mpsdk_declined_by_card_subtitle)
      // Timeouts and a reader-requested retry all collapse into the generic try-again subtitle,
      // which InvalidHieroglyphKey and RefundCanceledByReader also use.
      TerminatedReason.TryAgain,
      TerminatedReason.NfcTimeout,
      TerminatedReason.PinOnlyTimeout ->
        TextData.ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)
      // These reader reasons fall back to the generic refund-failed subtitle, the only
      // refund-specific text in this nested mapping; the other branches reuse payment-failure
      // strings.
      TerminatedReason.GenericDecline,
      TerminatedReason.LoyaltyPassManuallySelected,
      TerminatedReason.VasPaymentError -> TextData.ResourceString(
        R.string.mpsdk_refund_failed_generic_subtitle
      )
      TerminatedReason.CallBank -> TextData.ResourceString(R.string.mpsdk_payment_failed_call_bank_subtitle)
      TerminatedReason.NotAccepted ->
        TextData.ResourceString(R.string.mpsdk_payment_failed_not_accepted_subtitle)
      TerminatedReason.NotAuthorizedInOfflineMode ->
        TextData.ResourceString(R.string.mpsdk_payment_failed_not_authorized_in_offline_mode_subtitle)
      TerminatedReason.InsertSwipeOrTryAnotherCard -> TextData.ResourceString(R.string.mpsdk_insert_or_try_another_payment_method)
    }
    RefundFatalErrorReason.Declined -> TextData.ResourceString(R.string.mpsdk_declined_by_card_subtitle)
    RefundFatalErrorReason.SdkInternalError -> TextData.ResourceString(R.string.mpsdk_sdk_internal_error)
    // EBT failures each get their own text: an illegal card entry, too many failed swipes, a
    // denied key fetch and too many server errors while fetching the key.
    RefundFatalErrorReason.IllegalEbtCardEntry -> TextData.ResourceString(R.string.mpsdk_illegal_ebt_card_entry)
    RefundFatalErrorReason.InvalidRequestError -> TextData.ResourceString(R.string.mpsdk_invalid_request_error)
    RefundFatalErrorReason.EbtMaxSwipeFailures -> TextData.ResourceString(R.string.mpsdk_ebt_key_max_failed_swipes)
    RefundFatalErrorReason.EbtKeyFetchServerDenied -> TextData.ResourceString(R.string.mpsdk_ebt_key_fetch_denied_subtitle)
    RefundFatalErrorReason.EbtMaxKeyFetchServerErrors -> TextData.ResourceString(R.string.mpsdk_ebt_key_max_server_errors)
    // An invalid key and a cancel from the reader both ask the user to try again instead of naming
    // a specific cause.
    RefundFatalErrorReason.InvalidHieroglyphKey,
    RefundFatalErrorReason.RefundCanceledByReader -> TextData.ResourceString(R.string.mpsdk_payment_failed_try_again_subtitle)
    RefundFatalErrorReason.NoReadersAvailable -> TextData.ResourceString(R.string.mpsdk_no_reader_connected_subtitle)
    RefundFatalErrorReason.FeatureNotActivated -> TextData.ResourceString(R.string.mpsdk_feature_not_activated_title)
    RefundFatalErrorReason.UnexpectedCard -> TextData.ResourceString(R.string.mpsdk_refund_card_mismatch)
    // An unexpected reader message falls back to the plain payment-failed text.
    RefundFatalErrorReason.UnexpectedReaderMessage -> TextData.ResourceString(R.string.mpsdk_payment_failed)
  }
}

/**
 * Returns a title and an optional subtitle for a retryable error; the second element is null only
 * for RemoveCard, so callers must handle a missing subtitle. None has no text and throws
 * IllegalStateException through error, so it must not be passed in. Some reasons share a whole
 * pair: InsertFromContactless and ContactlessLimitExceededInsertCard both ask to insert the card,
 * and IssuerRequestedPresentCardAgain shows the same text as ContactlessErrorTryAgain.
 * RequestSwipeTechnical and ReinsertCard share the chip-error subtitle.
 */
fun RefundRetryableErrorReason.toTitleAndSubtitle(): Pair<TextData.ResourceString, TextData.ResourceString?> = when (this) {
  is RefundRetryableErrorReason.RetryableReaderErrorReason.InsertCard ->
    Pair(
      TextData.ResourceString(R.string.mpsdk_insert_card_title),
      TextData.ResourceString(R.string.mpsdk_insert_card_subtitle)
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.ReinsertCard ->
    Pair(
      TextData.ResourceString(R.string.mpsdk_reinsert_card_title),
      TextData.ResourceString(R.string.mpsdk_chip_error_subtitle)
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.RemoveCard ->
    Pair(
      TextData.ResourceString(R.string.mpsdk_please_remove_card),
      null
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.ContactlessErrorTryAgain ->
    Pair(
      TextData.ResourceString(R.string.mpsdk_contactless_try_again_title),
      TextData.ResourceString(R.string.mpsdk_contactless_try_again_subtitle)
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.ContactlessErrorTryAnotherCard ->
    Pair(
      TextData.ResourceString(R.string.mpsdk_contactless_present_another_card_title),
      TextData.ResourceString(R.string.mpsdk_contactless_present_another_card_subtitle)
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.InsertFromContactless ->
    Pair(
      TextData.ResourceString(R.string.mpsdk_contactless_insert_card_title),
      TextData.ResourceString(R.string.mpsdk_insert_card_or_cancel)
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.ContactlessLimitExceededInsertCard ->
    Pair(
      TextData.ResourceString(R.string.mpsdk_contactless_insert_card_title),
      TextData.ResourceString(R.string.mpsdk_insert_card_or_cancel)
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.VisaContactlessNotSupportedForRefund ->
    Pair(
      TextData.ResourceString(R.string.mpsdk_visa_insert_for_refund_title),
      TextData.ResourceString(
        R.string.mpsdk_visa_insert_for_refund_subtitle
      )
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.ContactlessCardLimitExceededTryAnotherCard ->
    Pair(
      TextData.ResourceString(
        R.string.mpsdk_contactless_limit_exceeded_try_again_title
      ),
      TextData.ResourceString(
        R.string.mpsdk_contactless_limit_exceeded_try_again_subtitle
      )
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.ContactlessPresentOnlyOne ->
    Pair(
      TextData.ResourceString(R.string.mpsdk_contactless_only_one_card_title),
      TextData.ResourceString(
        R.string.mpsdk_contactless_only_one_card_subtitle
      )
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.ContactlessUnlockPhoneToPay ->
    Pair(
      TextData.ResourceString(R.string.mpsdk_contactless_unlock_phone_title),
      TextData.ResourceString(R.string.mpsdk_contactless_unlock_phone_subtitle)
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.ContactlessSeePhone ->
    Pair(
      TextData.ResourceString(R.string.mpsdk_contactless_see_phone_title),
      TextData.ResourceString(R.string.mpsdk_contactless_see_phone_subtitle)
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.RequestTap ->
    Pair(
      TextData.ResourceString(R.string.mpsdk_request_tap_title),
      TextData.ResourceString(R.string.mpsdk_request_tap_subtitle)
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.SwipeAgain ->
    Pair(
      TextData.ResourceString(R.string.mpsdk_swipe_failed_title),
      TextData.ResourceString(R.string.mpsdk_swipe_failed_subtitle)
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.RequestSwipeScheme ->
    Pair(
      TextData.ResourceString(R.string.mpsdk_request_swipe),
      TextData.ResourceString(R.string.mpsdk_request_swipe_subtitle_scheme)
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.RequestSwipeTechnical ->
    Pair(
      TextData.ResourceString(R.string.mpsdk_request_swipe),
      TextData.ResourceString(R.string.mpsdk_chip_error_subtitle)
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.IssuerRequestedPresentCardAgain ->
    Pair(
      TextData.ResourceString(R.string.mpsdk_contactless_try_again_title),
      TextData.ResourceString(R.string.mpsdk_contactless_try_again_subtitle)
    )
  is RefundRetryableErrorReason.RetryableReaderErrorReason.None -> error("Not a valid card action")
  is RefundRetryableErrorReason.RetryableNetworkErrorReason.NetworkError -> Pair(
    TextData.ResourceString(R.string.mpsdk_refund_failed),
    TextData.ResourceString(R.string.mpsdk_refund_network_error_subtitle)
  )
  // ServerError is matched by equality as a single value, while NetworkError uses is; both network
  // reasons share the refund-failed title and differ only in subtitle.
  RefundRetryableErrorReason.RetryableNetworkErrorReason.ServerError -> Pair(
    TextData.ResourceString(R.string.mpsdk_refund_failed),
    TextData.ResourceString(R.string.mpsdk_refund_server_error_subtitle)
  )
}
