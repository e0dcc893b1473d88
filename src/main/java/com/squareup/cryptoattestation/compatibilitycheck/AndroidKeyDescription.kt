/*
 * Builds a DER-encoded key description for one EcrKeyType. The init block picks authorization
 * entries by key family, appends a no-auth-required entry, and wraps the entries with a version
 * integer in an outer sequence. Every entry comes from ASN1BuilderUtils, so each is an explicitly
 * tagged integer, integer set or null. The finished sequence is stored in instance once, at
 * construction, and getEncoded only serializes it.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import com.squareup.cryptoattestation.compatibilitycheck.ASN1BuilderUtils.taggedIntegerValue
import com.squareup.cryptoattestation.compatibilitycheck.ASN1BuilderUtils.taggedIntegerVector
import com.squareup.cryptoattestation.compatibilitycheck.ASN1BuilderUtils.taggedNull
import java.io.IOException
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERSequence

/**
 * This class reconstructs and encodes an android key description in ASN1 format.
 */
class AndroidKeyDescription(keytype: EcrKeyType) {
  /**
   * Holds SEQUENCE { INTEGER 3, SEQUENCE authList }; it is assigned only in init and never
   * rebuilt.
   */
  val instance: DERSequence

  init {
    // Entries are added in ascending tag order, with the optional min MAC entry and the 503 entry
    // last, so the encoded order follows these add calls exactly.
    val authItems = ASN1EncodableVector()
    when (keytype) {
      // Both AES variants share every entry and differ only in the min MAC length entry, so
      // AES_KEY_NO_MIN_MAC yields six authList entries and AES_KEY_WITH_MIN_MAC yields seven.
      EcrKeyType.AES_KEY_WITH_MIN_MAC,
      EcrKeyType.AES_KEY_NO_MIN_MAC -> {
        // 1: purpose: AES Encryption
        authItems.add(taggedIntegerVector(PURPOSE_TAG, KM_PURPOSE_ENCRYPT))

        // 2: algorithm: AES
        authItems.add(taggedIntegerValue(ALGORITHM_TAG, KM_ALGORITHM_AES))

        // 3: keySize: 128bit
        authItems.add(taggedIntegerValue(KEY_SIZE_TAG, 128))

        // 4: blockMode: ECB, CBC and GCM
        authItems.add(taggedIntegerVector(BLOCK_MODE_TAG, KM_MODE_ECB, KM_MODE_CBC, KM_MODE_GCM))

        // 6: Compatible padding mode: NONE, PKCS7
        authItems.add(taggedIntegerVector(PADDING_TAG, KM_PAD_NONE, KM_PAD_PKCS7))

        // 8: minMacLength: variable for required min mac length
        if (keytype == EcrKeyType.AES_KEY_WITH_MIN_MAC) {
          authItems.add(taggedIntegerValue(MIN_MAC_LENGTH_TAG, AES_MIN_MAC_LENGTH_BITS))
        }
      }

      // HMAC keys carry a digest entry instead of block and padding modes, so authList has five
      // entries without the min MAC entry and six with it.
      EcrKeyType.HMAC_KEY_WITH_MIN_MAC,
      EcrKeyType.HMAC_KEY_NO_MIN_MAC -> {
        // 1: purpose: Sign
        authItems.add(taggedIntegerVector(PURPOSE_TAG, KM_PURPOSE_SIGN))

        // 2: algorithm: HMAC
        authItems.add(taggedIntegerValue(ALGORITHM_TAG, KM_ALGORITHM_HMAC))

        // 3: keySize: 256bit
        authItems.add(taggedIntegerValue(KEY_SIZE_TAG, 256))

        // 5: Digest: SHA256
        authItems.add(taggedIntegerVector(DIGEST_TAG, KM_DIGEST_SHA_2_256))

        // 8 minMacLength: variable for required min mac length
        if (keytype == EcrKeyType.HMAC_KEY_WITH_MIN_MAC) {
          authItems.add(taggedIntegerValue(MIN_MAC_LENGTH_TAG, HMAC_MIN_MAC_LENGTH_BITS))
        }
      }
    }

    // 503: NoAuthRequired required to perform the crypto operation
    authItems.add(taggedNull(NO_AUTH_REQUIRED_TAG))
    val authList = DERSequence(authItems)

    val descriptionItems = ASN1EncodableVector()
    descriptionItems.add(ASN1Integer(3.toLong())) // version
    descriptionItems.add(authList) // authList is DERSequence

    instance = DERSequence(descriptionItems)
  }

  /** Returns an encoded bytearray */
  @Throws(IOException::class)
  fun getEncoded(): ByteArray {
    // Serializes the stored sequence again on each call, and encoding errors surface as
    // IOException.
    return instance.encoded
  }

  companion object {
    private const val PURPOSE_TAG = 1
    private const val ALGORITHM_TAG = 2
    private const val KEY_SIZE_TAG = 3
    private const val BLOCK_MODE_TAG = 4
    private const val DIGEST_TAG = 5
    private const val PADDING_TAG = 6
    private const val MIN_MAC_LENGTH_TAG = 8
    private const val NO_AUTH_REQUIRED_TAG = 503

    private const val KM_PURPOSE_ENCRYPT = 0
    private const val KM_PURPOSE_SIGN = 2
    private const val KM_ALGORITHM_AES = 32
    private const val KM_ALGORITHM_HMAC = 128
    private const val KM_MODE_ECB = 1
    private const val KM_MODE_CBC = 2
    private const val KM_MODE_GCM = 32
    private const val KM_DIGEST_SHA_2_256 = 4
    private const val KM_KEY_FORMAT_RAW = 3
    private const val KM_PAD_NONE = 1
    private const val KM_PAD_PKCS7 = 64
    private const val AES_MIN_MAC_LENGTH_BITS = 128
    private const val HMAC_MIN_MAC_LENGTH_BITS = 256
  }
}
