/*
 * Turns the complete-payment call's response into a result. toServerAnswer reads the server's
 * verdict, and a refusal is typed by its controlling error, code before category. Failures keep
 * the returned payment when the server sent one, so callers can still inspect it after a refusal.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.Error.Category.AUTHENTICATION_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.RATE_LIMIT_ERROR
import com.squareup.protos.connect.v2.resources.Error.Code.FORBIDDEN
import com.squareup.protos.connect.v2.resources.Error.Code.ORDER_TOTAL_MISMATCH
import com.squareup.protos.connect.v2.resources.Error.Code.ORDER_VERSION_BEHIND_LATEST
import com.squareup.receiving.ReceivedResponse

/** What completing (capturing) a payment came to. */
internal sealed class CompletePaymentResult {
  data class SuccessfulPayment(val connectPayment: Payment) : CompletePaymentResult()

  /** A refused capture; [failedPayment] is the payment as the server returned it, if it did. */
  sealed class PaymentFailure(
    val failedPayment: Payment?,
    val errors: List<Error>,
  ) : CompletePaymentResult() {
    /**
     * Prints the class name and errors only; failedPayment is left out.
     */
    override fun toString(): String = "${javaClass.simpleName}(errors=$errors)"

    /**
     * These are plain classes, so two failures are equal only if they are the same object; test
     * them with is, not ==.
     */
    class AuthorizationFailure(failedPayment: Payment?, errors: List<Error>) : PaymentFailure(failedPayment, errors)
    class AccessDenied(failedPayment: Payment?, errors: List<Error>) : PaymentFailure(failedPayment, errors)
    class SdkInternalError(failedPayment: Payment?, errors: List<Error>) : PaymentFailure(failedPayment, errors)
    class NetworkError(failedPayment: Payment?, errors: List<Error>) : PaymentFailure(failedPayment, errors)
    class ServerError(failedPayment: Payment?, errors: List<Error>) : PaymentFailure(failedPayment, errors)
    class OrderTotalMismatchError(failedPayment: Payment?, errors: List<Error>) : PaymentFailure(failedPayment, errors)
    class OrderVersionBehindLatestError(failedPayment: Payment?, errors: List<Error>) : PaymentFailure(failedPayment, errors)
  }
}

/**
 * An accepted answer without a payment still counts as a failure: SdkInternalError with no
 * payment. Network and server errors never carry a payment, and a session expiry is reported as
 * AuthorizationFailure.
 */
internal fun ReceivedResponse<CompletePaymentResponse>.toCompletePaymentResult(): CompletePaymentResult =
  when (val answer = toServerAnswer { it.errors }) {
    is ServerAnswer.Accepted -> answer.response.payment
      ?.let { CompletePaymentResult.SuccessfulPayment(it) }
      ?: CompletePaymentResult.PaymentFailure.SdkInternalError(null, answer.response.errors)
    is ServerAnswer.Failed -> {
      val payment = answer.response?.payment
      val error = controllingError(answer.errors)
      // Branches are tried top to bottom, so an error with code FORBIDDEN and category
      // AUTHENTICATION_ERROR becomes AccessDenied. A null controlling error matches no branch and
      // ends as SdkInternalError.
      when {
        error?.code == ORDER_TOTAL_MISMATCH ->
          CompletePaymentResult.PaymentFailure.OrderTotalMismatchError(payment, answer.errors)
        error?.code == ORDER_VERSION_BEHIND_LATEST ->
          CompletePaymentResult.PaymentFailure.OrderVersionBehindLatestError(payment, answer.errors)
        error?.code == FORBIDDEN ->
          CompletePaymentResult.PaymentFailure.AccessDenied(payment, answer.errors)
        error?.category == AUTHENTICATION_ERROR ->
          CompletePaymentResult.PaymentFailure.AuthorizationFailure(payment, answer.errors)
        // A rate limit is reported as NetworkError, like a failed connection.
        error?.category == RATE_LIMIT_ERROR ->
          CompletePaymentResult.PaymentFailure.NetworkError(payment, answer.errors)
        else -> CompletePaymentResult.PaymentFailure.SdkInternalError(payment, answer.errors)
      }
    }
    is ServerAnswer.SessionExpired ->
      CompletePaymentResult.PaymentFailure.AuthorizationFailure(answer.response?.payment, answer.errors)
    is ServerAnswer.NetworkError -> CompletePaymentResult.PaymentFailure.NetworkError(null, answer.errors)
    is ServerAnswer.ServerError -> CompletePaymentResult.PaymentFailure.ServerError(null, answer.errors)
  }
