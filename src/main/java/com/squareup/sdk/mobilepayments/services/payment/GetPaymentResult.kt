/*
 * Turns a received GetPayment response into either the payment or a failure kind carrying the
 * Connect errors. The response is sorted by toServerAnswer first. For refusals, the error picked
 * by controllingError is tested by code before category, so a FORBIDDEN code gets its own failure
 * kind.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.GetPaymentResponse
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.Error.Category.AUTHENTICATION_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.RATE_LIMIT_ERROR
import com.squareup.protos.connect.v2.resources.Error.Code.FORBIDDEN
import com.squareup.receiving.ReceivedResponse

/** What looking a payment up came to. */
internal sealed class GetPaymentResult {
  /**
   * Built only when an accepted body has a non-null payment.
   */
  data class SuccessfulGetPayment(val connectPayment: Payment) : GetPaymentResult()

  /**
   * The full error list is kept. Equality is by identity, since the subclasses aren't data
   * classes.
   */
  sealed class GetPaymentFailure(val errors: List<Error>) : GetPaymentResult() {
    /**
     * Shows the subclass name and errors, as in ServerError(errors=[...]).
     */
    override fun toString(): String = "${javaClass.simpleName}(errors=$errors)"

    class AuthenticationError(errors: List<Error>) : GetPaymentFailure(errors)
    /**
     * Produced only when the controlling error's code is FORBIDDEN.
     */
    class PaymentAccountAuthorizationFailure(errors: List<Error>) : GetPaymentFailure(errors)
    class NetworkError(errors: List<Error>) : GetPaymentFailure(errors)
    class ServerError(errors: List<Error>) : GetPaymentFailure(errors)
    class SdkInternalError(errors: List<Error>) : GetPaymentFailure(errors)
  }
}

/** An accepted answer without a payment is an internal error, as is any other refusal. */
internal fun ReceivedResponse<GetPaymentResponse>.toGetPaymentResult(): GetPaymentResult =
  when (val answer = toServerAnswer { it.errors }) {
    is ServerAnswer.Accepted -> answer.response.payment
      ?.let { GetPaymentResult.SuccessfulGetPayment(it) }
      ?: GetPaymentResult.GetPaymentFailure.SdkInternalError(answer.response.errors)
    is ServerAnswer.Failed -> {
      // A Failed answer's errors are never empty, because toServerAnswer adds a placeholder, so
      // this error is non-null in practice.
      val error = controllingError(answer.errors)
      when {
        // The code test comes first, so a FORBIDDEN error in the authentication category yields
        // PaymentAccountAuthorizationFailure, not AuthenticationError.
        error?.code == FORBIDDEN ->
          GetPaymentResult.GetPaymentFailure.PaymentAccountAuthorizationFailure(answer.errors)
        error?.category == AUTHENTICATION_ERROR ->
          GetPaymentResult.GetPaymentFailure.AuthenticationError(answer.errors)
        // Rate limiting maps to NetworkError, like a lost connection.
        error?.category == RATE_LIMIT_ERROR ->
          GetPaymentResult.GetPaymentFailure.NetworkError(answer.errors)
        else -> GetPaymentResult.GetPaymentFailure.SdkInternalError(answer.errors)
      }
    }
    is ServerAnswer.SessionExpired -> GetPaymentResult.GetPaymentFailure.AuthenticationError(answer.errors)
    is ServerAnswer.NetworkError -> GetPaymentResult.GetPaymentFailure.NetworkError(answer.errors)
    is ServerAnswer.ServerError -> GetPaymentResult.GetPaymentFailure.ServerError(answer.errors)
  }
