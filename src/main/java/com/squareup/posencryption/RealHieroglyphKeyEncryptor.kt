/*
 * Encrypts PIN and PAN data under keys from HieroglyphKeyProvider and signs each ciphertext with
 * an HMAC under a separate key. Each encrypt method returns null when either of its keys is
 * missing. Both methods first log the key types they use, then take fresh cipher and MAC operators
 * from the factory, and end by attaching the current Minesweeper ticket and nonce. keysAreValid
 * reports whether the needed keys exist, and a feature flag chooses which keys count.
 */
package com.squareup.posencryption

import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.events.HieroglyphKeyTypeUsage
import com.squareup.metron.logger.MetronLogger
import com.squareup.ms.MinesweeperTicket
import dev.zacsweers.metro.Inject
import javax.crypto.Cipher

/**
 * Holds no state of its own; keys and operators are fetched anew on every call.
 */
@Inject
class RealHieroglyphKeyEncryptor(
  /** Provider to retrieve Hieroglyph keys */
  private val provider: HieroglyphKeyProvider,
  /** Factory for encryption operators */
  private val encryptionOperatorFactory: EncryptionOperatorFactory,
  /** Minesweeper ticket */
  private val minesweeperTicket: MinesweeperTicket,
  /** Feature flags client */
  private val featureFlagsClient: FeatureFlagsClient,
  /** Metron logger */
  private val metronLogger: MetronLogger
) : HieroglyphKeyEncryptor {

  /**
   * The PIN block is encrypted, XORed byte by byte with the pseudo-PAN, then encrypted again, so
   * the final block depends on both. The XOR runs over pseudoPan.size bytes, so the encrypted PIN
   * block must be at least that long, and the XOR result has the pseudo-PAN's length.
   */
  override fun encryptPinData(
    formattedPinblock: ByteArray,
    pseudoPanblock: ByteArray?,
  ): HieroglyphPinData? {
    // Version byte prefixed to the HMAC input
    val hmacVersion = VERSION

    metronLogger.log(
        HieroglyphKeyTypeUsage(
            listOf("PIN_KEY", "HMAC_PIN_KEY")
        )
    )
    // A random pseudo-PAN is made when none is given, and it is returned in the result.
    val pseudoPan = pseudoPanblock ?: PseudopanUtils.generateRandomPseudopan()
    val pinKey =
      provider.getIpekKeyWithoutProvisioning(HieroglyphKeyProvider.KEY_TYPE.PIN_KEY)
    val pinHmacKey =
      provider.getIpekKeyWithoutProvisioning(
          HieroglyphKeyProvider.KEY_TYPE.HMAC_PIN_KEY
      )
    // Null is returned before any encryption, but after the usage event has been logged.
    if (pinKey == null || pinHmacKey == null) return null
    val encryptPinCipher = encryptionOperatorFactory.cipherNoPadding()
    // doFinal resets the cipher to this initialized state, so the same instance and key also
    // encrypt the XOR result below.
    encryptPinCipher.init(Cipher.ENCRYPT_MODE, pinKey)
    val formattedPinBlockEncrypted = encryptPinCipher.doFinal(formattedPinblock)
    val xorResult =
      ByteArray(pseudoPan.size) { i: Int ->
        (formattedPinBlockEncrypted[i].toInt() xor pseudoPan[i].toInt()).toByte()
      }
    val pinBlock = encryptPinCipher.doFinal(xorResult)

    // Compute HMAC
    val hMac = encryptionOperatorFactory.mac()
    hMac.init(pinHmacKey)
    // With VERSION 1, an 8-byte pseudo-PAN and an 8-byte PIN block, the MAC covers 1 + 8 + 8 = 17
    // bytes.
    val hmacInputBytes = byteArrayOf(hmacVersion.toByte()) + pseudoPan + pinBlock
    val hmac = hMac.doFinal(hmacInputBytes)
    // An empty pseudo-PAN throws IllegalStateException here, after the encryption and MAC have
    // already run.
    check(pseudoPan.isNotEmpty()) { "Pseudopan cannot be empty" }
    val ticketWithNonce = minesweeperTicket.ticketWithNonce
    // With no ticket, an empty array and nonce 0 are returned instead of null.
    val signedTicketBytes = ticketWithNonce?.ticket?.encode() ?: ByteArray(0)
    val ticketNonce = ticketWithNonce?.nonce ?: 0L
    return HieroglyphPinData(
        encryptedPinblock = pinBlock,
        hmacPin = hmac,
        sealedTicket = signedTicketBytes,
        nonce = ticketNonce,
        pseudoPanblock = pseudoPan,
    )
  }

  override fun encryptPanData(
    plainTextPanBytes: ByteArray,
    extractedPanData: ByteArray,
  ): HieroglyphPanData? {

    metronLogger.log(
        HieroglyphKeyTypeUsage(
            listOf("PAN_KEY", "HMAC_PAN_KEY")
        )
    )

    val randomPanLength = PseudopanUtils.getRandomPanLength()
    // The analytics pseudo-PAN comes from extractedPanData, not from the plaintext, and it is
    // built before the key check.
    val panToAnalytics =
      PseudopanUtils.derivePseudopanFromExtractedPan(extractedPanData, randomPanLength)

    val mspKey =
      provider.getIpekKeyWithoutProvisioning(HieroglyphKeyProvider.KEY_TYPE.PAN_KEY)
    val mspHmacKey =
      provider.getIpekKeyWithoutProvisioning(
          HieroglyphKeyProvider.KEY_TYPE.HMAC_PAN_KEY
      )
    if (mspKey == null || mspHmacKey == null) return null
    val encryptionCipher = encryptionOperatorFactory.cipherWithPadding()
    encryptionCipher.init(Cipher.ENCRYPT_MODE, mspKey)
    // The IV is read after init and goes into both the MAC input and the result.
    val initializationVector = encryptionCipher.iv
    val mspEncryptedData = encryptionCipher.doFinal(plainTextPanBytes)

    // Generate HMAC
    val hMac = encryptionOperatorFactory.mac()
    hMac.init(mspHmacKey)
    val hmacAlgoVer = 1
    // For a 16-byte IV and a 32-byte ciphertext, the MAC covers 1 + 16 + 32 = 49 bytes.
    val hmacInputBytes = byteArrayOf(hmacAlgoVer.toByte()) + initializationVector + mspEncryptedData
    val hmac = hMac.doFinal(hmacInputBytes)
    val ticketWithNonce = minesweeperTicket.ticketWithNonce
    val signedTicketBytes = ticketWithNonce?.ticket?.encode() ?: ByteArray(0)
    val ticketNonce = ticketWithNonce?.nonce ?: 0L

    return HieroglyphPanData(
        encryptedPanblock = mspEncryptedData,
        encryptionIv = initializationVector,
        hmacPan = hmac,
        sealedTicket = signedTicketBytes,
        nonce = ticketNonce,
        pseudoPanblock = panToAnalytics,
    )
  }

  /**
   * && short-circuits, so the checks stop at the first key that is not valid.
   */
  override fun keysAreValid(): Boolean {
    val keyType = featureFlagsClient.latest(HieroglyphKeyScopeRuleFlag).value
    if (keyType) {
      return provider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.PIN_KEY) &&
            provider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.PAN_KEY) &&
            provider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.HMAC_PAN_KEY) &&
            provider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.HMAC_PIN_KEY)
    } else {
      // Without the flag only the PAN keys are required
      return provider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.PAN_KEY) &&
            provider.hasValidKey(HieroglyphKeyProvider.KEY_TYPE.HMAC_PAN_KEY)
    }
  }

  companion object {
    const val VERSION = 1
  }
}
