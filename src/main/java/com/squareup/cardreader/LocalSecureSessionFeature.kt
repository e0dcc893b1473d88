/*
 * Two singleton reader inputs for secure session revocation, serializable both ways.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
sealed interface LocalSecureSessionFeature : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable object InitializeSecureSessionRevocationFeature : LocalSecureSessionFeature, java.io.Serializable {
    /**
     * Java deserialization would otherwise create a second instance, so returning the object keeps
     * it a singleton.
     */
    private fun readResolve(): Any = InitializeSecureSessionRevocationFeature
  }
  @Serializable object CheckLocalSecureSessionRevokedStatus : LocalSecureSessionFeature, java.io.Serializable {
    private fun readResolve(): Any = CheckLocalSecureSessionRevokedStatus
  }
}
