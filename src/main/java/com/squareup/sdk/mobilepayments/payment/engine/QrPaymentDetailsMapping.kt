package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.connect.v2.DigitalWalletDetails
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.QrPaymentDetails

/** Who pays a QR payment, as the processing screen names them. */
internal fun PushPaymentBuyer.toQrPaymentDetails(): QrPaymentDetails = when (this) {
  is PushPaymentBuyer.CashAppBuyer -> cashTag?.let { QrPaymentDetails.CashApp(it) } ?: QrPaymentDetails.Unknown
  is PushPaymentBuyer.MultiQrCodeBuyer -> when (wallet) {
    DigitalWallet.LocalCash -> QrPaymentDetails.LocalCash(null)
    else -> QrPaymentDetails.MultiQrCode(wallet)
  }
  is PushPaymentBuyer.NeighborhoodsCheckedInBuyer -> QrPaymentDetails.Unknown
}

/**
 * Who paid an approved wallet payment, from the wallet's brand as the server names it
 * ("CASH_APP", "PAYPAY", …). The server's wallet details carry no cashtag.
 */
internal fun DigitalWalletDetails.toQrPaymentDetails(): QrPaymentDetails {
  val wallet = DigitalWallet.entries.firstOrNull {
    it.name.equals(brand?.replace("_", ""), ignoreCase = true)
  }
  return when (wallet) {
    null, DigitalWallet.CashApp -> QrPaymentDetails.Unknown
    DigitalWallet.LocalCash -> QrPaymentDetails.LocalCash(null)
    else -> QrPaymentDetails.MultiQrCode(wallet)
  }
}
