package com.squareup.sdk.mobilepayments.payment

/** Whether offline payments are on for the location, and their per-payment and total limits. */
data class PaymentSettings(
  val isOfflineModeEnabled: Boolean,
  val maxOfflineAmount: Money?,
  val maxTotalOfflineAmount: Money?,
)
