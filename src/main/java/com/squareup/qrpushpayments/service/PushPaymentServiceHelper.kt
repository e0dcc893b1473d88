/*
 * Wraps the request factory's calls with successOrFailure(), so each returns a Single of
 * SuccessOrFailure. What counts as success is decided by the StandardResponse subclasses in
 * PushPaymentService.
 */
package com.squareup.qrpushpayments.service

import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusSettingsResponse
import com.squareup.qrpushpayments.qrcode.PushPaymentServiceRequestFactory
import com.squareup.receiving.SuccessOrFailure
import dev.zacsweers.metro.Inject
import io.reactivex.Single

/** The push payment service's calls as Rx singles of their outcome. */
@Inject
class PushPaymentServiceHelper(private val requestFactory: PushPaymentServiceRequestFactory) {
  /**
   * Succeeds only once the transaction's status is READY.
   */
  fun pushPaymentStatus(transactionId: String): Single<SuccessOrFailure<PushPaymentStatusResponse>> =
    requestFactory.pushPaymentStatus(transactionId).successOrFailure()

  /**
   * Succeeds only when the server sent polling settings.
   */
  fun pushPaymentStatusSettings(): Single<SuccessOrFailure<PushPaymentStatusSettingsResponse>> =
    requestFactory.pushPaymentStatusSettings().successOrFailure()
}
