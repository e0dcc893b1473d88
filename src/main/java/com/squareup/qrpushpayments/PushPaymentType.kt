package com.squareup.qrpushpayments

/**
 * The kind of push (buyer-initiated) payment a QR code is shown for.
 */
enum class PushPaymentType {
  CASH_APP,
  BITCOIN_LIGHTNING,
  MULTI_BRAND,
}
