package com.squareup.metron.events.mobilepaymentssdk

import com.squareup.metron.events.LogEvent

/** What the buyer did on the SDK's payment screens. */
sealed class MobilePaymentsSdkPaymentUiLog : LogEvent() {
  data class BuyerLocaleSelected(val newLocale: String) : MobilePaymentsSdkPaymentUiLog()
}
