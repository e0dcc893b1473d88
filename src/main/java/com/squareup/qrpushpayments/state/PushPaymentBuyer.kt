package com.squareup.qrpushpayments.state

import com.squareup.qrpushpayments.DigitalWallet

/**
 * The buyer found for a QR code: who scanned it, and with which wallet.
 */
sealed class PushPaymentBuyer {
  data class CashAppBuyer(
    val cashTag: String?,
    val transactionId: String,
    val authCode: String?,
  ) : PushPaymentBuyer()

  data class MultiQrCodeBuyer(
    val transactionId: String,
    val wallet: DigitalWallet,
  ) : PushPaymentBuyer()

  /** A buyer who checked in at the seller and pays with a source the server already encoded. */
  data class NeighborhoodsCheckedInBuyer(val sourceId: String) : PushPaymentBuyer()
}
