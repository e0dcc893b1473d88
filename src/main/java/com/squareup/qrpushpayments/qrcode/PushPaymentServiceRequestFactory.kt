/*
 * Builds request protos for the push payment service and sends them through the injected
 * PushPaymentService, returning its responses unchanged. getBuyerAuthUrl takes the frontend,
 * wallet method and optional QR parameters from the payment type properties. The two status calls
 * need at most a transaction id.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.client.push.GetBuyerAuthUrlRequest
import com.squareup.protos.client.push.GetBuyerAuthUrlResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusRequest
import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsRequest
import com.squareup.protos.common.Money
import com.squareup.qrpushpayments.PushPaymentTypeProperties
import com.squareup.qrpushpayments.PushPaymentTypeProperties.QrRendering.Local
import com.squareup.qrpushpayments.PushPaymentTypeProperties.QrRendering.Remote
import com.squareup.qrpushpayments.service.PushPaymentService
import com.squareup.qrpushpayments.service.PushPaymentStatusSettingsStandardResponse
import com.squareup.qrpushpayments.service.PushPaymentStatusStandardResponse
import com.squareup.server.StatusResponse
import dev.zacsweers.metro.Inject

@Inject
class PushPaymentServiceRequestFactory(private val service: PushPaymentService) {
  fun getBuyerAuthUrl(
    transactionId: String,
    amountDue: Money?,
    paymentTypeProps: PushPaymentTypeProperties
  ): StatusResponse<GetBuyerAuthUrlResponse> {
    // The frontend is not put into the request body. It is passed to the service as a separate
    // argument.
    val frontend = paymentTypeProps.serviceParameters.frontend
    val request = with(GetBuyerAuthUrlRequest.Builder()) {
      transaction_id(transactionId)
      // A null amount leaves total_transaction_amount unset instead of sending any value.
      if (amountDue != null) {
        total_transaction_amount(amountDue)
      }
      wallet_payment_method(paymentTypeProps.serviceParameters.walletPaymentMethod)

      // Only Remote rendering sends the appearance, encoded as URI parameters. Local rendering
      // adds nothing to the request.
      when (val qrRendering = paymentTypeProps.qrRendering) {
        is Remote -> {
          qr_code_url_parameters(qrRendering.appearance.toUriString())
        }

        is Local -> { }
      }
      build()
    }
    return service.getBuyerAuthUrl(frontend, request)
  }

  fun pushPaymentStatusSettings(): PushPaymentStatusSettingsStandardResponse {
    // The settings request is built with no fields set.
    val request = PushPaymentStatusSettingsRequest.Builder().build()
    return service.pushPaymentStatusSettings(request)
  }

  fun pushPaymentStatus(transactionId: String): PushPaymentStatusStandardResponse {
    val request = PushPaymentStatusRequest.Builder()
      .transaction_id(transactionId)
      .build()
    return service.pushPaymentStatus(request)
  }
}
