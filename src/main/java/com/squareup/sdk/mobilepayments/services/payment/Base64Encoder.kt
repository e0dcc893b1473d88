package com.squareup.sdk.mobilepayments.services.payment

/** Encodes the reader's binary payloads for the payment requests' JSON, and decodes them back. */
interface Base64Encoder {
  fun encode(encoded: ByteArray): String

  fun decode(data: String): ByteArray
}
