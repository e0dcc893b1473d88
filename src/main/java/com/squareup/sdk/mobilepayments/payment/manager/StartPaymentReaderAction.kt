/*
 * Analytics event that carries a list of reader strings under the fixed event name held in the
 * companion constant.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

data class StartPaymentReaderAction(
  val readers: List<String>
) : MobilePaymentsSdkEs1Event(START_PAYMENT_CURRENT_READERS) {
  companion object {
    private const val START_PAYMENT_CURRENT_READERS = "PaymentManager Current Readers"
  }
}
