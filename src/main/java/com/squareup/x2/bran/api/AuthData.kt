/*
 * Represents an auth outcome as a Wire proto2 message: at most one of a status string or a result
 * string (the `auth_enum` oneof), a required card-presence flag, and optional text for that flag.
 * Instances are immutable, and changes go through `newBuilder`, the `Builder`, or `copy`, each of
 * which ends in the constructor's oneof check. `ADAPTER` converts between the object and protobuf
 * bytes, and `CREATOR` reuses it for Android parcelling. Unknown tags kept by `decode` are carried
 * through the builder and `copy` and written back on encode; only `redact` drops them.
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
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Defines auth status/ result data
 */
class AuthData(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      oneofName = "auth_enum",
      schemaIndex = 0
  )
  @JvmField
  val auth_status_enum_string: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      oneofName = "auth_enum",
      schemaIndex = 1
  )
  @JvmField
  val auth_result_enum_string: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
  )
  @JvmField
  val card_presence_required: Boolean,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3
  )
  @JvmField
  val card_presence_required_text: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AuthData, AuthData.Builder>(ADAPTER, unknownFields) {
  /**
   * Enforces the oneof rule on every construction path, including `build`, `copy` and `decode`. If
   * both strings are non-null, `require` throws `IllegalArgumentException`.
   */
  init {
    require(countNonNull(auth_status_enum_string, auth_result_enum_string) <= 1) {
      "At most one of " +
          "auth_status_enum_string, auth_result_enum_string may be non-null"
    }
  }

  /**
   * Copies the unknown fields as well, so a builder round trip re-encodes the same extra bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.auth_status_enum_string = auth_status_enum_string
    builder.auth_result_enum_string = auth_result_enum_string
    builder.card_presence_required = card_presence_required
    builder.card_presence_required_text = card_presence_required_text
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuthData) return false
    if (unknownFields != other.unknownFields) return false
    if (auth_status_enum_string != other.auth_status_enum_string) return false
    if (auth_result_enum_string != other.auth_result_enum_string) return false
    if (card_presence_required != other.card_presence_required) return false
    if (card_presence_required_text != other.card_presence_required_text) return false
    return true
  }

  /**
   * The hash is cached in the base class's `hashCode` slot, where 0 means not yet computed. A hash
   * that really comes out as 0 is recomputed on every call. Null strings contribute 0 through
   * Kotlin's nullable `hashCode`.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + auth_status_enum_string.hashCode()
      result = result * 37 + auth_result_enum_string.hashCode()
      result = result * 37 + card_presence_required.hashCode()
      result = result * 37 + card_presence_required_text.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null optional strings are left out, but the required flag is always printed. For example, a
   * message with only the flag set to true prints as `AuthData{card_presence_required=true}`.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (auth_status_enum_string != null) {
      result += """auth_status_enum_string=${sanitize(auth_status_enum_string)}"""
    }
    if (auth_result_enum_string != null) {
      result += """auth_result_enum_string=${sanitize(auth_result_enum_string)}"""
    }
    result += """card_presence_required=$card_presence_required"""
    if (card_presence_required_text != null) {
      result +=
          """card_presence_required_text=${sanitize(card_presence_required_text)}"""
    }
    return result.joinToString(prefix = "AuthData{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so the oneof check runs again. Passing a result string to a copy
   * whose status string is set throws unless the status is also passed as null.
   */
  fun copy(
    auth_status_enum_string: String? = this.auth_status_enum_string,
    auth_result_enum_string: String? = this.auth_result_enum_string,
    card_presence_required: Boolean = this.card_presence_required,
    card_presence_required_text: String? = this.card_presence_required_text,
    unknownFields: ByteString = this.unknownFields
  ): AuthData = AuthData(auth_status_enum_string, auth_result_enum_string, card_presence_required,
      card_presence_required_text, unknownFields)

  /**
   * Every field is nullable, including the required Boolean, so `build` can tell a flag that was
   * never set apart from false.
   */
  class Builder : Message.Builder<AuthData, Builder>() {
    @JvmField
    var auth_status_enum_string: String? = null

    @JvmField
    var auth_result_enum_string: String? = null

    @JvmField
    var card_presence_required: Boolean? = null

    @JvmField
    var card_presence_required_text: String? = null

    fun card_presence_required(card_presence_required: Boolean): Builder {
      this.card_presence_required = card_presence_required
      return this
    }

    fun card_presence_required_text(card_presence_required_text: String?): Builder {
      this.card_presence_required_text = card_presence_required_text
      return this
    }

    // Clears the other oneof member so a later `build` cannot fail the constructor check.
    // Assigning the `@JvmField` properties directly skips this clearing.
    fun auth_status_enum_string(auth_status_enum_string: String?): Builder {
      this.auth_status_enum_string = auth_status_enum_string
      this.auth_result_enum_string = null
      return this
    }

    fun auth_result_enum_string(auth_result_enum_string: String?): Builder {
      this.auth_result_enum_string = auth_result_enum_string
      this.auth_status_enum_string = null
      return this
    }

    // Throws through `missingRequiredFields` when `card_presence_required` was never given a
    // value.
    override fun build(): AuthData {
      return AuthData(
        auth_status_enum_string = auth_status_enum_string,
        auth_result_enum_string = auth_result_enum_string,
        card_presence_required = card_presence_required ?: throw missingRequiredFields(
            card_presence_required, "card_presence_required"),
        card_presence_required_text = card_presence_required_text,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AuthData> = object : ProtoAdapter<AuthData>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuthData::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.AuthData", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // Null values add 0 through `encodedSizeWithTag`, so only present fields count. For example,
      // only the flag set and no unknown bytes gives 1 tag byte plus 1 value byte, which is 2.
      override fun encodedSize(value: AuthData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.auth_status_enum_string)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.auth_result_enum_string)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.card_presence_required)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.card_presence_required_text)
        return size
      }

      // Writes the required and plain optional fields first, then the oneof members, then the raw
      // unknown bytes. Null values are skipped by `encodeWithTag`.
      override fun encode(writer: ProtoWriter, value: AuthData) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.card_presence_required)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.card_presence_required_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auth_status_enum_string)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auth_result_enum_string)
        writer.writeBytes(value.unknownFields)
      }

      // `ReverseProtoWriter` builds output from the end backwards, so these calls run in exactly
      // the reverse of the forward encoder. Both writers therefore produce the same byte order.
      override fun encode(writer: ReverseProtoWriter, value: AuthData) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auth_result_enum_string)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auth_status_enum_string)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.card_presence_required_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.card_presence_required)
      }

      // Each field starts as null so absence can be detected after the loop.
      override fun decode(reader: ProtoReader): AuthData {
        var auth_status_enum_string: String? = null
        var auth_result_enum_string: String? = null
        var card_presence_required: Boolean? = null
        var card_presence_required_text: String? = null
        // A repeated tag overwrites the earlier value. If both tag 1 and tag 2 appear, the
        // constructor's oneof check throws. Any other tag is collected into the returned
        // unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> auth_status_enum_string = ProtoAdapter.STRING.decode(reader)
            2 -> auth_result_enum_string = ProtoAdapter.STRING.decode(reader)
            3 -> card_presence_required = ProtoAdapter.BOOL.decode(reader)
            4 -> card_presence_required_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input that lacks tag 3 fails here with the missing-required-field error instead of
        // defaulting to false.
        return AuthData(
          auth_status_enum_string = auth_status_enum_string,
          auth_result_enum_string = auth_result_enum_string,
          card_presence_required = card_presence_required ?: throw
              missingRequiredFields(card_presence_required, "card_presence_required"),
          card_presence_required_text = card_presence_required_text,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are removed. All known strings, including the display text, are kept
      // as they are.
      override fun redact(value: AuthData): AuthData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

	/**
	 * Parcels are written and read as this message's protobuf bytes through `ADAPTER`.
	 */
	@JvmField
	val CREATOR: Parcelable.Creator<AuthData> = newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Applies `body` to a fresh `Builder` and then builds it, so it throws in the same cases as
     * `Builder.build`.
     */
    fun build(body: Builder.() -> Unit): AuthData {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
