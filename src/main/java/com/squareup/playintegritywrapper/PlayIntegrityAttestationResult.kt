package com.squareup.playintegritywrapper

/** The outcome of [PlayIntegrityRunner.attestWithRetry]. */
sealed class PlayIntegrityAttestationResult {
  data class Success(val attestation: PlayIntegrityAttestation) : PlayIntegrityAttestationResult()

  /** Every attempt failed; [cause] is the last exception thrown, or null if none was. */
  data class Failure<T>(val cause: Throwable?) : PlayIntegrityAttestationResult()
}
