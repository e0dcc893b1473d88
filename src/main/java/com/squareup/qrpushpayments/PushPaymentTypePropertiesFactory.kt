package com.squareup.qrpushpayments

import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.qrpushpayments.PushPaymentTypeProperties.QrCodeAppearance
import com.squareup.qrpushpayments.PushPaymentTypeProperties.QrRendering
import com.squareup.qrpushpayments.PushPaymentTypeProperties.ServiceParameters
import dev.zacsweers.metro.Inject

/**
 * Cash App codes are drawn by the server (with Cash App's own look); Bitcoin Lightning and
 * multi-brand codes are drawn here from the link the server returns.
 */
@Inject
class PushPaymentTypePropertiesFactory {
  fun propertiesFor(paymentType: PushPaymentType): PushPaymentTypeProperties =
    when (paymentType) {
      PushPaymentType.CASH_APP -> PushPaymentTypeProperties(
        ServiceParameters(frontend = "cash-app", walletPaymentMethod = WalletPaymentMethod.CASH_APP),
        QrRendering.Remote(QrCodeAppearance(mapOf("format" to "png", "size" to "512"))),
      )
      PushPaymentType.BITCOIN_LIGHTNING -> PushPaymentTypeProperties(
        ServiceParameters(frontend = "bitcoin", walletPaymentMethod = WalletPaymentMethod.LIGHTNING),
        QrRendering.Local,
      )
      PushPaymentType.MULTI_BRAND -> PushPaymentTypeProperties(
        ServiceParameters(frontend = "multi-brand", walletPaymentMethod = null),
        QrRendering.Local,
      )
    }
}
