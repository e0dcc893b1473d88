package com.squareup.cryptoattestation.compatibilitycheck

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.security.keystore.SecureKeyImportUnavailableException
import android.security.keystore.WrappedKeyEntry
import com.squareup.cryptoattestation.attestation.ParsedAttestationRecord
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DEROctetString
import org.bouncycastle.asn1.DERSequence

/**
 * Keystore helpers for the compatibility check. The fixed aliases below are shared: importKey
 * unwraps with "test-wrapping-key", and cleanupTestKeys deletes all of them.
 */
object KeyStoreCipherUtilities {
  private const val ANDROID_KEY_STORE = "AndroidKeyStore"

  /**
   * Splits AES-GCM output, which is the encrypted bytes followed by a 16-byte tag. A 32-byte key
   * gives 48 bytes: 0..31 are the key and 32..47 are the tag. Input under 16 bytes makes keySize
   * negative, so both getters throw.
   */
  class WrappedRealKey(
    val iv: ByteArray,
    private val ciphertext: ByteArray
  ) {
    // The last 16 bytes of the GCM ciphertext are the authentication tag.
    private val keySize = ciphertext.size - 16

    fun getEncryptedKey() = ciphertext.copyOfRange(0, keySize)

    fun getGcmTag() = ciphertext.copyOfRange(keySize, ciphertext.size)
  }

  /**
   * Loaded on first use and then reused. It is internal, so other code in this module can set or
   * clear it.
   */
  internal var keyStore: KeyStore? = null

