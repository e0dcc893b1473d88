/*
 * Turns the cancel-payment call's response into a result: success with the server's payment, or
 * failure with the errors that came back.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.CancelPaymentResponse
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.receiving.ReceivedResponse

/** What cancelling a payment came to: the canceled payment, or the errors that refused it. */
internal sealed class CancelPaymentResult {
  data class Success(val connectPayment: Payment?) : CancelPaymentResult()

  data class Failure(val errors: List<Error>) : CancelPaymentResult()
}

/**
 * Every non-accepted answer, whatever its kind, becomes the same Failure; Success may hold a null
 * payment when the accepted body has none.
 */
internal fun ReceivedResponse<CancelPaymentResponse>.toCancelPaymentResult(): CancelPaymentResult =
  when (val answer = toServerAnswer { it.errors }) {
    is ServerAnswer.Accepted -> CancelPaymentResult.Success(answer.response.payment)
    is ServerAnswer.Failed -> CancelPaymentResult.Failure(answer.errors)
    is ServerAnswer.SessionExpired -> CancelPaymentResult.Failure(answer.errors)
    is ServerAnswer.NetworkError -> CancelPaymentResult.Failure(answer.errors)
    is ServerAnswer.ServerError -> CancelPaymentResult.Failure(answer.errors)
  }
