package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.container.SquareLoggable
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason

/** Whether a payment of a given amount may be taken offline, within the offline limits. */
interface OfflinePaymentEligibilityChecker {
  fun isEligible(offlineTransactionAmount: Long): PaymentEligibility

  sealed class PaymentEligibility : SquareLoggable {
    override fun toLogString(): String = this.javaClass.simpleName

    data object Eligible : PaymentEligibility()

    /** Why the payment can't be taken offline. */
    data class Ineligible(val reason: FatalErrorReason) : PaymentEligibility() {
      override fun toLogString(): String = "${super.toLogString()}[reason: $reason]"
    }
  }
}
