/*
 * Turns a received GetPaymentProposal response into a sealed result: either the proposal or one
 * failure kind that carries the Connect errors. The response is first sorted by toServerAnswer,
 * and each answer kind is then mapped to a result. For refusals, controllingError picks the error
 * whose category decides the failure kind.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.GetPaymentProposalResponse
import com.squareup.protos.connect.v2.PaymentProposal
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.Error.Category.AUTHENTICATION_ERROR
import com.squareup.protos.connect.v2.resources.Error.Category.RATE_LIMIT_ERROR
import com.squareup.receiving.ReceivedResponse

/** What looking a payment proposal up came to. */
internal sealed class GetPaymentProposalResult {
  /**
   * Only built when an accepted body actually carries a payment_proposal.
   */
  data class SuccessfulGetPaymentProposal(val paymentProposal: PaymentProposal) : GetPaymentProposalResult()

  /**
   * Every failure keeps the whole error list, not just the controlling error. The subclasses are
   * plain classes, so two failures are equal only if they are the same instance.
   */
  sealed class PaymentProposalFailure(val errors: List<Error>) : GetPaymentProposalResult() {
    /**
     * Renders as the subclass name plus its errors, for example NetworkError(errors=[...]),
     * because the subclasses get no generated toString.
     */
    override fun toString(): String = "${javaClass.simpleName}(errors=$errors)"

    class AuthenticationError(errors: List<Error>) : PaymentProposalFailure(errors)
    /**
     * Comes from an accepted body without a proposal, whose errors may be empty, or from a refusal
     * whose category is neither authentication nor rate limit.
     */
    class SdkInternalError(errors: List<Error>) : PaymentProposalFailure(errors)
    class NetworkError(errors: List<Error>) : PaymentProposalFailure(errors)
    class ServerError(errors: List<Error>) : PaymentProposalFailure(errors)
  }
}

/**
 * Example: a refusal with errors [INVALID_REQUEST_ERROR, AUTHENTICATION_ERROR] maps to
 * AuthenticationError even though the authentication error is second, because controllingError
 * prefers it.
 */
internal fun ReceivedResponse<GetPaymentProposalResponse>.toGetPaymentProposalResult(): GetPaymentProposalResult =
  when (val answer = toServerAnswer { it.errors }) {
    is ServerAnswer.Accepted -> answer.response.payment_proposal
      ?.let { GetPaymentProposalResult.SuccessfulGetPaymentProposal(it) }
      ?: GetPaymentProposalResult.PaymentProposalFailure.SdkInternalError(answer.response.errors)
    is ServerAnswer.Failed -> when (controllingError(answer.errors)?.category) {
      AUTHENTICATION_ERROR -> GetPaymentProposalResult.PaymentProposalFailure.AuthenticationError(answer.errors)
      // Rate limiting is reported as NetworkError, the same kind that a transport failure gets.
      RATE_LIMIT_ERROR -> GetPaymentProposalResult.PaymentProposalFailure.NetworkError(answer.errors)
      else -> GetPaymentProposalResult.PaymentProposalFailure.SdkInternalError(answer.errors)
    }
    is ServerAnswer.SessionExpired ->
      GetPaymentProposalResult.PaymentProposalFailure.AuthenticationError(answer.errors)
    is ServerAnswer.NetworkError -> GetPaymentProposalResult.PaymentProposalFailure.NetworkError(answer.errors)
    is ServerAnswer.ServerError -> GetPaymentProposalResult.PaymentProposalFailure.ServerError(answer.errors)
  }
