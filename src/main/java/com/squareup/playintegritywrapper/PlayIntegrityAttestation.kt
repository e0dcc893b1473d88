package com.squareup.playintegritywrapper

/** A Play Integrity token and the creation time of the server nonce it was requested for. */
data class PlayIntegrityAttestation(
  val token: String,
  val nonceCreatedAtMs: Long,
)
