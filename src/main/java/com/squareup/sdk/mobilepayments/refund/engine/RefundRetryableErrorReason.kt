/*
 * Two families of errors a refund can get past. Network reasons are the ones a repeated server
 * call can clear. Reader reasons name the card action to prompt for. Both feed
 * RetryableErrorRendering, whose reason field takes either family.
 */
package com.squareup.sdk.mobilepayments.refund.engine

/** A refund error that the buyer or seller can get past: a retried call, or another card action. */
sealed class RefundRetryableErrorReason {
  /**
   * RefundEngineState.RetryableNetworkError declares its reason as this subclass, so only these
   * two reasons can be stored there, never a reader reason.
   */
  sealed class RetryableNetworkErrorReason : RefundRetryableErrorReason() {
    data object NetworkError : RetryableNetworkErrorReason()
    data object ServerError : RetryableNetworkErrorReason()
  }

  /** What the reader asks of the card before the refund can go on. */
  sealed class RetryableReaderErrorReason : RefundRetryableErrorReason() {
    /**
     * None is a reader reason with no card action to prompt for, kept so a reader error can still
     * be expressed with this type.
     */
    data object None : RetryableReaderErrorReason()
    data object InsertCard : RetryableReaderErrorReason()
    data object ReinsertCard : RetryableReaderErrorReason()
    data object RemoveCard : RetryableReaderErrorReason()
    data object SwipeAgain : RetryableReaderErrorReason()
    data object RequestTap : RetryableReaderErrorReason()
    data object RequestSwipeScheme : RetryableReaderErrorReason()
    data object RequestSwipeTechnical : RetryableReaderErrorReason()
    data object InsertFromContactless : RetryableReaderErrorReason()
    data object IssuerRequestedPresentCardAgain : RetryableReaderErrorReason()
    data object ContactlessErrorTryAgain : RetryableReaderErrorReason()
    data object ContactlessErrorTryAnotherCard : RetryableReaderErrorReason()
    data object ContactlessCardLimitExceededTryAnotherCard : RetryableReaderErrorReason()
    data object ContactlessLimitExceededInsertCard : RetryableReaderErrorReason()
    data object ContactlessPresentOnlyOne : RetryableReaderErrorReason()
    data object ContactlessSeePhone : RetryableReaderErrorReason()
    data object ContactlessUnlockPhoneToPay : RetryableReaderErrorReason()
    data object VisaContactlessNotSupportedForRefund : RetryableReaderErrorReason()
  }
}
