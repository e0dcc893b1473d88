/*
 * Defines a proto2 message with a required status string and a required card-presence flag, plus
 * the Wire adapter that encodes, decodes and redacts it and the Parcelable creator built from that
 * adapter. Instances are immutable, so changes go through newBuilder or copy. Builder.build and
 * decode both throw when either field is missing. Fields that decode does not recognise are kept
 * as unknownFields and written back on encode, so they survive a round trip.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Both properties are non-null, so a constructed instance always has them; the null checks live
 * only in Builder and in decode.
 */
class AuthResultDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  val auth_status_enum_string: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  @JvmField
  val card_presence_required: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AuthResultDisplayRequest, AuthResultDisplayRequest.Builder>(ADAPTER, 
    unknownFields) {
  /**
   * Copies both fields and the unknown fields into a fresh Builder, so calling build() on it
   * without changes yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.auth_status_enum_string = auth_status_enum_string
    builder.card_presence_required = card_presence_required
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuthResultDisplayRequest) return false
    // Unknown fields count toward equality, so two messages with the same known values but
    // different extra bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (auth_status_enum_string != other.auth_status_enum_string) return false
    if (card_presence_required != other.card_presence_required) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cached field on the Wire message base class, and 0 means not yet computed; a
    // message whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next hash. For example, unknown fields hashing to
      // 0, a string hashing to 5 and a true flag (Boolean hash 1231) give 0*37+5=5, then
      // 5*37+1231=1416.
      result = result * 37 + auth_status_enum_string.hashCode()
      result = result * 37 + card_presence_required.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The string goes through sanitize and the boolean is printed as is, giving a form like
    // AuthResultDisplayRequest{auth_status_enum_string=..., card_presence_required=true}.
    result += """auth_status_enum_string=${sanitize(auth_status_enum_string)}"""
    result += """card_presence_required=$card_presence_required"""
    return result.joinToString(prefix = "AuthResultDisplayRequest{", separator = ", ", 
        postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only named arguments change; unknown fields
   * carry over unless they are replaced.
   */
  fun copy(
    auth_status_enum_string: String = this.auth_status_enum_string,
    card_presence_required: Boolean = this.card_presence_required,
    unknownFields: ByteString = this.unknownFields
  ): AuthResultDisplayRequest = AuthResultDisplayRequest(auth_status_enum_string,
      card_presence_required, unknownFields)

  /**
   * Fields start as null so that build() can tell unset from set, and each setter returns the
   * builder for chaining.
   */
  class Builder : Message.Builder<AuthResultDisplayRequest, Builder>() {
    @JvmField
    var auth_status_enum_string: String? = null

    @JvmField
    var card_presence_required: Boolean? = null

    fun auth_status_enum_string(auth_status_enum_string: String): Builder {
      this.auth_status_enum_string = auth_status_enum_string
      return this
    }

    fun card_presence_required(card_presence_required: Boolean): Builder {
      this.card_presence_required = card_presence_required
      return this
    }

    override fun build(): AuthResultDisplayRequest {
      // The string field is checked first, so when both fields are missing the error names
      // auth_status_enum_string.
      if (auth_status_enum_string == null) {
        throw missingRequiredFields(auth_status_enum_string, "auth_status_enum_string")
      }
      if (card_presence_required == null) {
        throw missingRequiredFields(card_presence_required, "card_presence_required")
      }
      // The !! is needed because mutable properties do not smart-cast after the null checks above.
      return AuthResultDisplayRequest(auth_status_enum_string!!, card_presence_required!!,
          buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AuthResultDisplayRequest> = object :
        ProtoAdapter<AuthResultDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuthResultDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.AuthResultDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/auth_result_display.proto"
    ) {
      // Sums the tagged size of each field plus the raw unknown bytes, and must match exactly what
      // encode writes.
      override fun encodedSize(value: AuthResultDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.auth_status_enum_string)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.card_presence_required)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AuthResultDisplayRequest) {
        // The forward writer emits tag 1, then tag 2, then the unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auth_status_enum_string)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.card_presence_required)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing in the opposite order yields the same
      // wire layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: AuthResultDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.card_presence_required)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auth_status_enum_string)
      }

      override fun decode(reader: ProtoReader): AuthResultDisplayRequest {
        var auth_status_enum_string: String? = null
        var card_presence_required: Boolean? = null
        // forEachTag visits every field and returns the bytes passed to readUnknownField; a
        // repeated tag overwrites the earlier value, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> auth_status_enum_string = ProtoAdapter.STRING.decode(reader)
            2 -> card_presence_required = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing field throws instead of taking a default, so encoded bytes that lack either
        // field cannot be decoded.
        return AuthResultDisplayRequest(
          auth_status_enum_string = auth_status_enum_string ?: throw
              missingRequiredFields(auth_status_enum_string, "auth_status_enum_string"),
          card_presence_required = card_presence_required ?: throw
              missingRequiredFields(card_presence_required, "card_presence_required"),
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown fields; both known fields are kept unchanged.
      override fun redact(value: AuthResultDisplayRequest): AuthResultDisplayRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Parcelling goes through ADAPTER, so a parcel round trip behaves like encoding and then
     * decoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AuthResultDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * The lambda sets builder fields, then build() applies the required-field checks, so leaving
     * either field unset throws.
     */
    inline fun build(body: Builder.() -> Unit): AuthResultDisplayRequest = Builder().apply(
        body).build()

    private const val serialVersionUID: Long = 0L
  }
}
