/*
 * Holds what a payment proposal request is built from and turns the proposal call's response into
 * a result. Errors are read from the response's paymentProposalFailures, and a refusal is typed by
 * its controlling error, here category before code.
 */
package com.squareup.sdk.mobilepayments.services.payment

import android.location.Location
import com.squareup.protos.connect.v2.PaymentProposal
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.Error.Category.AUTHENTICATION_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.RATE_LIMIT_ERROR
import com.squareup.protos.connect.v2.resources.Error.Code.BAD_REQUEST
import com.squareup.receiving.ReceivedResponse
import com.squareup.services.payment.PaymentService.PaymentProposalResponse

/** Everything a CreatePaymentProposalRequest is built from (see CreatePaymentRequestFactory). */
internal data class CreatePaymentProposalParameters(
  val paymentParameters: InternalPaymentParameters,
  val paymentAttribution: PaymentAttribution,
  val location: Location?,
  val idempotencyKey: String,
)

/** What proposing a payment (e-money) came to. */
internal sealed class CreatePaymentProposalResult {
  /**
   * Keeps the whole response beside the proposal taken out of it.
   */
  data class SuccessfulPaymentProposal(
    val paymentProposal: PaymentProposal,
    val paymentProposalResponse: PaymentProposalResponse,
  ) : CreatePaymentProposalResult()

  sealed class PaymentProposalFailure(val errors: List<Error>) : CreatePaymentProposalResult() {
    /**
     * Prints the class name and errors only.
     */
    override fun toString(): String = "${javaClass.simpleName}(errors=$errors)"

    /**
     * Plain classes, compared by identity. This one is also used for a session expiry.
     */
    class AuthenticationError(errors: List<Error>) : PaymentProposalFailure(errors)
    class SdkInternalError(errors: List<Error>) : PaymentProposalFailure(errors)
    class BadRequestError(errors: List<Error>) : PaymentProposalFailure(errors)
    class NetworkError(errors: List<Error>) : PaymentProposalFailure(errors)
    /**
     * Built only for a server error answer.
     */
    class ServerError(errors: List<Error>) : PaymentProposalFailure(errors)
  }
}

/**
 * An accepted answer without a proposal becomes SdkInternalError carrying the response's failures;
 * network and server errors keep their own kinds.
 */
internal fun ReceivedResponse<PaymentProposalResponse>.toCreatePaymentProposalResult(): CreatePaymentProposalResult =
  when (val answer = toServerAnswer { it.paymentProposalFailures }) {
    is ServerAnswer.Accepted -> answer.response.paymentProposal
      ?.let { CreatePaymentProposalResult.SuccessfulPaymentProposal(it, answer.response) }
      ?: CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError(
        answer.response.paymentProposalFailures
      )
    is ServerAnswer.Failed -> {
      val error = controllingError(answer.errors)
      // Categories are checked before the code, unlike the complete-payment mapping: BAD_REQUEST
      // with category AUTHENTICATION_ERROR becomes AuthenticationError. A null controlling error
      // ends as SdkInternalError.
      when {
        error?.category == AUTHENTICATION_ERROR ->
          CreatePaymentProposalResult.PaymentProposalFailure.AuthenticationError(answer.errors)
        // Rate limiting is reported as NetworkError.
        error?.category == RATE_LIMIT_ERROR ->
          CreatePaymentProposalResult.PaymentProposalFailure.NetworkError(answer.errors)
        error?.code == BAD_REQUEST ->
          CreatePaymentProposalResult.PaymentProposalFailure.BadRequestError(answer.errors)
        else -> CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError(answer.errors)
      }
    }
    is ServerAnswer.SessionExpired ->
      CreatePaymentProposalResult.PaymentProposalFailure.AuthenticationError(answer.errors)
    is ServerAnswer.NetworkError ->
      CreatePaymentProposalResult.PaymentProposalFailure.NetworkError(answer.errors)
    is ServerAnswer.ServerError ->
      CreatePaymentProposalResult.PaymentProposalFailure.ServerError(answer.errors)
  }
