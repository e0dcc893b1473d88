package com.squareup.attestedkeys

import android.security.keystore.KeyProperties
import android.security.keystore.StrongBoxUnavailableException
import dev.zacsweers.metro.Inject
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.ProviderException
import java.security.Signature
import java.security.cert.X509Certificate
import java.security.spec.AlgorithmParameterSpec

/**
 * The Android keystore, where the attested keys live: their EC key pairs are made inside it, and
 * their private halves never leave it.
 */
@Inject
class KeyStoreProvider {
  /** The keystore could not attest the device's ids (or properties) for the key asked for. */
  class IdAttestationFailure(cause: Throwable) : Exception(cause)

  private val keyStore: KeyStore by lazy { KeyStore.getInstance(ANDROID_KEY_STORE) }

  fun load() {
    keyStore.load(null)
  }

  fun containsAlias(alias: String): Boolean = keyStore.containsAlias(alias)

  fun deleteEntry(alias: String) {
    keyStore.deleteEntry(alias)
  }

  /**
   * Generates the EC key pair that [spec] describes. A keystore that refuses the device id
   * attestation that the spec asks for throws [IdAttestationFailure]; StrongBox being unavailable is
   * not such a failure.
   */
  fun generateECKey(spec: AlgorithmParameterSpec) {
    val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, ANDROID_KEY_STORE)
    try {
      generator.initialize(spec)
      generator.generateKeyPair()
    } catch (e: StrongBoxUnavailableException) {
      throw e
    } catch (e: ProviderException) {
      throw IdAttestationFailure(e)
    } catch (e: SecurityException) {
      throw IdAttestationFailure(e)
    }
  }

  fun getKey(alias: String): PrivateKey? = keyStore.getKey(alias, null) as? PrivateKey

  /** The key's certificate chain, leaf (the attestation certificate) first; null if none. */
  fun getCertificateChain(alias: String): List<X509Certificate>? =
    keyStore.getCertificateChain(alias)?.map { it as X509Certificate }

  /** A signature over SHA-256 with ECDSA, the algorithm of the keys made here. */
  fun getECSignature(): Signature = Signature.getInstance("SHA256withECDSA")

  private companion object {
    const val ANDROID_KEY_STORE = "AndroidKeyStore"
  }
}
