/*
 * Retryable failures form a sealed hierarchy with two branches. Reader reasons are card handling
 * the buyer must redo, and network reasons are server calls that failed.
 * toRetryableReaderErrorReason turns a reader's CardAction into a reader reason, and
 * isEmbeddedReader picks the branch for the two contactless-limit actions. The mapping is a when
 * used as an expression over CardAction, so the compiler requires a branch for every action, and
 * any new action needs one here.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.container.SquareLoggable
import com.squareup.qrpushpayments.qrcode.QrCodeError
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType

/**
 * Why a payment attempt failed in a way the buyer can retry: something the reader asks the buyer
 * to do with the card, or a network or server error.
 */
internal sealed class RetryableErrorReason : SquareLoggable {

  /**
   * Not every reader reason comes from the mapping below. QrScanRetryableErrorReason,
   * RequestTechnicalFallbackButNoSwipeReaderAvailable, CardLeftInReaderRequestReinsertion and
   * CardRemovedBeforeAuth are never returned by it, so whatever builds them does so elsewhere.
   */
  sealed class RetryableReaderErrorReason : RetryableErrorReason() {
    /**
     * The mapping below only builds this with FallbackType.NONE, for CardAction.SwipeAgain, so any
     * other fallback type is set elsewhere.
     */
    data class FailedSwipe(val fallbackType: FallbackType) : RetryableReaderErrorReason()
    data class QrScanRetryableErrorReason(val reason: QrCodeError) : RetryableReaderErrorReason()
    data object InsertionRequired : RetryableReaderErrorReason()
    data object RequestFallbackSwipeScheme : RetryableReaderErrorReason()
    data object RequestFallbackSwipeTechnical : RetryableReaderErrorReason()
    data object RequestTechnicalFallbackButNoSwipeReaderAvailable : RetryableReaderErrorReason()
    data object RequestReinsertion : RetryableReaderErrorReason()
    data object RequestTapFromInsert : RetryableReaderErrorReason()
    data object CardLeftInReaderRequestReinsertion : RetryableReaderErrorReason()
    data object CardRemovedBeforeAuth : RetryableReaderErrorReason()
    data object ContactlessOnlyOneCard : RetryableReaderErrorReason()
    data object ContactlessRequestInsertion : RetryableReaderErrorReason()
    data object ContactlessLimitExceededInsert : RetryableReaderErrorReason()
    data object ContactlessLimitExceededTryAgain : RetryableReaderErrorReason()
    data object ContactlessUnlockPhone : RetryableReaderErrorReason()
    data object ContactlessSeePhoneForInstructions : RetryableReaderErrorReason()
    data object ContactlessPresentCardAgain : RetryableReaderErrorReason()
    data object ContactlessPresentAnotherCard : RetryableReaderErrorReason()
    data object EmbeddedCardReaderLimitExceeded : RetryableReaderErrorReason()
  }

  /**
   * These are the reasons kept in CashWorkflowState.AwaitingCashAuthorizationRetry and
   * EmvWorkflowState.InPayment.RetryableNetworkError while a failed server call waits to be
   * retried.
   */
  sealed class RetryableNetworkErrorReason : RetryableErrorReason() {
    data object NetworkError : RetryableNetworkErrorReason()
    data object ServerError : RetryableNetworkErrorReason()
  }
}

/**
 * The retryable error that a reader's card action asks the buyer to fix, or null when the action
 * has none. On the embedded (tap to pay) reader a contactless limit can't be fixed by inserting or
 * tapping again, so both limit actions become [RetryableReaderErrorReason.EmbeddedCardReaderLimitExceeded].
 */
internal fun toRetryableReaderErrorReason(
  cardAction: CardAction,
  isEmbeddedReader: Boolean,
): RetryableErrorReason.RetryableReaderErrorReason? = when (cardAction) {
  // None returns null rather than a reason, so callers must treat null as "nothing for the buyer
  // to fix".
  CardAction.None -> null
  CardAction.InsertCard -> RetryableErrorReason.RetryableReaderErrorReason.InsertionRequired
  CardAction.ReinsertCard -> RetryableErrorReason.RetryableReaderErrorReason.RequestReinsertion
  CardAction.RequestSwipeTechnical ->
    RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeTechnical
  CardAction.RequestSwipeScheme -> RetryableErrorReason.RetryableReaderErrorReason.RequestFallbackSwipeScheme
  // A plain swipe retry is not a fallback from chip or tap, so it carries FallbackType.NONE.
  CardAction.SwipeAgain -> RetryableErrorReason.RetryableReaderErrorReason.FailedSwipe(FallbackType.NONE)
  CardAction.InsertFromContactless -> RetryableErrorReason.RetryableReaderErrorReason.ContactlessRequestInsertion
  CardAction.ContactlessErrorTryAnotherCard ->
    RetryableErrorReason.RetryableReaderErrorReason.ContactlessPresentAnotherCard
  // Two different reader actions share this branch, so the buyer sees the same retry for a
  // contactless error as for an issuer asking for the card again.
  CardAction.ContactlessErrorTryAgain,
  CardAction.IssuerRequestedPresentCardAgain ->
    RetryableErrorReason.RetryableReaderErrorReason.ContactlessPresentCardAgain
  CardAction.ContactlessSeePhone -> RetryableErrorReason.RetryableReaderErrorReason.ContactlessSeePhoneForInstructions
  CardAction.ContactlessUnlockPhoneToPay -> RetryableErrorReason.RetryableReaderErrorReason.ContactlessUnlockPhone
  CardAction.ContactlessPresentOnlyOne -> RetryableErrorReason.RetryableReaderErrorReason.ContactlessOnlyOneCard
  // For example, on a tap to pay phone (isEmbeddedReader = true) this action gives
  // EmbeddedCardReaderLimitExceeded, and on an external reader it gives
  // ContactlessLimitExceededTryAgain.
  CardAction.ContactlessCardLimitExceededTryAnotherCard ->
    if (isEmbeddedReader) {
      RetryableErrorReason.RetryableReaderErrorReason.EmbeddedCardReaderLimitExceeded
    } else {
      RetryableErrorReason.RetryableReaderErrorReason.ContactlessLimitExceededTryAgain
    }
  // Same split as the branch above: an external reader asks the buyer to insert the card, while
  // the embedded reader gets the embedded-limit reason.
  CardAction.ContactlessLimitExceededInsertCard ->
    if (isEmbeddedReader) {
      RetryableErrorReason.RetryableReaderErrorReason.EmbeddedCardReaderLimitExceeded
    } else {
      RetryableErrorReason.RetryableReaderErrorReason.ContactlessLimitExceededInsert
    }
  // RequestTap maps to RequestTapFromInsert, which asks the buyer to tap instead.
  CardAction.RequestTap -> RetryableErrorReason.RetryableReaderErrorReason.RequestTapFromInsert
}
