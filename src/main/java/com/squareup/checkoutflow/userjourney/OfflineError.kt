package com.squareup.checkoutflow.userjourney

/**
 * An offline error recorded during a checkout.
 */
data class OfflineError(
  val name: String,
  val reason: String,
  val offlineErrorType: String,
  val clientOrderId: String? = null,
  val serverOrderId: String? = null,
  val routingApi: String?,
)
