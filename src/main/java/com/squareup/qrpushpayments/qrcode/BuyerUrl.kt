package com.squareup.qrpushpayments.qrcode

import okio.ByteString

/** Where the buyer goes to pay: a link to show as a QR code, or a ready QR code image. */
sealed interface BuyerUrl {
  data class Text(val url: String) : BuyerUrl

  data class QrCode(val qrCode: ByteString) : BuyerUrl
}
