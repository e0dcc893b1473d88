package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundParameters
import com.squareup.workflow1.Workflow

/** Collects a card-present refund's destination from the card dipped or tapped at the reader. */
interface EmvRefundWorkflow : Workflow<EmvRefundWorkflowProps, EmvRefundWorkflowOutput, RefundEngineRendering>

/** The refund to collect, and whether an EBT card may be refunded. */
data class EmvRefundWorkflowProps(
  val refundParameters: RefundParameters,
  val isEligibleForEbt: Boolean,
)

sealed class EmvRefundWorkflowOutput {
  /** The card's destination for the refund. */
  data class EmvRefundDestinationId(val destinationId: String) : EmvRefundWorkflowOutput()

  data class EmvRefundCanceled(val reason: CanceledReason) : EmvRefundWorkflowOutput()

  data class EmvRefundFatalError(val reason: RefundFatalErrorReason) : EmvRefundWorkflowOutput()

  /** The card was swiped instead; the engine collects the refund from the swipe. */
  data class SwipePassthroughDetected(val successfulSwipe: SuccessfulSwipe) : EmvRefundWorkflowOutput()
}
