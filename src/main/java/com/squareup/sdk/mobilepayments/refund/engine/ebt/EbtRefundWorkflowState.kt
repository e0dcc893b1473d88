package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.sdk.mobilepayments.cardreader.ReadCardOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.shared.EbtAccountType

/** Where an EBT refund's PIN collection stands. */
sealed class EbtRefundWorkflowState {
  /** The state's name for logs; it carries no card or PIN data. */
  fun toLogString(): String = javaClass.simpleName

  /** The reader's secure touch screen collects the PIN for the swiped EBT card. */
  data class CollectingPin(
    val pinOnlyInteraction: EmvPaymentInteraction,
    val cardSwiped: ReadCardOutput.CardSwiped,
    val ebtAccountType: EbtAccountType,
  ) : EbtRefundWorkflowState()

  /** The destination has been handed to the refund engine. */
  data object EbtRefundWorkflowComplete : EbtRefundWorkflowState()

  data class EbtRefundFatalError(val reason: RefundFatalErrorReason) : EbtRefundWorkflowState()
}
