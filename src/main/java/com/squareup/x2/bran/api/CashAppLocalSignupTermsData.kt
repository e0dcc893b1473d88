/*
 * Holds five required strings in a proto2 message and converts it to and from the wire format,
 * keeping any unrecognised tags so they survive a round trip. A Builder collects nullable values,
 * and build() refuses to create a message while any of them is still null. ADAPTER encodes the
 * fields under tags 1 to 5 and decodes them back into a new instance, and CREATOR parcels the
 * message through that same adapter. The hash code is computed once and cached in the message.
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
 * Every field is non-null and maps to a fixed tag from 1 to 5, and unknownFields holds the raw
 * bytes of tags the decoder did not recognise.
 */
public class CashAppLocalSignupTermsData(
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 0, tag = 1)
  @JvmField
  public val prompt_primary_text: String,
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 1, tag = 2)
  @JvmField
  public val terms_text: String,
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 2, tag = 3)
  @JvmField
  public val accept_label: String,
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 3, tag = 4)
  @JvmField
  public val decline_label: String,
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 4, tag = 5)
  @JvmField
  public val cancel_label: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupTermsData, CashAppLocalSignupTermsData.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all five strings and the unknown bytes, so calling build() on an untouched builder
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.prompt_primary_text = prompt_primary_text
    builder.terms_text = terms_text
    builder.accept_label = accept_label
    builder.decline_label = decline_label
    builder.cancel_label = cancel_label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields before the strings, so two messages whose strings all match but whose
   * unrecognised tags differ are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupTermsData) return false
    if (unknownFields != other.unknownFields) return false
    if (prompt_primary_text != other.prompt_primary_text) return false
    if (terms_text != other.terms_text) return false
    if (accept_label != other.accept_label) return false
    if (decline_label != other.decline_label) return false
    if (cancel_label != other.cancel_label) return false
    return true
  }

  /**
   * Folds the values in a fixed order with multiplier 37, and Int overflow wraps silently; if the
   * folded result happens to be 0, it is recomputed on every call.
   */
  override fun hashCode(): Int {
    // Cached in the message; 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + prompt_primary_text.hashCode()
      result = result * 37 + terms_text.hashCode()
      result = result * 37 + accept_label.hashCode()
      result = result * 37 + decline_label.hashCode()
      result = result * 37 + cancel_label.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Runs each value through sanitize and joins the parts as
   * CashAppLocalSignupTermsData{prompt_primary_text=..., terms_text=..., ...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "prompt_primary_text=" + sanitize(prompt_primary_text)
    result += "terms_text=" + sanitize(terms_text)
    result += "accept_label=" + sanitize(accept_label)
    result += "decline_label=" + sanitize(decline_label)
    result += "cancel_label=" + sanitize(cancel_label)
    return result.joinToString(prefix = "CashAppLocalSignupTermsData{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(accept_label = "Yes") builds a new
   * message that differs only in that one string.
   */
  public fun copy(
    prompt_primary_text: String = this.prompt_primary_text,
    terms_text: String = this.terms_text,
    accept_label: String = this.accept_label,
    decline_label: String = this.decline_label,
    cancel_label: String = this.cancel_label,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupTermsData = CashAppLocalSignupTermsData(prompt_primary_text, terms_text, accept_label,
      decline_label, cancel_label, unknownFields)

  /**
   * Its fields are nullable so that build() can detect a value that was never set.
   */
  public class Builder : Message.Builder<CashAppLocalSignupTermsData, Builder>() {
    @JvmField
    public var prompt_primary_text: String? = null

    @JvmField
    public var terms_text: String? = null

    @JvmField
    public var accept_label: String? = null

    @JvmField
    public var decline_label: String? = null

    @JvmField
    public var cancel_label: String? = null

    // Each setter returns the same builder, so calls can be chained.
    public fun prompt_primary_text(prompt_primary_text: String): Builder = apply {
      this.prompt_primary_text = prompt_primary_text
    }

    public fun terms_text(terms_text: String): Builder = apply {
      this.terms_text = terms_text
    }

    public fun accept_label(accept_label: String): Builder = apply {
      this.accept_label = accept_label
    }

    public fun decline_label(decline_label: String): Builder = apply {
      this.decline_label = decline_label
    }

    public fun cancel_label(cancel_label: String): Builder = apply {
      this.cancel_label = cancel_label
    }

    // If any field is still null, build() throws the exception returned by missingRequiredFields,
    // so a built message never lacks a required string.
    override fun build(): CashAppLocalSignupTermsData = CashAppLocalSignupTermsData(
      prompt_primary_text = prompt_primary_text ?: throw missingRequiredFields(prompt_primary_text, "prompt_primary_text"),
      terms_text = terms_text ?: throw missingRequiredFields(terms_text, "terms_text"),
      accept_label = accept_label ?: throw missingRequiredFields(accept_label, "accept_label"),
      decline_label = decline_label ?: throw missingRequiredFields(decline_label, "decline_label"),
      cancel_label = cancel_label ?: throw missingRequiredFields(cancel_label, "cancel_label"),
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Uses length-delimited encoding and proto2 syntax, and records the type URL and the source
     * .proto path for this message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalSignupTermsData> = object :
        ProtoAdapter<CashAppLocalSignupTermsData>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalSignupTermsData::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupTermsData", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // Every field is required, so all five are always counted. For example, tag 1 holding "abc"
      // takes 1 key byte, 1 length byte and 3 data bytes, which is 5 in total; the stored unknown
      // bytes are added as they are.
      override fun encodedSize(value: CashAppLocalSignupTermsData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.prompt_primary_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.terms_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.accept_label)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.decline_label)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.cancel_label)
        return size
      }

      // Writes tags in ascending order and appends the unknown bytes last, so they follow the
      // known fields.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupTermsData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prompt_primary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.terms_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.accept_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.decline_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cancel_label)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing the unknown bytes first and
      // the tags from 5 down to 1 gives the same byte order as the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalSignupTermsData) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cancel_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.decline_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.accept_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.terms_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prompt_primary_text)
      }

      // Each local starts as null so that a tag missing from the input can be detected after the
      // loop.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): CashAppLocalSignupTermsData {
        var prompt_primary_text: String? = null
        var terms_text: String? = null
        var accept_label: String? = null
        var decline_label: String? = null
        var cancel_label: String? = null
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
        // loop, which closes this message's scope and collects the skipped tags.
        val token = reader.beginMessage()
        while (true) {
          // A nextTag() of -1 ends the message. If a tag repeats, the later value overwrites the
          // earlier one, and any other tag number is kept as an unknown field.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> prompt_primary_text = ProtoAdapter.STRING.decode(reader)
            2 -> terms_text = ProtoAdapter.STRING.decode(reader)
            3 -> accept_label = ProtoAdapter.STRING.decode(reader)
            4 -> decline_label = ProtoAdapter.STRING.decode(reader)
            5 -> cancel_label = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // If any of tags 1 to 5 never appeared in the input, decoding throws instead of returning
        // a partial message.
        return CashAppLocalSignupTermsData(
          prompt_primary_text = prompt_primary_text ?: throw missingRequiredFields(prompt_primary_text, "prompt_primary_text"),
          terms_text = terms_text ?: throw missingRequiredFields(terms_text, "terms_text"),
          accept_label = accept_label ?: throw missingRequiredFields(accept_label, "accept_label"),
          decline_label = decline_label ?: throw missingRequiredFields(decline_label, "decline_label"),
          cancel_label = cancel_label ?: throw missingRequiredFields(cancel_label, "cancel_label"),
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes and keeps all five strings as they are, because none of the
      // fields is marked for redaction.
      override fun redact(value: CashAppLocalSignupTermsData): CashAppLocalSignupTermsData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a parcel carries the same bytes that encode produces,
     * including the unknown fields.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalSignupTermsData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder and then calls build(). For example, build { terms_text =
     * "..." } throws, because the other four fields are left null.
     */
    public fun build(body: Builder.() -> Unit): CashAppLocalSignupTermsData {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }
}
