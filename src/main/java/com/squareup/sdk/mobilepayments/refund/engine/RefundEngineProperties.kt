package com.squareup.sdk.mobilepayments.refund.engine

import java.util.Locale

/**
 * What the refund engine refunds: one refund per entry of [apiParams] (several only where a
 * MultiRefundService is bound), whether an EBT card may be refunded, what is sent along with a
 * multi-refund request, and the buyer's language for the screens.
 */
data class RefundEngineProperties(
  val apiParams: List<RefundParameters>,
  val refundIsEligibleForEbt: Boolean,
  val additionalRequestDetails: Any?,
  val buyerLocale: Locale,
)
