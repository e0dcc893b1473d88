package com.squareup.qrpushpayments

import androidx.annotation.StringRes
import com.squareup.sdk.mobilepayments.builder.R

/**
 * The wallet app a buyer pays with through a QR code: Cash App, local cash, or one of the
 * multi-brand QR wallets. [displayName] is the wallet's name as the payment screens show it.
 */
enum class DigitalWallet(@StringRes val displayName: Int) {
  CashApp(R.string.mpsdk_wallet_cash_app),
  LocalCash(R.string.mpsdk_wallet_local_cash),
  PayPay(R.string.mpsdk_wallet_paypay),
  AuPay(R.string.mpsdk_wallet_au_pay),
  MerPay(R.string.mpsdk_wallet_merpay),
  RakutenPay(R.string.mpsdk_wallet_rakuten_pay),
  DBarai(R.string.mpsdk_wallet_d_barai),
  AlipayPlus(R.string.mpsdk_wallet_alipay_plus),
  WechatPay(R.string.mpsdk_wallet_wechat_pay),
}
