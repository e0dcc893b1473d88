package com.squareup.sdk.mobilepayments.payment.engine

import logcat.LogPriority
import logcat.logcat

/** Debug log of the payment engine and its child workflows. */
internal inline fun log(message: () -> String) {
  logcat("PaymentEngine", LogPriority.DEBUG, message)
}
