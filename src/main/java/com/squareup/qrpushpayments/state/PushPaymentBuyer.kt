package com.squareup.qrpushpayments.state

import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.PushPaymentType

/**
 * The buyer found for a QR code: who scanned it, and with which wallet.
 */
sealed class PushPaymentBuyer {
  /** Which kind of push payment the buyer pays with. */
  abstract val type: PushPaymentType

  /** The push payment transaction the buyer was found for; null when none was started here. */
  abstract val transactionId: String?

  data class CashAppBuyer(
    val cashTag: String?,
    override val transactionId: String,
    val authCode: String?,
  ) : PushPaymentBuyer() {
    override val type: PushPaymentType get() = PushPaymentType.CASH_APP
  }

  data class MultiQrCodeBuyer(
    override val transactionId: String,
    val wallet: DigitalWallet,
  ) : PushPaymentBuyer() {
    override val type: PushPaymentType get() = PushPaymentType.MULTI_BRAND
  }

  /** A buyer who checked in at the seller and pays with a source the server already encoded. */
  data class NeighborhoodsCheckedInBuyer(
    val sourceId: String,
    override val type: PushPaymentType,
  ) : PushPaymentBuyer() {
    override val transactionId: String? get() = null
  }
}
