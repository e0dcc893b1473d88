package com.squareup.qrpushpayments

import com.squareup.protos.client.push.WalletPaymentMethod
import java.net.URLEncoder

/** How a push payment of one [PushPaymentType] is requested from the server and shown. */
data class PushPaymentTypeProperties(
  val serviceParameters: ServiceParameters,
  val qrRendering: QrRendering,
) {
  /**
   * [frontend] names the push payment service's frontend for this type; [walletPaymentMethod] is
   * the wallet asked for, null when the buyer picks one.
   */
  data class ServiceParameters(
    val frontend: String,
    val walletPaymentMethod: WalletPaymentMethod?,
  )

  /** Who draws the QR code: the server (as an image with [Remote.appearance]) or this device. */
  sealed interface QrRendering {
    data class Remote(val appearance: QrCodeAppearance) : QrRendering

    data object Local : QrRendering
  }

  /** The look of a server-drawn QR code, sent as URL query parameters. */
  data class QrCodeAppearance(val parameters: Map<String, String>) {
    fun toUriString(): String =
      parameters.entries.joinToString("&") { (key, value) ->
        "${URLEncoder.encode(key, "UTF-8")}=${URLEncoder.encode(value, "UTF-8")}"
      }
  }
}
