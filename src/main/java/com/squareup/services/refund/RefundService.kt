/*
 * Declares the Retrofit refund call, returned as a ReceivedResponse in a Single rather than as a
 * StandardResponse.
 */
package com.squareup.services.refund

import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.connect.v2.RefundPaymentResponse
import com.squareup.receiving.ReceivedResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** Refunds a payment on Square's server. */
interface RefundService {
  /**
   * The leading slash makes this resolve from the host root.
   */
  @POST("/v2/refunds")
  fun createRefund(@Body request: RefundPaymentRequest): Single<ReceivedResponse<RefundPaymentResponse>>
}
