/*
 * Wraps calls to ConnectV2PaymentService as Singles of ReceivedResponse for PaymentService
 * consumers. Each method makes one service call and converts it with receivedResponse().
 * createPayment and createPaymentProposal then map the raw protos into domain responses that carry
 * the request's idempotency key. createPayment, getPayment, setEmvData, createPaymentProposal and
 * getPaymentProposal are wrapped with retryExponentialBackoff on the main scheduler, while
 * completePayment and cancelPayment are returned without it. The only state is the two injected
 * dependencies.
 */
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
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.receiving.ReceivedResponse
import com.squareup.receiving.ReceivedResponse.Okay.Accepted
import com.squareup.receiving.ReceivedResponse.Okay.Rejected
import com.squareup.receiving.retryExponentialBackoff
import com.squareup.services.payment.PaymentService.AuthResponse
import com.squareup.services.payment.PaymentService.PaymentProposalResponse
import com.squareup.thread.Main

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

import io.reactivex.Scheduler
import io.reactivex.Single

import java.util.concurrent.TimeUnit.SECONDS

/**
 * Basic implementation of PaymentService that sends a request and maps the received response.
 * Most calls are retried with exponential backoff.
 */
@SingleIn(AppScope::class)
@Inject
class SimplePaymentService(
  private val service: ConnectV2PaymentService,
  @Main private val mainScheduler: Scheduler
) : PaymentService {

  /**
   * Shared by every call that uses retryExponentialBackoff; INITIAL_RETRY_DELAY is in seconds
   * because each call passes SECONDS with it.
   */
  companion object {
    private const val MAX_RETRIES = 4
    private const val INITIAL_RETRY_DELAY = 1L
  }

  /**
   * additionalDetails is ignored; only the request shapes the call and the mapped result.
   */
  override fun createPayment(
    request: CreatePaymentRequest,
    additionalDetails: Any?
  ): Single<ReceivedResponse<AuthResponse>> {
    val networkResponse = service.createPayment(request).receivedResponse()

    val withAcceptanceChecks = networkResponse.map {
      // This check runs inside map, so a request with no idempotency key fails the returned Single
      // with IllegalArgumentException when a response arrives, not when createPayment is called.
      val idempotencyKey = requireNotNull(request.idempotency_key) {
        "CreatePaymentRequest should never be sent without an idempotency key."
      }
      when (it) {
        is Accepted -> {
          // Gives a descriptive failure before the non-null assertion below; an Accepted body
          // without a payment fails the Single rather than yielding a success.
          requireNotNull(it.response.payment) {
            "Accepted response ${it.response} must have a non-null payment."
          }
          Accepted(
            AuthResponse.SuccessAuthResponse(
              it.response.payment!!,
              it.response.encrypted_emv_data,
              idempotencyKey
            )
          )
        }

        is Rejected -> Rejected(
          AuthResponse.FailedAuthResponse(
            it.response.payment,
            it.response.encrypted_emv_data,
            it.response.errors,
            idempotencyKey
          )
        )

        // NetworkError carries no payload, so it passes through unchanged; only the generic type
        // changes.
        ReceivedResponse.Error.NetworkError -> ReceivedResponse.Error.NetworkError

        is ReceivedResponse.Error.ServerError -> ReceivedResponse.Error.ServerError(
          statusCode = it.statusCode
        )

        is ReceivedResponse.Error.ClientError -> ReceivedResponse.Error.ClientError(
          response = it.response?.let {
            // A ClientError body becomes a FailedAuthResponse and keeps its status code; a null
            // body stays null.
            AuthResponse.FailedAuthResponse(
              it.payment,
              it.encrypted_emv_data,
              it.errors,
              idempotencyKey
            )
          },
          statusCode = it.statusCode,
        )

        is ReceivedResponse.Error.SessionExpired -> ReceivedResponse.Error.SessionExpired(
          response = it.response?.let {
            AuthResponse.FailedAuthResponse(
              it.payment,
              it.encrypted_emv_data,
              it.errors,
              idempotencyKey
            )
          },
        )
      }
    }

    // The mapped result is retried, so each attempt also repeats the idempotency and payment
    // checks.
    return withAcceptanceChecks.retryExponentialBackoff(
      MAX_RETRIES,
      INITIAL_RETRY_DELAY,
      SECONDS,
      mainScheduler
    )
  }

  override fun getPayment(
    paymentId: String,
    request: GetPaymentRequest
  ): Single<ReceivedResponse<GetPaymentResponse>> {
    val networkResponse = service.getPayment(paymentId).receivedResponse()
    return networkResponse.retryExponentialBackoff(
      MAX_RETRIES,
      INITIAL_RETRY_DELAY,
      SECONDS,
      mainScheduler
    )
  }

  /**
   * Returned without retryExponentialBackoff, so a failure reaches the caller after a single
   * attempt.
   */
  override fun completePayment(
    payment_id: String,
    message: CompletePaymentRequest
  ): Single<ReceivedResponse<CompletePaymentResponse>> {
    return service.completePayment(payment_id, message).receivedResponse()
  }

  override fun cancelPayment(
    paymentId: String,
    request: CancelPaymentRequest
  ): Single<ReceivedResponse<CancelPaymentResponse>> {
    return service.cancelPayment(paymentId, request).receivedResponse()
  }

  override fun setEmvData(
    payment_id: String,
    request: SetEmvDataRequest
  ): Single<ReceivedResponse<SetEmvDataResponse>> {
    val networkResponse = service.setEmvData(payment_id, request).receivedResponse()
    return networkResponse.retryExponentialBackoff(
      MAX_RETRIES,
      INITIAL_RETRY_DELAY,
      SECONDS,
      mainScheduler
    )
  }
  override fun createPaymentProposal(
    request: CreatePaymentProposalRequest,
    additionalDetails: Any?
  ): Single<ReceivedResponse<PaymentProposalResponse>> {
    val networkResponse = service.createPaymentProposal(request).receivedResponse()

    val withAcceptanceChecks = networkResponse.map {
      // Accepted and Rejected bodies both become a PaymentProposalResponse; a missing idempotency
      // key throws NullPointerException inside map and fails the Single.
      when (it) {
        is Accepted -> Accepted(
          PaymentProposalResponse(
            it.response.payment_proposal,
            it.response.errors,
            request.idempotency_key!!
          )
        )

        is Rejected -> Rejected(
          PaymentProposalResponse(
            it.response.payment_proposal,
            it.response.errors,
            request.idempotency_key!!
          )
        )

        ReceivedResponse.Error.NetworkError -> ReceivedResponse.Error.NetworkError

        is ReceivedResponse.Error.ServerError -> ReceivedResponse.Error.ServerError(
          statusCode = it.statusCode
        )

        is ReceivedResponse.Error.ClientError -> ReceivedResponse.Error.ClientError(
          response = null,
          statusCode = it.statusCode,
        )

        is ReceivedResponse.Error.SessionExpired -> ReceivedResponse.Error.SessionExpired(
          response = null,
        )
      }
    }

    return withAcceptanceChecks.retryExponentialBackoff(
      MAX_RETRIES,
      INITIAL_RETRY_DELAY,
      SECONDS,
      mainScheduler
    )
  }

  override fun getPaymentProposal(payment_proposal_id: String): Single<ReceivedResponse<GetPaymentProposalResponse>> {
    val networkResponse = service.getPaymentProposal(payment_proposal_id).receivedResponse()
    return networkResponse.retryExponentialBackoff(
      MAX_RETRIES,
      INITIAL_RETRY_DELAY,
      SECONDS,
      mainScheduler
    )
  }

  /**
   * The reader value is discarded; nothing is sent or stored.
   */
  override fun setVasPaymentResponse(readerVasResponse: Any) {
    // No-op.
  }
}
