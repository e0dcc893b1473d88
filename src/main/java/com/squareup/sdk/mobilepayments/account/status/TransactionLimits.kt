package com.squareup.sdk.mobilepayments.account.status

/** Whether the location may process cards, and its currency (an ISO 4217 code such as "USD"). */
data class TransactionLimits(
  val cardProcessing: Boolean,
  val currencyCode: String,
)
