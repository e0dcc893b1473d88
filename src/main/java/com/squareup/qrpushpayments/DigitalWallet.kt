package com.squareup.qrpushpayments

/**
 * The wallet app a buyer pays with through a QR code: Cash App, local cash, or one of the
 * multi-brand QR wallets.
 */
enum class DigitalWallet {
  CashApp,
  LocalCash,
  PayPay,
  AuPay,
  MerPay,
  RakutenPay,
  DBarai,
  AlipayPlus,
  WechatPay,
}
