package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** What the SDK's refund screens received, as event stream (v1) events. */
sealed class RefundUiWorkflowEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  data class PinPadOutputEvent(val output: String) : RefundUiWorkflowEvent("RefundUi Pin Pad Output")
  data class RefundEngineOutputEvent(val output: String) : RefundUiWorkflowEvent("RefundUi Refund Engine Output")
}
