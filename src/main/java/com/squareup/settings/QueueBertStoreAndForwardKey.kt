package com.squareup.settings

/**
 * The public key that offline (store-and-forward) payments are encrypted to before they are queued
 * for Square's queue service, as the account status gives it: its Bletchley key id, expiration
 * (ISO 8601) and the Base64 certificate.
 */
data class QueueBertStoreAndForwardKey(
  val bletchley_key_id: String?,
  val expiration: String?,
  val raw_certificate: String?,
)
