package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed.EncryptionErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload

/** Encrypts a payment taken offline into the payloads that are stored and later uploaded. */
internal interface PayloadEncrypter {
  fun encryptPayload(payload: PaymentPayload): EncryptedPayloadResult

  sealed class EncryptedPayloadResult {
    /** One encrypted payload per request of the payment, in request order. */
    data class Success(val encryptedPayloads: List<PaymentEncryptedPayload>) : EncryptedPayloadResult()

    data class Failure(val error: EncryptionErrorReason) : EncryptedPayloadResult()
  }
}
