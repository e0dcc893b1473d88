/*
 * Defines an immutable proto2 message holding the texts for an SMS marketing prompt, with a
 * Builder, copy and a Wire ProtoAdapter to serialize it. It has five required strings (discount,
 * discount_reason, reject_offer_text, accept_offer_text, buyer_locale_language_tag) and three
 * optional fields (coupon_terms, receipt_destination_value, is_pre_receipt). Callers either fill a
 * Builder and call build(), or decode bytes through ADAPTER. Both paths reject a message that
 * lacks any required field. The Parcelable CREATOR and equality both go through the same adapter
 * and field set, so a value survives an encode and decode round trip unchanged, including any
 * unknown fields it carried.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * The constructor takes required fields as non-null Kotlin types, so an instance can never be
 * missing them. Optional fields default to null, meaning absent on the wire. unknownFields keeps
 * bytes for tags this class does not know, so they pass through re-encoding untouched.
 */
class SmsMarketingPromptDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val discount: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  val discount_reason: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  val reject_offer_text: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  val accept_offer_text: String,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  val coupon_terms: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5
  )
  val receipt_destination_value: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 6
  )
  val buyer_locale_language_tag: String,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 7
  )
  val is_pre_receipt: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SmsMarketingPromptDisplayRequest, SmsMarketingPromptDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field into a fresh mutable Builder, unknown fields included, so build() on it
  // returns an equal message without changes.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.discount = discount
    builder.discount_reason = discount_reason
    builder.reject_offer_text = reject_offer_text
    builder.accept_offer_text = accept_offer_text
    builder.coupon_terms = coupon_terms
    builder.receipt_destination_value = receipt_destination_value
    builder.buyer_locale_language_tag = buyer_locale_language_tag
    builder.is_pre_receipt = is_pre_receipt
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields as well as all eight fields. Two messages with the same known values
  // but different unrecognised bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SmsMarketingPromptDisplayRequest) return false
    return unknownFields == other.unknownFields
        && discount == other.discount
        && discount_reason == other.discount_reason
        && reject_offer_text == other.reject_offer_text
        && accept_offer_text == other.accept_offer_text
        && coupon_terms == other.coupon_terms
        && receipt_destination_value == other.receipt_destination_value
        && buyer_locale_language_tag == other.buyer_locale_language_tag
        && is_pre_receipt == other.is_pre_receipt
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
  // that really comes out as 0 is recomputed on every call, but stays correct. Each step
  // multiplies by 37 and adds the next field's hash, and null optionals add 0.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // Unknown fields seed the hash so it stays consistent with equals, which also compares them.
      result = unknownFields.hashCode()
      result = result * 37 + discount.hashCode()
      result = result * 37 + discount_reason.hashCode()
      result = result * 37 + reject_offer_text.hashCode()
      result = result * 37 + accept_offer_text.hashCode()
      result = result * 37 + (coupon_terms?.hashCode() ?: 0)
      result = result * 37 + (receipt_destination_value?.hashCode() ?: 0)
      result = result * 37 + buyer_locale_language_tag.hashCode()
      result = result * 37 + (is_pre_receipt?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Required strings always appear, while null optionals are left out entirely. For example, with
  // only required fields set the output is SmsMarketingPromptDisplayRequest{discount=…,
  // discount_reason=…, reject_offer_text=…, accept_offer_text=…, buyer_locale_language_tag=…}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "discount=${sanitize(discount)}"
    result += "discount_reason=${sanitize(discount_reason)}"
    result += "reject_offer_text=${sanitize(reject_offer_text)}"
    result += "accept_offer_text=${sanitize(accept_offer_text)}"
    if (coupon_terms != null) result += "coupon_terms=${sanitize(coupon_terms)}"
    if (receipt_destination_value != null)
        result += "receipt_destination_value=${sanitize(receipt_destination_value)}"
    result += "buyer_locale_language_tag=${sanitize(buyer_locale_language_tag)}"
    // The Boolean is printed directly because sanitize is applied only to string values.
    if (is_pre_receipt != null) result += "is_pre_receipt=$is_pre_receipt"
    return result.joinToString(prefix = "SmsMarketingPromptDisplayRequest{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so callers name only what they change. Required
  // parameters are non-null types, so copy cannot produce an invalid message.
  fun copy(
    discount: String = this.discount,
    discount_reason: String = this.discount_reason,
    reject_offer_text: String = this.reject_offer_text,
    accept_offer_text: String = this.accept_offer_text,
    coupon_terms: String? = this.coupon_terms,
    receipt_destination_value: String? = this.receipt_destination_value,
    buyer_locale_language_tag: String = this.buyer_locale_language_tag,
    is_pre_receipt: Boolean? = this.is_pre_receipt,
    unknownFields: ByteString = this.unknownFields
  ): SmsMarketingPromptDisplayRequest = SmsMarketingPromptDisplayRequest(discount, discount_reason,
      reject_offer_text, accept_offer_text, coupon_terms, receipt_destination_value,
      buyer_locale_language_tag, is_pre_receipt, unknownFields)

  // All builder fields are nullable, including the required ones, so a builder can sit
  // half-filled. Checks happen only in build().
  class Builder : Message.Builder<SmsMarketingPromptDisplayRequest, Builder>() {
    @JvmField
    var discount: String? = null

    @JvmField
    var discount_reason: String? = null

    @JvmField
    var reject_offer_text: String? = null

    @JvmField
    var accept_offer_text: String? = null

    @JvmField
    var coupon_terms: String? = null

    @JvmField
    var receipt_destination_value: String? = null

    @JvmField
    var buyer_locale_language_tag: String? = null

    @JvmField
    var is_pre_receipt: Boolean? = null

    // Setters return this so calls can be chained. Required-field setters take non-null arguments,
    // so a required field set through them cannot be cleared back to null.
    fun discount(discount: String): Builder {
      this.discount = discount
      return this
    }

    fun discount_reason(discount_reason: String): Builder {
      this.discount_reason = discount_reason
      return this
    }

    fun reject_offer_text(reject_offer_text: String): Builder {
      this.reject_offer_text = reject_offer_text
      return this
    }

    fun accept_offer_text(accept_offer_text: String): Builder {
      this.accept_offer_text = accept_offer_text
      return this
    }

    // Optional setters accept null, which clears the field so it is not encoded.
    fun coupon_terms(coupon_terms: String?): Builder {
      this.coupon_terms = coupon_terms
      return this
    }

    fun receipt_destination_value(receipt_destination_value: String?): Builder {
      this.receipt_destination_value = receipt_destination_value
      return this
    }

    fun buyer_locale_language_tag(buyer_locale_language_tag: String): Builder {
      this.buyer_locale_language_tag = buyer_locale_language_tag
      return this
    }

    fun is_pre_receipt(is_pre_receipt: Boolean?): Builder {
      this.is_pre_receipt = is_pre_receipt
      return this
    }

    // Each required field left null makes build() throw through missingRequiredFields, naming that
    // field. Optional fields are passed through as they are, and any unknown fields added to the
    // builder are attached.
    override fun build(): SmsMarketingPromptDisplayRequest {
      return SmsMarketingPromptDisplayRequest(
          discount = discount ?: throw missingRequiredFields(discount, "discount"),
          discount_reason = discount_reason ?:
                  throw missingRequiredFields(discount_reason, "discount_reason"),
          reject_offer_text = reject_offer_text ?:
                  throw missingRequiredFields(reject_offer_text, "reject_offer_text"),
          accept_offer_text = accept_offer_text ?:
                  throw missingRequiredFields(accept_offer_text, "accept_offer_text"),
          coupon_terms = coupon_terms,
          receipt_destination_value = receipt_destination_value,
          buyer_locale_language_tag = buyer_locale_language_tag ?:
                  throw missingRequiredFields(buyer_locale_language_tag, "buyer_locale_language_tag"),
          is_pre_receipt = is_pre_receipt,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SmsMarketingPromptDisplayRequest> = object : ProtoAdapter<SmsMarketingPromptDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SmsMarketingPromptDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingPromptDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/sms_marketing_prompt_display.proto"
    ) {
      // Returns the byte length that encode will write. Null optional fields add nothing because
      // encodedSizeWithTag skips null values. Any change to the encoded fields must be mirrored
      // here, or size-prefixed output will be wrong.
      override fun encodedSize(value: SmsMarketingPromptDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.discount)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.discount_reason)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.reject_offer_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.accept_offer_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.coupon_terms)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.receipt_destination_value)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.buyer_locale_language_tag)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_pre_receipt)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SmsMarketingPromptDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.discount)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.discount_reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reject_offer_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.accept_offer_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.coupon_terms)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.receipt_destination_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.buyer_locale_language_tag)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_pre_receipt)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer emits fields back to front, unknown fields first.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: SmsMarketingPromptDisplayRequest) {
        // Writing unknown fields first here places them last in the final output, matching the
        // forward encoder's byte layout.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_pre_receipt)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.buyer_locale_language_tag)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.receipt_destination_value)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.coupon_terms)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.accept_offer_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reject_offer_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.discount_reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.discount)
      }

      // Reads tags until the end of the message. If a tag repeats, the last value read overwrites
      // earlier ones. Required fields are checked only after the whole message has been consumed.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SmsMarketingPromptDisplayRequest {
        var discount: String? = null
        var discount_reason: String? = null
        var reject_offer_text: String? = null
        var accept_offer_text: String? = null
        var coupon_terms: String? = null
        var receipt_destination_value: String? = null
        var buyer_locale_language_tag: String? = null
        var is_pre_receipt: Boolean? = null
        // The token marks where this message starts so unknown fields can be collected and the
        // nested read closed correctly.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once the message's bytes are exhausted, which ends the loop.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> discount = ProtoAdapter.STRING.decode(reader)
            2 -> discount_reason = ProtoAdapter.STRING.decode(reader)
            3 -> reject_offer_text = ProtoAdapter.STRING.decode(reader)
            4 -> accept_offer_text = ProtoAdapter.STRING.decode(reader)
            5 -> coupon_terms = ProtoAdapter.STRING.decode(reader)
            6 -> receipt_destination_value = ProtoAdapter.STRING.decode(reader)
            7 -> buyer_locale_language_tag = ProtoAdapter.STRING.decode(reader)
            8 -> is_pre_receipt = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Must be called after the loop with the same token, to close the message and gather the
        // skipped fields read by readUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // A message missing any of the five required tags fails here with an exception naming that
        // field. Absent optionals simply stay null.
        return SmsMarketingPromptDisplayRequest(
          discount = discount ?: throw missingRequiredFields(discount, "discount"),
          discount_reason = discount_reason ?: throw missingRequiredFields(discount_reason, "discount_reason"),
          reject_offer_text = reject_offer_text ?: throw missingRequiredFields(reject_offer_text, "reject_offer_text"),
          accept_offer_text = accept_offer_text ?: throw missingRequiredFields(accept_offer_text, "accept_offer_text"),
          coupon_terms = coupon_terms,
          receipt_destination_value = receipt_destination_value,
          buyer_locale_language_tag = buyer_locale_language_tag ?: throw missingRequiredFields(buyer_locale_language_tag,
              "buyer_locale_language_tag"),
          is_pre_receipt = is_pre_receipt,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields. No field here is marked redacted, so every known
      // value, including receipt_destination_value, is kept in the result.
      override fun redact(value: SmsMarketingPromptDisplayRequest): SmsMarketingPromptDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support is delegated to ADAPTER, so parceling serializes with the same proto
     * encoding as encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SmsMarketingPromptDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a new Builder and then calls build(), so required-field checks still
     * apply. For example, omitting discount in the block throws.
     */
    inline fun build(body: Builder.() -> Unit): SmsMarketingPromptDisplayRequest =
        Builder().apply(body).build()
  }
}
