package com.squareup.services.payment

import com.squareup.protos.connect.v2.CancelPaymentRequest
import com.squareup.protos.connect.v2.CancelPaymentResponse
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.GetPaymentProposalResponse
import com.squareup.protos.connect.v2.GetPaymentRequest
import com.squareup.protos.connect.v2.GetPaymentResponse
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.PaymentProposal
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.receiving.ReceivedResponse
import io.reactivex.Single

/**
 * Square's payments API as the SDK calls it: create, read, complete and cancel a payment, hand the
 * reader's EMV data to it, and create or read a payment proposal.
 */
interface PaymentService {

  fun createPayment(
    request: CreatePaymentRequest,
    additionalDetails: Any?
  ): Single<ReceivedResponse<AuthResponse>>

  fun getPayment(
    paymentId: String,
    request: GetPaymentRequest
  ): Single<ReceivedResponse<GetPaymentResponse>>

  fun completePayment(
    paymentId: String,
    request: CompletePaymentRequest
  ): Single<ReceivedResponse<CompletePaymentResponse>>

  fun cancelPayment(
    paymentId: String,
    request: CancelPaymentRequest
  ): Single<ReceivedResponse<CancelPaymentResponse>>

  fun setEmvData(
    paymentId: String,
    request: SetEmvDataRequest
  ): Single<ReceivedResponse<SetEmvDataResponse>>

  fun createPaymentProposal(
    request: CreatePaymentProposalRequest,
    additionalDetails: Any?
  ): Single<ReceivedResponse<PaymentProposalResponse>>

  fun getPaymentProposal(paymentProposalId: String): Single<ReceivedResponse<GetPaymentProposalResponse>>

  fun setVasPaymentResponse(readerVasResponse: Any)

  /**
   * The server's answer to a create-payment request: the payment (always there when it succeeded),
   * the EMV data for the reader, the errors when it failed, and the idempotency key it was sent
   * with.
   */
  sealed class AuthResponse {
    abstract val payment: Payment?
    abstract val encryptedEmvData: String?
    abstract val errors: List<Error>
    abstract val idempotencyKey: String

    /** The same response carrying [payment], as a later call returned it. */
    abstract fun withUpdatedPayment(payment: Payment): AuthResponse

    data class SuccessAuthResponse(
      override val payment: Payment,
      override val encryptedEmvData: String?,
      override val idempotencyKey: String,
    ) : AuthResponse() {
      override val errors: List<Error> get() = emptyList()

      override fun withUpdatedPayment(payment: Payment): SuccessAuthResponse =
        copy(payment = payment)
    }

    data class FailedAuthResponse(
      override val payment: Payment?,
      override val encryptedEmvData: String?,
      override val errors: List<Error>,
      override val idempotencyKey: String,
    ) : AuthResponse() {
      override fun withUpdatedPayment(payment: Payment): FailedAuthResponse =
        copy(payment = payment)
    }
  }

  /**
   * The server's answer to a create-payment-proposal request, and the idempotency key it was sent
   * with.
   */
  data class PaymentProposalResponse(
    val paymentProposal: PaymentProposal?,
    val paymentProposalFailures: List<Error>,
    val idempotencyKey: String,
  ) {
    /** The successful create-payment answer for [connectPayment], made from this proposal. */
    fun promoteToAuthResponse(connectPayment: Payment): AuthResponse.SuccessAuthResponse =
      AuthResponse.SuccessAuthResponse(connectPayment, null, idempotencyKey)
  }
}
