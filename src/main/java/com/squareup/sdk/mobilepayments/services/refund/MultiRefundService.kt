package com.squareup.sdk.mobilepayments.services.refund

import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.connect.v2.RefundPaymentResponse
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.receiving.ReceivedResponse
import io.reactivex.Single

/**
 * Refunds several payments in one call. Only a first-party host binds it; without it the refund
 * engine takes one refund at a time.
 */
interface MultiRefundService {
  fun createMultiRefund(
    requests: List<RefundPaymentRequest>,
    additionalRequestDetails: Any?,
  ): Single<ReceivedResponse<MultiRefundResponse>>

  /**
   * Each refund's answer by payment id, the errors of the call as a whole, and what the host sends
   * back along with the refunds.
   */
  data class MultiRefundResponse(
    val refunds: Map<String, RefundPaymentResponse>,
    val overallErrors: List<Error>,
    val additionalDetails: Any?,
  )
}
