/*
 * Turns Rx-based PaymentService calls into suspend functions, awaiting each source through
 * kotlinx.coroutines.rx2 and mapping the response with a to...Result extension. Create-payment and
 * create-proposal requests come from CreatePaymentRequestFactory, while the get, complete, cancel
 * and set-EMV requests are built inline. For those, the payment id goes both as a separate
 * argument and inside the request body. EMV data is base64-encoded before it is sent. The VAS call
 * is the one method with no await and no mapping.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.CancelPaymentRequest
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.GetPaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.services.payment.PaymentService

import dev.zacsweers.metro.Inject

import kotlinx.coroutines.rx2.await

@Inject
internal open class PaymentServiceClient(
  private val service: PaymentService,
  private val base64Encoder: Base64Encoder,
  private val requestFactory: CreatePaymentRequestFactory,
) {

  open suspend fun createPayment(
    params: CreatePaymentParameters,
    additionalDetails: Any?
  ): CreatePaymentResult {
    val request = requestFactory.createPaymentRequest(params)

    // await suspends until the source emits, and rethrows an error signal as an exception from
    // this function.
    val result = service.createPayment(request, additionalDetails).await()

    // The result takes its source type from the card input method and its itemized payment id from
    // the idempotency key.
    return result.toCreatePaymentResult(
      sourceType = params.sourceData.inputMethod,
      base64Encoder = base64Encoder,
      itemizedPaymentId = params.idempotencyKey
    )
  }

  open suspend fun getPayment(paymentId: String): GetPaymentResult {
    return service.getPayment(
      paymentId = paymentId,
      request = GetPaymentRequest.Builder()
        .payment_id(paymentId)
        .build()
    ).await().toGetPaymentResult()
  }

  open suspend fun completePayment(params: CompletePaymentParameters): CompletePaymentResult {
    return service.completePayment(
      paymentId = params.payment_id,
      request = CompletePaymentRequest.Builder()
        .payment_id(params.payment_id)
        .encrypted_emv_data(
          params.emv_data?.toByteArray()?.let {
            // When emv_data is null, the encrypted field stays null and the request carries no EMV
            // data.
            base64Encoder.encode(encoded = it)
          }
        )
        .build()
    ).await().toCompletePaymentResult()
  }

  open suspend fun cancelPayment(paymentId: String): CancelPaymentResult {
    return service.cancelPayment(
      paymentId = paymentId,
      request = CancelPaymentRequest.Builder()
        .payment_id(paymentId)
        .build()
    ).await().toCancelPaymentResult()
  }

  /**
   * Unlike completePayment, emv_data goes to the encoder directly, with no null branch.
   */
  open suspend fun setEmvData(params: SetEmvDataParameters): SetEmvDataResult {
    return service.setEmvData(
      paymentId = params.payment_id,
      request = SetEmvDataRequest(
        payment_id = params.payment_id,
        encrypted_emv_data = base64Encoder.encode(encoded = params.emv_data)
      )
    ).await().toSetEmvDataResult()
  }

  open suspend fun createPaymentProposal(
    params: CreatePaymentProposalParameters,
    additionalDetails: Any?
  ): CreatePaymentProposalResult {
    return service.createPaymentProposal(
      request = requestFactory.createPaymentProposalRequest(params),
      additionalDetails = additionalDetails
    ).await().toCreatePaymentProposalResult()
  }

  open suspend fun getPaymentProposal(paymentProposalId: String): GetPaymentProposalResult {
    return service.getPaymentProposal(
      paymentProposalId = paymentProposalId
    ).await().toGetPaymentProposalResult()
  }

  /**
   * Runs synchronously with no await, and returns nothing mapped from the service.
   */
  open fun setVasPaymentResponse(readerVasResponse: ReaderVasResponse) {
    return service.setVasPaymentResponse(
      readerVasResponse = readerVasResponse
    )
  }
}
