package com.squareup.sdk.mobilepayments.payment

/** Whether a payment is processed online, stored offline, or either as the connection allows. */
enum class ProcessingMode {
  AUTO_DETECT,
  ONLINE_ONLY,
  OFFLINE_ONLY,
}
