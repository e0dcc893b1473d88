/*
 * Holds up to three optional prompt strings as a proto2 message and converts it to and from
 * protobuf bytes and Android parcels. The companion ADAPTER does all sizing, encoding, decoding
 * and redaction. CREATOR and the AndroidMessage base route parceling through that same adapter.
 * Builder, newBuilder and copy move values between immutable instances and a mutable form. Tags
 * not listed here are kept as raw unknownFields, so they survive decoding, equality checks,
 * rebuilding and re-encoding.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class CashAppLocalE2ELegalDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  public val prompt_primary: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val prompt_secondary: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  public val prompt_tertiary: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalE2ELegalDisplayRequest,
    CashAppLocalE2ELegalDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields over as well, so newBuilder().build() yields a message equal to this
   * one.
   */
  public override fun newBuilder(): CashAppLocalE2ELegalDisplayRequest.Builder {
    val builder = CashAppLocalE2ELegalDisplayRequest.Builder()
    builder.prompt_primary = prompt_primary
    builder.prompt_secondary = prompt_secondary
    builder.prompt_tertiary = prompt_tertiary
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2ELegalDisplayRequest) return false
    // Unknown fields take part in equality: two messages with the same prompts but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (prompt_primary != other.prompt_primary) return false
    if (prompt_secondary != other.prompt_secondary) return false
    if (prompt_tertiary != other.prompt_tertiary) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed; a
    // hash that really is zero is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so
      // field order affects the result.
      result = result * 37 + (prompt_primary?.hashCode() ?: 0)
      result = result * 37 + (prompt_secondary?.hashCode() ?: 0)
      result = result * 37 + (prompt_tertiary?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Null prompts are left out, so a message with no prompts prints as
    // CashAppLocalE2ELegalDisplayRequest{}; set values pass through sanitize before printing.
    val result = mutableListOf<String>()
    if (prompt_primary != null) result += """prompt_primary=${sanitize(prompt_primary)}"""
    if (prompt_secondary != null) result += """prompt_secondary=${sanitize(prompt_secondary)}"""
    if (prompt_tertiary != null) result += """prompt_tertiary=${sanitize(prompt_tertiary)}"""
    return result.joinToString(prefix = "CashAppLocalE2ELegalDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(prompt_tertiary = null) clears one prompt
   * and keeps the rest, including unknown fields.
   */
  public fun copy(
    prompt_primary: String? = this.prompt_primary,
    prompt_secondary: String? = this.prompt_secondary,
    prompt_tertiary: String? = this.prompt_tertiary,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppLocalE2ELegalDisplayRequest = CashAppLocalE2ELegalDisplayRequest(prompt_primary,
      prompt_secondary, prompt_tertiary, unknownFields)

  public class Builder :
      Message.Builder<CashAppLocalE2ELegalDisplayRequest, CashAppLocalE2ELegalDisplayRequest.Builder>()
      {
    @JvmField
    public var prompt_primary: String? = null

    @JvmField
    public var prompt_secondary: String? = null

    @JvmField
    public var prompt_tertiary: String? = null

    public fun prompt_primary(prompt_primary: String?): Builder {
      this.prompt_primary = prompt_primary
      return this
    }

    public fun prompt_secondary(prompt_secondary: String?): Builder {
      this.prompt_secondary = prompt_secondary
      return this
    }

    public fun prompt_tertiary(prompt_tertiary: String?): Builder {
      this.prompt_tertiary = prompt_tertiary
      return this
    }

    public override fun build(): CashAppLocalE2ELegalDisplayRequest =
        CashAppLocalE2ELegalDisplayRequest(prompt_primary, prompt_secondary, prompt_tertiary,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalE2ELegalDisplayRequest> = object :
        ProtoAdapter<CashAppLocalE2ELegalDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2ELegalDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2ELegalDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // Null prompts add nothing. A prompt_primary of "Hi" adds 4 bytes: one key byte for tag 1 as
      // length-delimited, one length byte and two bytes of UTF-8.
      public override fun encodedSize(value: CashAppLocalE2ELegalDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.prompt_primary)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.prompt_secondary)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt_tertiary)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: CashAppLocalE2ELegalDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prompt_primary)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_secondary)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_tertiary)
        // Unknown fields are written after the known tags, so re-encoding a decoded message keeps
        // its unrecognised data.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: CashAppLocalE2ELegalDisplayRequest) {
        // A reverse writer fills its buffer from the end, so fields go in the opposite order to
        // the forward encode. This gives the same final bytes: tag 1, 2, 3, then unknown fields.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_tertiary)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_secondary)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prompt_primary)
      }

      public override fun decode(reader: ProtoReader): CashAppLocalE2ELegalDisplayRequest {
        var prompt_primary: String? = null
        var prompt_secondary: String? = null
        var prompt_tertiary: String? = null
        // forEachTag visits every tag and returns the bytes that readUnknownField collected; if a
        // tag repeats, the last decoded string overwrites earlier ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> prompt_primary = ProtoAdapter.STRING.decode(reader)
            2 -> prompt_secondary = ProtoAdapter.STRING.decode(reader)
            3 -> prompt_tertiary = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalE2ELegalDisplayRequest(
          prompt_primary = prompt_primary,
          prompt_secondary = prompt_secondary,
          prompt_tertiary = prompt_tertiary,
          unknownFields = unknownFields
        )
      }

      // No prompt is marked for redaction, so only the unknown fields are dropped and all three
      // strings are kept.
      public override fun redact(value: CashAppLocalE2ELegalDisplayRequest):
          CashAppLocalE2ELegalDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalE2ELegalDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Hidden from Java by JvmSynthetic; lets Kotlin callers fill the builder in a lambda, as in
     * build { prompt_primary = "A" }.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CashAppLocalE2ELegalDisplayRequest {
      return Builder().apply(body).build()
    }

    private const val serialVersionUID: Long = 0L
  }
}
