/*
 * The reasons a refund stops for good. Only TerminatedByReader carries data; every other reason is
 * a singleton object, so callers match them by identity in an exhaustive when, and adding one
 * makes each such when fail to compile until it is handled.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.cardreader.PaymentFeatureOutput.CardAction
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentInteractionTerminated.TerminatedReason

/** Why a refund can't go on. */
sealed class RefundFatalErrorReason {
  /** The reader ended the interaction; [cardAction] is what it asked of the card, if anything. */
  data class TerminatedByReader(
    val terminatedReason: TerminatedReason,
    val cardAction: CardAction?,
  ) : RefundFatalErrorReason()

  data object Declined : RefundFatalErrorReason()
  data object SdkInternalError : RefundFatalErrorReason()
  data object IllegalEbtCardEntry : RefundFatalErrorReason()
  data object InvalidRequestError : RefundFatalErrorReason()
  data object EbtMaxSwipeFailures : RefundFatalErrorReason()
  data object EbtKeyFetchServerDenied : RefundFatalErrorReason()
  data object EbtMaxKeyFetchServerErrors : RefundFatalErrorReason()
  data object InvalidHieroglyphKey : RefundFatalErrorReason()
  data object RefundCanceledByReader : RefundFatalErrorReason()
  /**
   * EbtRefundActionFactory returns this as its starting state when no reader is in the Connected
   * state.
   */
  data object NoReadersAvailable : RefundFatalErrorReason()
  data object FeatureNotActivated : RefundFatalErrorReason()
  data object UnexpectedCard : RefundFatalErrorReason()
  data object UnexpectedReaderMessage : RefundFatalErrorReason()
}
