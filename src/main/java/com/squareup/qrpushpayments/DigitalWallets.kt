package com.squareup.qrpushpayments

import com.squareup.protos.client.push.WalletPaymentMethod

/** The wallet app behind a payment method, or null for methods that aren't QR wallets. */
fun WalletPaymentMethod.toDigitalWallet(): DigitalWallet? =
  when (this) {
    WalletPaymentMethod.CASH_APP -> DigitalWallet.CashApp
    WalletPaymentMethod.LWC -> DigitalWallet.LocalCash
    WalletPaymentMethod.PAYPAY -> DigitalWallet.PayPay
    WalletPaymentMethod.AU_PAY -> DigitalWallet.AuPay
    WalletPaymentMethod.MER_PAY -> DigitalWallet.MerPay
    WalletPaymentMethod.RAKUTEN_PAY -> DigitalWallet.RakutenPay
    WalletPaymentMethod.D_BARAI -> DigitalWallet.DBarai
    WalletPaymentMethod.ALIPAY_PLUS -> DigitalWallet.AlipayPlus
    WalletPaymentMethod.WECHAT_PAY -> DigitalWallet.WechatPay
    else -> null
  }
