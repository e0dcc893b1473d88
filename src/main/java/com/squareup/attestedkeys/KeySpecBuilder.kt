package com.squareup.attestedkeys

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.squareup.featureflags.FeatureFlagsClient
import dev.zacsweers.metro.Inject
import java.security.spec.ECGenParameterSpec

/**
 * Describes the attested keys: EC P-256 signing keys whose certificate chain attests them, in
 * StrongBox where the device has it and [StrongBoxEnabled] allows it.
 */
@Inject
class KeySpecBuilder(
  private val application: Application,
  private val featureFlagsClient: FeatureFlagsClient,
) {
  /** How a key is kept and what its attestation includes. */
  data class KeySpecMetadata(
    val isStrongBoxBacked: Boolean,
    val isDevicePropertiesAttestationIncluded: Boolean,
  )

  /**
   * The device's properties (brand, model …) are attested where asked for and the platform can
   * (Android 12 on).
   */
  fun getKeySpecMetadata(includeIdAttestation: Boolean): KeySpecMetadata = KeySpecMetadata(
    isStrongBoxBacked = featureFlagsClient.latest(StrongBoxEnabled).value &&
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
      application.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE),
    isDevicePropertiesAttestationIncluded = includeIdAttestation &&
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.S,
  )

  /** The spec of the key [keyAlias]; its attestation challenge is the time it was asked for. */
  fun getKeyParameterSpec(keyAlias: String, metadata: KeySpecMetadata): KeyGenParameterSpec {
    val builder = KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_SIGN)
      .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
      .setDigests(KeyProperties.DIGEST_SHA256)
      .setAttestationChallenge(System.currentTimeMillis().toString().toByteArray())
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      builder.setIsStrongBoxBacked(metadata.isStrongBoxBacked)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      builder.setDevicePropertiesAttestationIncluded(metadata.isDevicePropertiesAttestationIncluded)
    }
    return builder.build()
  }
}
