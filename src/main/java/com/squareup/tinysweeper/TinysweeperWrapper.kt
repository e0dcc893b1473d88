package com.squareup.tinysweeper

/** Holds the running Tinysweeper attestation engine, once one has been started. */
object TinysweeperWrapper {
  /** The engine, or null while none runs; [getTinysweeperAttestation] then attests nothing. */
  @JvmStatic
  var tsengine: TinysweeperEngine? = null
}

/** A device attestation engine: it answers with an attestation of the device's state. */
fun interface TinysweeperEngine {
  /** The encoded attestation, or null if the engine has none. */
  suspend fun getAttestationResult(): String?
}
