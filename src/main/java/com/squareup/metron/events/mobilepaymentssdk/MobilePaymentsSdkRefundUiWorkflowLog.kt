package com.squareup.metron.events.mobilepaymentssdk

import com.squareup.metron.events.LogEvent

/** What the SDK's refund screens received: the PIN pad's outputs and the refund engine's. */
sealed class MobilePaymentsSdkRefundUiWorkflowLog : LogEvent() {
  data class PinPadOutputEvent(val output: String) : MobilePaymentsSdkRefundUiWorkflowLog()
  data class RefundEngineOutputEvent(val output: String) : MobilePaymentsSdkRefundUiWorkflowLog()
}
