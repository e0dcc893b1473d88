package com.squareup.qrpushpayments.qrcode

import com.squareup.qrpushpayments.DigitalWallet
import java.util.UUID
import org.threeten.bp.Instant

/**
 * One fetched QR code: what to show, when to fetch the next one ([refreshAt], null for never),
 * the wallets it accepts, when it was received and the transaction it belongs to.
 */
data class QrCodeData(
  val buyerUrl: BuyerUrl,
  val refreshAt: Instant?,
  val supportedPaymentMethods: List<DigitalWallet>,
  val receivedAt: Instant,
  val transactionId: UUID,
)
