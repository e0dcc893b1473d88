package com.squareup.sdk.mobilepayments.analytics

import com.squareup.metron.events.LogEvent

/** An SDK event logged both as a metron log event and as a first-stream analytics event. */
interface MobilePaymentsSdkLogEventWithEs1 {
  fun toLogEvent(): LogEvent

  fun toEs1Event(): MobilePaymentsSdkEs1Event
}
