/*
 * Holds an analytics handle and a list of readers and turns them into two log forms, rendering
 * every reader with toString in list order, so both events carry identical strings.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.metron.events.LogEvent
import com.squareup.metron.events.mobilepaymentssdk.MobilePaymentsSdkStartPaymentReaderLog
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo

data class StartPaymentReaderLogEvent(
  val analytics: MobilePaymentsSdkAnalytics,
  val readers: List<ReaderInfo>
) : MobilePaymentsSdkLogEventWithEs1 {
  override fun toLogEvent(): LogEvent =
      MobilePaymentsSdkStartPaymentReaderLog(
          readers.map { it.toString() },
      )

  /**
   * The ES1 form reuses StartPaymentReaderAction, so its event name comes from that class's
   * constant.
   */
  override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      StartPaymentReaderAction(readers = readers.map { it.toString() })
}
