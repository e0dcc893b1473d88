/*
 * Declares a service tied to one key alias that must be prepared before signing, with both steps
 * reporting failure through Result.
 */
package com.squareup.attestedkeys

import com.squareup.protos.cash.security.mri.api.v1.AttestedKeySigningData

interface AttestedKeyService {
  val keyAlias: String
  suspend fun prepare(maxAttempts: Int? = null): Result<Unit>
  suspend fun sign(data: ByteArray): Result<AttestedKeySigningData>

  interface Factory {
    fun create(keyAlias: String): AttestedKeyService
  }

  /**
   * Carries the failed attempt count alongside the limit that was reached.
   */
  class MaxAttemptsExceeded(
    val attempts: Int,
    val maxAttempts: Int
  ) : RuntimeException("Key generation failed $attempts time(s) and max attempts ($maxAttempts) has been reached.")
  class ServiceNotAvailable : RuntimeException("Attested Key Service is not ready or is not available.")
}