  /**
   * Synchronized so that concurrent first calls create and load only one KeyStore.
   */
  @Synchronized
  @Throws(GeneralSecurityException::class, IOException::class)
  fun getAndroidKeyStoreInstance(): KeyStore {
    if (keyStore == null) {
      // AndroidKeyStore has to be loaded before use. It takes no stream or password, hence the
      // nulls.
      keyStore = KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null, null) }
    }
    return keyStore!!
  }

  /**
   * Generates an RSA key pair with alias [alias] in AndroidKeyStore.
   */
  @Throws(GeneralSecurityException::class, IOException::class)
  fun generateKey(
      keySize: Int,
      alias: String
  ): KeyPair {
    val keyStore = getAndroidKeyStoreInstance()

    /*
     * If the alias is already taken, delete it first.
     */
    if (keyStore.containsAlias(alias)) {
      keyStore.deleteEntry(alias)
    }

    // The key is valid from now for 365 days. startDate is also sent as the attestation challenge.
    val calendar = Calendar.getInstance()
    val startDate = calendar.time
    calendar.add(Calendar.DATE, 365)
    val endDate = calendar.time

    val keyPairGenerator: KeyPairGenerator = KeyPairGenerator
      .getInstance(KeyProperties.KEY_ALGORITHM_RSA, keyStore.provider)

    // Set the alias of the entry in Android KeyStore where the key will appear
    // and the constraints (purposes) in the constructor of the Builder
    keyPairGenerator.initialize(
        KeyGenParameterSpec
            .Builder(
                alias,
                KeyProperties.PURPOSE_WRAP_KEY)
            .setDigests(KeyProperties.DIGEST_SHA256)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
            .setIsStrongBoxBacked(false)
            .setKeySize(keySize)
            .setKeyValidityStart(startDate)
            .setKeyValidityEnd(endDate)
            .setAttestationChallenge(startDate.toString().toByteArray())
            .build())

    return keyPairGenerator.generateKeyPair()
  }

  @Throws(GeneralSecurityException::class, IOException::class)
  fun getKeyMasterVersion(keySize: Int): Int {
    val keyStore = getAndroidKeyStoreInstance()

    // An existing wrapping key is reused, so keySize only matters when the key has to be
    // generated.
    if (!keyStore.containsAlias("test-wrapping-key")) {
      generateKey(keySize, "test-wrapping-key")
    }

    // Index 0 is the leaf certificate, the one that holds the attestation extension.
    val ipekCerts = keyStore.getCertificateChain("test-wrapping-key")

    val certFactory = CertificateFactory.getInstance("X.509")
    // Re-parsed as an X509Certificate to give the attestation parser a concrete X.509 object.
    val certificate = certFactory.generateCertificate(
        ByteArrayInputStream(ipekCerts[0].encoded)) as X509Certificate
    val parsedRecord = ParsedAttestationRecord.createParsedAttestationRecord(certificate)
    return parsedRecord.keymasterVersion
  }

  /**
   * Retrieves a secret key from AndroidKeyStore. Throws a GeneralSecurityException if [keyAlias]
   * is not present in AndroidKeyStore. Callers to this method should generate this key beforehand.
   */
  @Throws(GeneralSecurityException::class, IOException::class)
  fun getSecretKey(keyAlias: String): SecretKey {
    val keyStore = getAndroidKeyStoreInstance()

    if (!keyStore.containsAlias(keyAlias)) {
      throw GeneralSecurityException("Key $keyAlias missing")
    }

    val entry = keyStore.getEntry(keyAlias, null) ?: throw GeneralSecurityException(
        "Key $keyAlias is null")
    return (entry as KeyStore.SecretKeyEntry).secretKey
  }

  /**
   * Wrap a key. We do this by encrypting the content key with a transport key, and then
   * encrypting the transport key with the public half of the wrapping key pair.
   *
   * This method returns a DER sequence of the version, the encrypted transport key, the IV, the
   * key description, the encrypted content key and finally the GCM tag.
   */
  @Throws(GeneralSecurityException::class, IOException::class)
  fun wrapKey(
      keyPair: KeyPair,
      keyDescription: AndroidKeyDescription,
      transportKey: ByteArray,
      contentKey: ByteArray
  ): ByteArray {
    // Encrypt the transport key using the wrapping key pair's public key.
    val transportKeyCipher = Cipher.getInstance(
        KeyProperties.KEY_ALGORITHM_RSA + "/" +
            KeyProperties.BLOCK_MODE_ECB + "/" +
            KeyProperties.ENCRYPTION_PADDING_RSA_OAEP
    )
    // These OAEP parameters have to agree with the ones the keystore uses when importKey unwraps
    // with the RSA-OAEP wrapping key.
    transportKeyCipher.init(
        Cipher.ENCRYPT_MODE, keyPair.public, AndroidKeyParameters.TRANSPORT_WRAPPING_PARAMS
    )
    val encryptedTransportKey = transportKeyCipher.doFinal(transportKey)

    // Encrypt the content key using the transport key
    val contentKeyCipher = Cipher.getInstance("AES/GCM/NoPadding")
    // No IV is passed, so the provider picks one; it is read back below. transportKey must be a
    // valid AES key length of 16, 24 or 32 bytes.
    contentKeyCipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(transportKey, "AES"))
    // The key description is bound in as AAD. Unwrapping checks the tag against the same encoded
    // description, so any change to it makes the import fail.
    contentKeyCipher.updateAAD(keyDescription.getEncoded())
    val encryptedAESKey = contentKeyCipher.doFinal(contentKey)

    val wrappedAESKey = WrappedRealKey(
        iv = contentKeyCipher.iv,
        ciphertext = encryptedAESKey
    )

    // The field order is fixed by the wrapped-key ASN.1 layout the keystore parses: version,
    // transport key, IV, description, key, tag.
    val wrapperItems = ASN1EncodableVector().apply {
      add(ASN1Integer(0L)) // Version
      add(DEROctetString(encryptedTransportKey))
      add(DEROctetString(wrappedAESKey.iv))
      add(keyDescription.instance)
      add(DEROctetString(wrappedAESKey.getEncryptedKey()))
      add(DEROctetString(wrappedAESKey.getGcmTag()))
    }
    val wrapperDerSequence = DERSequence(wrapperItems)
    return wrapperDerSequence.getEncoded("DER")
  }

  /**
   * Import a wrapped key into AndroidKeyStore. This uses an existing RSA private key as the
   * wrapping key which was generated in [generateKey].
   */
  @Throws(
      GeneralSecurityException::class,
      IOException::class,
      SecureKeyImportUnavailableException::class
  )
  /**
   * The wrapping key "test-wrapping-key" must already exist, for example from generateKey. Devices
   * without secure import throw SecureKeyImportUnavailableException.
   */
  fun importKey(
      wrappedKey: ByteArray,
      keyAlias: String,
      clientKeySize: Int
  ) {
    val keyStore = getAndroidKeyStoreInstance()
    val parameterSpec = KeyGenParameterSpec.Builder(
        "test-wrapping-key", KeyProperties.PURPOSE_WRAP_KEY
    ) // Parameters of the wrapping key used to unwrap the imported key
        .setDigests(KeyProperties.DIGEST_SHA256)
        .setKeySize(clientKeySize)
        .build()
    val wrappedKeyEntry = WrappedKeyEntry(
        wrappedKey, "test-wrapping-key", "RSA/ECB/OAEPPadding", parameterSpec
    )
    keyStore.setEntry(keyAlias, wrappedKeyEntry, null)
  }

  @Throws(GeneralSecurityException::class)
  fun getCipherInstance(algorithm: String): Cipher = Cipher.getInstance(algorithm)

  @Throws(GeneralSecurityException::class)
  fun getMACInstance(algorithm: String): Mac = Mac.getInstance(algorithm)

  @Throws(IOException::class, GeneralSecurityException::class)
  fun cleanupTestKeys() {
    val keyStore = getAndroidKeyStoreInstance()
    for (alias in listOf(
        "test-wrapping-key",
        "test-ecr-aes-with-min-mac",
        "test-ecr-aes-no-min-mac",
        "test-ecr-hmac-with-min-mac",
        "test-ecr-hmac-no-min-mac"
      )) {
      // Absent aliases are skipped, so calling this again is harmless.
      if (keyStore.containsAlias(alias)) {
        keyStore.deleteEntry(alias)
      }
    }
  }
}
