/*
 * Fetches attestation bytes from the shared engine, returning null if the engine is unset or
 * yields no result.
 */
package com.squareup.tinysweeper

import kotlinx.coroutines.coroutineScope

suspend fun getTinysweeperAttestation(): ByteArray? = coroutineScope {
  val tsengine = TinysweeperWrapper.tsengine ?: return@coroutineScope null
  val response = tsengine.getAttestationResult()
  response?.toByteArray()
}
