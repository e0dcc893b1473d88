package com.squareup.sdk.mobilepayments.payment.engine.qr

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/** What the QR scan workflow logs: a code shown to the buyer, and the buyer found after a scan. */
internal sealed class QrScanLogEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  /** A QR code of [pushPaymentType] was shown for [transactionId]. */
  data class QrDisplayedEvent(
    val pushPaymentType: String,
    val transactionId: String,
  ) : QrScanLogEvent("QR Code Displayed")

  /** The buyer of [transactionId] scanned the code [timeUntilScanMs] after it was shown. */
  data class QrScannedEvent(
    val timeUntilScanMs: Long,
    val transactionId: String?,
  ) : QrScanLogEvent("QR Code Scanned")
}
