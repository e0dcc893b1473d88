package com.squareup.sdk.mobilepayments.payment.offline

/**
 * Holds the current stored amount total.
 */
public data class GetCurrentStoredAmount(
  val SUM: Long?
)
