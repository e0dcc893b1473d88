package com.squareup.cryptoattestation.compatibilitycheck

import java.security.spec.MGF1ParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/** Parameters that the Android keystore fixes for importing wrapped keys. */
object AndroidKeyParameters {
  /**
   * RSA-OAEP as the keystore unwraps a transport key: SHA-256 digest, MGF1 over SHA-1 (the mask
   * digest the keystore uses), no label.
   */
  val TRANSPORT_WRAPPING_PARAMS =
    OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
}
