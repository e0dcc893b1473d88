package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.PaymentRequest
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed.EncryptionErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.DipPayload
import dev.zacsweers.metro.Inject

/**
 * The server requests that a payment taken offline stands for, in the order the server runs them:
 * the create request, then the complete request of a chip payment the reader completed, or the
 * EMV data of one whose capture waits for it.
 */
@Inject
internal class PaymentPayloadToRequestConverter {
  fun getPaymentRequest(payload: PaymentPayload): RequestCreationResult =
    RequestCreationResult.Success(
      when (payload) {
        is PaymentPayload.CreatePaymentPayload ->
          listOf(PaymentRequest(create_payment_request = payload.createPaymentRequest))
        is PaymentPayload.CompletePaymentPayload ->
          listOf(PaymentRequest(complete_payment_request = payload.completePaymentRequest))
        is PaymentPayload.EmvPayload.ContactlessPayload ->
          listOf(PaymentRequest(create_payment_request = payload.createPaymentRequest))
        is DipPayload.Completed -> listOf(
          PaymentRequest(create_payment_request = payload.createPaymentRequest),
          PaymentRequest(complete_payment_request = payload.completePaymentRequest),
        )
        is DipPayload.DelayCapture -> listOf(
          PaymentRequest(create_payment_request = payload.createPaymentRequest),
          PaymentRequest(set_emv_data_request = payload.setEmvDataRequest),
        )
      }
    )

  sealed class RequestCreationResult {
    data class Success(val requests: List<PaymentRequest>) : RequestCreationResult()

    data class Failure(val error: EncryptionErrorReason) : RequestCreationResult()
  }
}
