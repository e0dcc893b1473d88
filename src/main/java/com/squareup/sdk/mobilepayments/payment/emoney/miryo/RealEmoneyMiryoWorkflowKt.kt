@file:JvmName("RealEmoneyMiryoWorkflowKt")

package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import logcat.LogPriority
import logcat.logcat

/**
 * The message lambda is evaluated only when a DEBUG log is actually written.
 */
private inline fun log(message: () -> String) {
  logcat(tag = "RealEmoneyWorkflow", priority = LogPriority.DEBUG, message = message)
}
