package com.squareup.payment.offline

import com.squareup.dagger.LoggedInScope
import com.squareup.protos.client.store_and_forward.v2payments.PaymentRequest
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import java.security.InvalidKeyException

/**
 * Encrypts a payment request's encoding as a JWE with QueueBert's current public key, from
 * [QueueBertPublicKeyManager]; without a usable key, or when the key is rejected, there is no
 * result.
 */
@ContributesBinding(LoggedInScope::class)
class RealQueuebertPaymentEncrypter @Inject constructor(
  private val queueBertPublicKeyManager: QueueBertPublicKeyManager,
) : QueuebertPaymentEncrypter {
  override fun encryptPayment(request: PaymentRequest): ByteArray? {
    val encryptor = queueBertPublicKeyManager.encryptor ?: return null
    return try {
      encryptor.compute(PaymentRequest.ADAPTER.encode(request)).value
    } catch (e: InvalidKeyException) {
      null
    }
  }
}
