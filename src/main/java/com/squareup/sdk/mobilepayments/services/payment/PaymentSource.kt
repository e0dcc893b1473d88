/*
 * Packs card reader output into a token string of the form "ccet:" plus the Base64 of a small JSON
 * object keyed by the card type. Each subclass fixes three values: cardType, sourceType and
 * emvInputType. toBase64String combines them with the reader bytes and with optional PIN, PAN and
 * EBT data. Each optional field is added only when its input is non-null. Both EBT subclasses also
 * offer toEbtBase64String, which builds a fixed-shape object from secure-touch data and does not
 * go through toBase64String. For example, ContactCardSource with R12 and no extras yields
 * {"chip_card":{"source":"R12","emv_input_type":"CONTACT","ciphertext":"<reader b64>"}} before the
 * outer encoding.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.posencryption.HieroglyphPanData
import com.squareup.posencryption.HieroglyphPinData
import com.squareup.sdk.mobilepayments.shared.EbtAccountType

sealed class PaymentSource(private val base64Encoder: Base64Encoder) {
  fun toBase64String(
    readerData: ByteArray,
    pinData: HieroglyphPinData? = null,
    panData: HieroglyphPanData? = null,
    ebtAccountData: EbtAccountType? = null
  ): String {
    // When panData is given, the ciphertext is its encrypted PAN block and readerData is ignored.
    val encodedReaderData = if (panData != null) {
      base64Encoder.encode(panData.encryptedPanblock)
    } else {
      base64Encoder.encode(readerData)
    }

    // Every fragment ends in a comma and is empty when its input is null. The fragments can then
    // be joined in any order in front of "ciphertext", which closes the object.
    val emvInput = emvInputType?.let { "\"emv_input_type\":\"${this.emvInputType}\"," } ?: ""
    val source = sourceType?.let { "\"source\":\"$it\"," } ?: ""
    val pin = pinData?.let {
      """"pin_data":"${base64Encoder.encode(it.encryptedPinblock)}","""
    } ?: ""
    val encryptionIv = panData?.let {
      """"encrypted_reader_data_iv":"${base64Encoder.encode(it.encryptionIv)}","""
    } ?: ""
    val pseudopan = pinData?.let {
      """"pseudopan":"${base64Encoder.encode(it.pseudoPanblock)}","""
    } ?: ""
    val panPseudopan = panData?.let {
      """"pseudopan":"${base64Encoder.encode(it.pseudoPanblock)}","""
    } ?: ""
    val hmacPin = pinData?.let {
      """"hmac_pin":"${base64Encoder.encode(it.hmacPin)}","""
    } ?: ""
    val hmacPan = panData?.let {
      """"hmac_pan":"${base64Encoder.encode(it.hmacPan)}","""
    } ?: ""
    val sealedTicketFromPin = pinData?.let {
      """"sealed_ticket":"${it.sealedTicket?.let { base64Encoder.encode(it) }}","""
    } ?: ""
    val sealedTicketFromPan = panData?.let {
      """"sealed_ticket":"${base64Encoder.encode(it.sealedTicket)}","""
    } ?: ""
    val nonceFromPin = pinData?.let {
      """"nonce":"${it.nonce}","""
    } ?: ""
    val nonceFromPan = panData?.let {
      """"nonce":"${it.nonce}","""
    } ?: ""
    val account = ebtAccountData?.let { """"account_type":"${ebtAccountData}",""" } ?: ""

    // The EBT group draws only on pinData and the EBT account type. The ecr group uses pin and
    // hmacPin from pinData and the rest from panData. Output key order follows these
    // concatenations.
    val ebt = account + pin + pseudopan + hmacPin + sealedTicketFromPin + nonceFromPin
    val ecr = pin + encryptionIv + panPseudopan + hmacPin + hmacPan + sealedTicketFromPan + nonceFromPan

    val content =
      """{"$cardType":{$source$emvInput$ebt$ecr"ciphertext":"$encodedReaderData"}}""".trimMargin()
    // The JSON text is turned into UTF-8 bytes, Base64-encoded again, and prefixed with "ccet:".
    return "ccet:${base64Encoder.encode(content.toByteArray())}"
  }

  /**
   * A null sourceType or emvInputType drops its key, so manual entry carries neither "source" nor
   * "emv_input_type".
   */
  abstract val sourceType: String?
  abstract val emvInputType: String?
  abstract val cardType: String

  class ContactCardSource(base64Encoder: Base64Encoder, readerType: ReaderType) :
    PaymentSource(base64Encoder) {
    /**
     * Enum toString gives the constant name, so R12 becomes "source":"R12".
     */
    override val sourceType: String = readerType.toString()
    override val cardType: String = "chip_card"
    override val emvInputType = "CONTACT"
  }

  class ContactlessCardSource(base64Encoder: Base64Encoder, readerType: ReaderType) :
    PaymentSource(base64Encoder) {
    override val sourceType: String = readerType.toString()
    override val cardType: String = "chip_card"
    override val emvInputType = "CONTACTLESS"
  }

  class ContactlessEcrCardSource(base64Encoder: Base64Encoder, readerType: ReaderType) :
    PaymentSource(base64Encoder) {
    override val sourceType: String = readerType.toString()
    /**
     * Uses the "mcr_card" key, unlike the other contactless source, while still reporting
     * CONTACTLESS input.
     */
    override val cardType: String = "mcr_card"
    override val emvInputType = "CONTACTLESS"
  }

  class SwipedCardSource(base64Encoder: Base64Encoder, readerType: ReaderType) :
    PaymentSource(base64Encoder) {
    override val emvInputType = null
    override val sourceType: String = readerType.toString()
    override val cardType: String = "swiped_card"
  }

  class ManualCardEntrySource(base64Encoder: Base64Encoder) : PaymentSource(base64Encoder) {
    override val emvInputType = null
    override val sourceType = null
    override val cardType: String = "keyed_card"
  }

  class EbtManualEntryCardSource(private val base64Encoder: Base64Encoder) :
    PaymentSource(base64Encoder) {
    override val emvInputType = null
    override val sourceType = null
    override val cardType: String = "keyed_card"

    /**
     * Builds the JSON directly, with no source key. The PIN field holds the combined encrypted PIN
     * and card data, and the ciphertext is the original card bytes.
     */
    fun toEbtBase64String(originalCardData: ByteArray, secureTouchData: SecureTouchEbtData): String {
      val accountType = secureTouchData.ebtAccountType.toString()
      val base64EncodedPinData =
        base64Encoder.encode(secureTouchData.encryptedPinAndCardData)
      val base64EncodedCardData = base64Encoder.encode(originalCardData)

      val content =
        """{"$cardType":{"account_type":"$accountType","pin_data":"$base64EncodedPinData","ciphertext":"$base64EncodedCardData"}}"""
      return "ccet:${base64Encoder.encode(content.toByteArray())}"
    }
  }

  class EbtSecureTouchCardSource(private val base64Encoder: Base64Encoder, readerType: ReaderType) :
    PaymentSource(base64Encoder) {
    override val emvInputType = null
    override val sourceType: String = readerType.toString()
    override val cardType: String = "swiped_card"

    /**
     * Matches the manual-entry variant but adds "source" from the reader type under the
     * "swiped_card" key.
     */
    fun toEbtBase64String(originalCardData: ByteArray, secureTouchData: SecureTouchEbtData): String {
      val accountType = secureTouchData.ebtAccountType.toString()
      val base64EncodedPinData =
        base64Encoder.encode(secureTouchData.encryptedPinAndCardData)
      val base64EncodedCardData = base64Encoder.encode(originalCardData)

      val content =
        """{"$cardType":{"source":"$sourceType","account_type":"$accountType","pin_data":"$base64EncodedPinData","ciphertext":"$base64EncodedCardData"}}"""
      return "ccet:${base64Encoder.encode(content.toByteArray())}"
    }
  }
}
