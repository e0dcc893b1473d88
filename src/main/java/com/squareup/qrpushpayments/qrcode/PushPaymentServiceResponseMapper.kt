/*
 * Maps a push payment status response to the buyer who authorized the payment, or to null when no
 * buyer can be identified.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.qrpushpayments.toDigitalWallet

object PushPaymentServiceResponseMapper {
  fun PushPaymentStatusResponse.toPushPaymentBuyer(): PushPaymentBuyer? {
    return when {
      // A Cash App authorization takes priority. If its transaction id, auth code or cash tag is
      // null, the result is null and the wallet branch is not tried.
      cash_app_authorization != null -> {
        cash_app_authorization.let { auth ->
          auth.transaction_id?.let { transactionId ->
            auth.auth_code?.let { authCode ->
              auth.cash_tag?.let { cashTag ->
                PushPaymentBuyer.CashAppBuyer(cashTag, transactionId, authCode)
              }
            }
          }
        }
      }
      // The wallet method string is read through enum valueOf. A wallet that toDigitalWallet maps
      // to null yields no buyer.
      transaction_id != null && wallet_payment_method != null -> {
        val digitalWallet: DigitalWallet? =
          WalletPaymentMethod.valueOf(
            wallet_payment_method).toDigitalWallet()
        digitalWallet?.let { PushPaymentBuyer.MultiQrCodeBuyer(transaction_id, it) }
      }
      else -> null
    }
  }
}
