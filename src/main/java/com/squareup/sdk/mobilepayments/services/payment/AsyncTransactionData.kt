package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.AsyncTransactionCreationDetails
import com.squareup.qrpushpayments.PushPaymentType

/**
 * The source of a payment that the buyer completes later on their own device (a push payment):
 * the kind of push payment the seller offered.
 */
internal data class AsyncTransactionData(val type: PushPaymentType) {
  companion object {
    fun toAsyncTransactionData(type: PushPaymentType): AsyncTransactionData =
      AsyncTransactionData(type)

    fun toProto(data: AsyncTransactionData): AsyncTransactionCreationDetails =
      AsyncTransactionCreationDetails.Builder().build()
  }
}
