package com.squareup.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.PaymentRequest

/**
 * Encrypts a payment request for the offline-payments server (QueueBert) with its current public
 * key; null when there is no usable key or the request can't be encrypted.
 */
interface QueuebertPaymentEncrypter {
  fun encryptPayment(request: PaymentRequest): ByteArray?
}
