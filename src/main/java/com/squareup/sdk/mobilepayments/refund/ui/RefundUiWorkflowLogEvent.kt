/*
 * Defines the analytics events that the refund UI workflow records. Each event carries an output
 * string and converts itself into two forms, a log event through toLogEvent and an ES1 event
 * through toEs1Event.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.metron.events.LogEvent
import com.squareup.metron.events.mobilepaymentssdk.MobilePaymentsSdkRefundUiWorkflowLog
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1

sealed class RefundUiWorkflowLogEvent : MobilePaymentsSdkLogEventWithEs1 {
  /**
   * Both conversions pass the same output string unchanged, so the two records always agree.
   */
  data class PinPadOutputEvent(val output: String) : RefundUiWorkflowLogEvent() {
    override fun toLogEvent(): LogEvent = MobilePaymentsSdkRefundUiWorkflowLog.PinPadOutputEvent(output)
    override fun toEs1Event(): MobilePaymentsSdkEs1Event = RefundUiWorkflowEvent.PinPadOutputEvent(output)
  }

  data class RefundEngineOutputEvent(val output: String) : RefundUiWorkflowLogEvent() {
    override fun toLogEvent(): LogEvent = MobilePaymentsSdkRefundUiWorkflowLog.RefundEngineOutputEvent(output)
    override fun toEs1Event(): MobilePaymentsSdkEs1Event = RefundUiWorkflowEvent.RefundEngineOutputEvent(output)
  }
}
