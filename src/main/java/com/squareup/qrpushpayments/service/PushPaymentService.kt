/*
 * Declares the push payment service's Retrofit endpoints: one fetches a buyer link for a given
 * frontend, and two ask the client notifier about polling settings and payment status. The two
 * status endpoints return StandardResponse subclasses whose isSuccessful decides what counts as
 * success. For settings, success means polling settings are present. For status, success means the
 * payment is READY.
 */
package com.squareup.qrpushpayments.service

import com.squareup.protos.client.push.GetBuyerAuthUrlRequest
import com.squareup.protos.client.push.GetBuyerAuthUrlResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusRequest
import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsRequest
import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusState
import com.squareup.server.StandardResponse
import com.squareup.server.StatusResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** The push (buyer-initiated) payment service: QR links, and whether a buyer has paid. */
interface PushPaymentService {
  /**
   * The frontend path segment comes from ServiceParameters.frontend. For example, Cash App posts
   * to 1.0/push/cash-app/get-buyer-auth-url.
   */
  @POST("1.0/push/{frontend}/get-buyer-auth-url")
  fun getBuyerAuthUrl(
    @Path("frontend") frontend: String,
    @Body request: GetBuyerAuthUrlRequest
  ): StatusResponse<GetBuyerAuthUrlResponse>

  @POST("1.0/client-notifier/push-payment-status-settings")
  fun pushPaymentStatusSettings(
    @Body request: PushPaymentStatusSettingsRequest
  ): PushPaymentStatusSettingsStandardResponse

  @POST("1.0/client-notifier/push-payment-status")
  fun pushPaymentStatus(@Body request: PushPaymentStatusRequest): PushPaymentStatusStandardResponse
}

/** Succeeds when the server sent polling settings. */
class PushPaymentStatusSettingsStandardResponse(factory: Factory<PushPaymentStatusSettingsResponse>) :
  StandardResponse<PushPaymentStatusSettingsResponse>(factory) {
  /**
   * A reply without polling_settings counts as a failure, so PushPaymentStatusSettingsManager
   * keeps the settings it already has.
   */
  override fun isSuccessful(response: PushPaymentStatusSettingsResponse) =
    response.polling_settings != null
}

/** Succeeds once a buyer's payment has arrived; until then the answer is a rejection. */
class PushPaymentStatusStandardResponse(factory: Factory<PushPaymentStatusResponse>) :
  StandardResponse<PushPaymentStatusResponse>(factory) {
  /**
   * Every status other than READY fails this check, so a payment that has not arrived reads as
   * rejected.
   */
  override fun isSuccessful(response: PushPaymentStatusResponse) =
    response.status == PushPaymentStatusState.READY
}
