/*
 * Defines the parameters and result of sending a reader's EMV data for a payment, and maps a
 * received SetEmvData response onto that result. The response is sorted by toServerAnswer. A
 * refusal's controlling error category picks the failure kind. Failures from a refusal or an
 * expired session keep any payment the body returned. Transport and server failures never carry
 * one, because those answers keep no body.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.Error.Category.AUTHENTICATION_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.RATE_LIMIT_ERROR
import com.squareup.receiving.ReceivedResponse

/** The reader's EMV data for a payment the server holds. */
internal class SetEmvDataParameters(
  val payment_id: String,
  val emv_data: ByteArray,
)

/** What sending the EMV data came to. */
internal sealed class SetEmvDataResult {
  /**
   * Built only when an accepted body includes the payment.
   */
  data class Success(val connectPayment: Payment) : SetEmvDataResult()

  /** [failedPayment] is the payment as the server returned it, if it did. */
  sealed class Failure(val failedPayment: Payment?, val errors: List<Error>) : SetEmvDataResult() {
    /**
     * Prints only the class name and errors; failedPayment is left out.
     */
    override fun toString(): String = "${javaClass.simpleName}(errors=$errors)"

    /**
     * Comes from an authentication-category refusal or from an expired session.
     */
    class AuthorizationError(failedPayment: Payment?, errors: List<Error>) : Failure(failedPayment, errors)
    class SdkInternalError(failedPayment: Payment?, errors: List<Error>) : Failure(failedPayment, errors)
    class NetworkError(failedPayment: Payment?, errors: List<Error>) : Failure(failedPayment, errors)
    class ServerError(failedPayment: Payment?, errors: List<Error>) : Failure(failedPayment, errors)
  }
}

/**
 * An accepted body without a payment becomes SdkInternalError with no payment and the body's
 * errors, which may be empty.
 */
internal fun ReceivedResponse<SetEmvDataResponse>.toSetEmvDataResult(): SetEmvDataResult =
  when (val answer = toServerAnswer { it.errors }) {
    is ServerAnswer.Accepted -> answer.response.payment
      ?.let { SetEmvDataResult.Success(it) }
      ?: SetEmvDataResult.Failure.SdkInternalError(null, answer.response.errors)
    is ServerAnswer.Failed -> {
      // Null when the refusal had no readable body or the body had no payment.
      val payment = answer.response?.payment
      when (controllingError(answer.errors)?.category) {
        AUTHENTICATION_ERROR -> SetEmvDataResult.Failure.AuthorizationError(payment, answer.errors)
        // Rate limiting is reported as NetworkError, and still carries the refused payment if
        // there was one.
        RATE_LIMIT_ERROR -> SetEmvDataResult.Failure.NetworkError(payment, answer.errors)
        else -> SetEmvDataResult.Failure.SdkInternalError(payment, answer.errors)
      }
    }
    is ServerAnswer.SessionExpired ->
      SetEmvDataResult.Failure.AuthorizationError(answer.response?.payment, answer.errors)
    is ServerAnswer.NetworkError -> SetEmvDataResult.Failure.NetworkError(null, answer.errors)
    is ServerAnswer.ServerError -> SetEmvDataResult.Failure.ServerError(null, answer.errors)
  }
