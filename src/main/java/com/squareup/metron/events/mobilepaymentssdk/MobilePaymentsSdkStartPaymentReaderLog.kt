package com.squareup.metron.events.mobilepaymentssdk

import com.squareup.metron.events.LogEvent

/** The readers connected when a payment started. */
data class MobilePaymentsSdkStartPaymentReaderLog(
  val readers: List<String>,
) : LogEvent()
