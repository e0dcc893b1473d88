/*
 * Declares the Connect v2 payment and payment-proposal endpoints for Retrofit. Each call returns a
 * StandardResponse subclass whose isSuccessful decides whether a received body counts as a
 * success. The two create calls succeed only when the errors list is empty; the others accept any
 * received body. Every subclass takes a Factory as its only constructor argument, which is the
 * shape findConstructor looks for.
 */
package com.squareup.services.payment

import com.squareup.protos.connect.v2.CancelPaymentRequest
import com.squareup.protos.connect.v2.CancelPaymentResponse
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.CreatePaymentProposalResponse
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.GetPaymentProposalResponse
import com.squareup.protos.connect.v2.GetPaymentResponse
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The server's Connect v2 payments API, as SimplePaymentService calls it. */
interface ConnectV2PaymentService {
  /**
   * These paths have no leading slash, so Retrofit resolves them under the base URL's path, unlike
   * RefundService's /v2/refunds.
   */
  @POST("v2/payments")
  fun createPayment(@Body request: CreatePaymentRequest): CreatePaymentStandardResponse

  /**
   * Retrofit URL-encodes the id before putting it in the path segment.
   */
  @GET("v2/payments/{payment_id}")
  fun getPayment(@Path("payment_id") paymentId: String): GetPaymentStandardResponse

  @POST("v2/payments/{payment_id}/complete")
  fun completePayment(
    @Path("payment_id") paymentId: String,
    @Body request: CompletePaymentRequest,
  ): CompletePaymentStandardResponse

  @POST("v2/payments/{payment_id}/cancel")
  fun cancelPayment(
    @Path("payment_id") paymentId: String,
    @Body request: CancelPaymentRequest,
  ): CancelPaymentStandardResponse

  @POST("v2/payments/{payment_id}/emv-data")
  fun setEmvData(
    @Path("payment_id") paymentId: String,
    @Body request: SetEmvDataRequest,
  ): SetEmvDataStandardResponse

  @POST("v2/payment-proposals")
  fun createPaymentProposal(@Body request: CreatePaymentProposalRequest): CreatePaymentProposalStandardResponse

  @GET("v2/payment-proposals/{payment_proposal_id}")
  fun getPaymentProposal(
    @Path("payment_proposal_id") paymentProposalId: String,
  ): GetPaymentProposalStandardResponse
}

/** A created payment: accepted when the server reported no errors. */
class CreatePaymentStandardResponse(factory: Factory<CreatePaymentResponse>) :
  StandardResponse<CreatePaymentResponse>(factory) {
  /**
   * Receiving a body is not enough: errors = [] gives true, but a list with one Error gives false.
   */
  override fun isSuccessful(response: CreatePaymentResponse) = response.errors.isEmpty()
}

/** A created payment proposal: accepted when the server reported no errors. */
class CreatePaymentProposalStandardResponse(factory: Factory<CreatePaymentProposalResponse>) :
  StandardResponse<CreatePaymentProposalResponse>(factory) {
  /**
   * The same rule applies as for payments: a single entry in errors makes the whole response a
   * failure.
   */
  override fun isSuccessful(response: CreatePaymentProposalResponse) = response.errors.isEmpty()
}

// The bodies of the other calls carry no status of their own: any received body counts.

class GetPaymentStandardResponse(factory: Factory<GetPaymentResponse>) :
  StandardResponse<GetPaymentResponse>(factory) {
  /**
   * No field of the body is read, so any received body counts as a success, whatever it holds.
   */
  override fun isSuccessful(response: GetPaymentResponse) = true
}

/**
 * Completion and cancellation are judged the same way: any received body is accepted.
 */
class CompletePaymentStandardResponse(factory: Factory<CompletePaymentResponse>) :
  StandardResponse<CompletePaymentResponse>(factory) {
  override fun isSuccessful(response: CompletePaymentResponse) = true
}

class CancelPaymentStandardResponse(factory: Factory<CancelPaymentResponse>) :
  StandardResponse<CancelPaymentResponse>(factory) {
  override fun isSuccessful(response: CancelPaymentResponse) = true
}

class SetEmvDataStandardResponse(factory: Factory<SetEmvDataResponse>) :
  StandardResponse<SetEmvDataResponse>(factory) {
  override fun isSuccessful(response: SetEmvDataResponse) = true
}

class GetPaymentProposalStandardResponse(factory: Factory<GetPaymentProposalResponse>) :
  StandardResponse<GetPaymentProposalResponse>(factory) {
  override fun isSuccessful(response: GetPaymentProposalResponse) = true
}
