/*
 * Turns one payment payload into a list of encrypted store-and-forward payloads, one for each
 * request the converter produces. Each request is encrypted, paired with the current manual-entry
 * encryption key, and given a merchant auth code computed over its encrypted bytes. The first step
 * that fails for any request ends the whole call with a Failure, so callers get every payload or
 * none. A converter failure is passed through with its own error.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.crypto.merchantsecret.MerchantAuthCode
import com.squareup.dagger.LoggedInScope
import com.squareup.payment.offline.QueuebertPaymentEncrypter
import com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload
import com.squareup.sdk.mobilepayments.authorization.MerchantAuthCodeManager
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed.EncryptionErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.offline.PayloadEncrypter.EncryptedPayloadResult
import com.squareup.sdk.mobilepayments.payment.offline.PayloadEncrypter.EncryptedPayloadResult.Failure
import com.squareup.sdk.mobilepayments.payment.offline.PayloadEncrypter.EncryptedPayloadResult.Success
import com.squareup.sdk.mobilepayments.shared.ManualEntryEncryptionKey
import dev.zacsweers.metro.ContributesBinding
import okio.ByteString.Companion.toByteString

@ContributesBinding(LoggedInScope::class)
internal class RealPayloadEncrypter(
  private val paymentPayloadToRequestConverter: PaymentPayloadToRequestConverter,
  private val authCodeManager: MerchantAuthCodeManager,
  private val encrypter: QueuebertPaymentEncrypter,
  @param:ManualEntryEncryptionKey private val encryptionKeyProvider: () -> String
) : PayloadEncrypter {

  override fun encryptPayload(
    payload: PaymentPayload
  ): EncryptedPayloadResult {
    return when (val encryptionResult =
      paymentPayloadToRequestConverter.getPaymentRequest(payload)) {
      is PaymentPayloadToRequestConverter.RequestCreationResult.Success -> {
        val encryptedPayloads = mutableListOf<PaymentEncryptedPayload>()
        // Because forEach is inline, each `return Failure` below exits encryptPayload itself, not
        // just the lambda. With three requests where the second fails, the first request's
        // finished payload is dropped and no Success is built.
        encryptionResult.requests.forEach { paymentRequest ->
          val encrypted = encrypter.encryptPayment(paymentRequest)
              ?: return Failure(
                EncryptionErrorReason.SerializationFailed
            )

          val encryptionKey = encryptionKeyProvider()
          // An empty key counts as missing, and this check runs only after the request has already
          // been encrypted.
          if (encryptionKey.isNullOrEmpty()) {
            return Failure(
                EncryptionErrorReason.MissingEncryptionToken
            )
          }

          // The auth code covers exactly the encrypted bytes that go into the payload.
          val merchantAuthCode = createMerchantAuthCode(encrypted)
              ?: return Failure(
                EncryptionErrorReason.MissingMerchantAuthCode
            )

          val encryptedPayload = PaymentEncryptedPayload(
              encrypted.toByteString(),
              encryptionKey,
              merchantAuthCode
          )
          encryptedPayloads.add(encryptedPayload)
        }
        Success(encryptedPayloads)
      }
      is PaymentPayloadToRequestConverter.RequestCreationResult.Failure -> Failure(
          encryptionResult.error
      )
    }

  }

  // Returns null when no auth code generator is available.
  private fun createMerchantAuthCode(payload: ByteArray): MerchantAuthCode? {
    val generator = authCodeManager.getAuthCodeGenerator() ?: return null
    val result = generator.compute(payload)
    // The key's master key id and timestamp are copied next to the computed value.
    val key = result.key
    return MerchantAuthCode(
        key.masterKeyId,
        key.timestamp,
        result.value.toByteString()
    )
  }
}
