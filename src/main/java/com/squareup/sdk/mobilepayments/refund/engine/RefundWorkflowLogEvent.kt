package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** What the refund workflows log as they render and act. */
sealed class RefundWorkflowLogEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  data class RefundEngineInitialStateEvent(val state: String) :
    RefundWorkflowLogEvent("Refund Engine Initial State")

  data class RefundEngineRenderEvent(val state: String) :
    RefundWorkflowLogEvent("Refund Engine Render")

  data class EmvRefundWorkflowRenderEvent(val state: String) :
    RefundWorkflowLogEvent("Emv Refund Workflow Render")

  data class EbtRefundWorkflowRenderEvent(val state: String) :
    RefundWorkflowLogEvent("Ebt Refund Workflow Render")

  data class EmvRenderPropsChangedInWrongState(val state: String) :
    RefundWorkflowLogEvent("Emv Refund Props Changed In Wrong State")

  /** An action named [name] came while the workflow was in [state], where it can't apply. */
  data class ActionInWrongState(val name: String, val state: String) :
    RefundWorkflowLogEvent("Refund Action In Wrong State")
}
