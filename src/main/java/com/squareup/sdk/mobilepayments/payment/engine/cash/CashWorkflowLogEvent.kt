package com.squareup.sdk.mobilepayments.payment.engine.cash

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** What the cash workflow logs as it runs. */
internal sealed class CashWorkflowLogEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  /** The cash workflow rendered a new state ([state] is its log string). */
  data class CashWorkflowRenderEvent(val state: String) : CashWorkflowLogEvent("Cash Workflow Render")
}
