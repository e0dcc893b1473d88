/*
 * Holds an immutable proto2 message describing an error HUD to display: three optional strings, a
 * required error message, and two required flags. The class carries the fields and value
 * semantics, and Builder gathers fields one at a time and checks the required ones in build().
 * ADAPTER converts between the message and protobuf wire bytes, and CREATOR reuses that adapter to
 * send the message through Android Parcels. Bytes for tags this schema does not know are kept in
 * unknownFields through decode, newBuilder, copy and encode, so they survive a round trip.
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
 * Required fields (error_message, cancelable, should_timeout) have no default, so the constructor
 * cannot be called without them; unknownFields defaults to empty bytes.
 */
class ErrorHudDisplayRequest(

  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  ) public val title: String? = null,

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  ) public val title_detail: String? = null,

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  ) public val error_message: String,

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  ) public val error_description: String? = null,

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4
  ) public val cancelable: Boolean,

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 5
  ) public val should_timeout: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ErrorHudDisplayRequest, ErrorHudDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the unknown bytes, so building the result right away yields a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.title_detail = title_detail
    builder.error_message = error_message
    builder.error_description = error_description
    builder.cancelable = cancelable
    builder.should_timeout = should_timeout
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are part of equality, so two messages with the same known fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ErrorHudDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (title_detail != other.title_detail) return false
    if (error_message != other.error_message) return false
    if (error_description != other.error_description) return false
    if (cancelable != other.cancelable) return false
    if (should_timeout != other.should_timeout) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose hash really is 0 just recomputes each call. Null optional fields contribute 0,
   * and each step multiplies by 37, so field order matters.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (title_detail?.hashCode() ?: 0)
      result = result * 37 + error_message.hashCode()
      result = result * 37 + (error_description?.hashCode() ?: 0)
      result = result * 37 + cancelable.hashCode()
      result = result * 37 + should_timeout.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null optional fields are left out while the required ones always appear; unknown bytes are
   * never printed, e.g. ErrorHudDisplayRequest{error_message=..., cancelable=true,
   * should_timeout=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=${sanitize(title)}"""
    if (title_detail != null) result += """title_detail=${sanitize(title_detail)}"""
    result += """error_message=${sanitize(error_message)}"""
    if (error_description != null) result += """error_description=${sanitize(error_description)}"""
    result += """cancelable=$cancelable"""
    result += """should_timeout=$should_timeout"""
    return result.joinToString(prefix = "ErrorHudDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to this message's value, including unknownFields, so callers change
   * only what they name; redact relies on this to replace just the unknown bytes.
   */
  fun copy(
    title: String? = this.title,
    title_detail: String? = this.title_detail,
    error_message: String = this.error_message,
    error_description: String? = this.error_description,
    cancelable: Boolean = this.cancelable,
    should_timeout: Boolean = this.should_timeout,
    unknownFields: ByteString = this.unknownFields
  ): ErrorHudDisplayRequest = ErrorHudDisplayRequest(title, title_detail, error_message,
      error_description, cancelable, should_timeout, unknownFields)

  /**
   * All fields are nullable, even the required ones, so build() can tell an unset field from a set
   * one.
   */
  class Builder : Message.Builder<ErrorHudDisplayRequest, Builder>() {
    @JvmField
    var title: String? = null

    @JvmField
    var title_detail: String? = null

    @JvmField
    var error_message: String? = null

    @JvmField
    var error_description: String? = null

    @JvmField
    var cancelable: Boolean? = null

    @JvmField
    var should_timeout: Boolean? = null

    fun title(title: String?): Builder {
      this.title = title
      return this
    }

    fun title_detail(title_detail: String?): Builder {
      this.title_detail = title_detail
      return this
    }

    fun error_message(error_message: String): Builder {
      this.error_message = error_message
      return this
    }

    fun error_description(error_description: String?): Builder {
      this.error_description = error_description
      return this
    }

    fun cancelable(cancelable: Boolean): Builder {
      this.cancelable = cancelable
      return this
    }

    fun should_timeout(should_timeout: Boolean): Builder {
      this.should_timeout = should_timeout
      return this
    }

    // Throws through missingRequiredFields if any required field is still null; unknown bytes come
    // from whatever addUnknownFields collected.
    override fun build(): ErrorHudDisplayRequest {
      return ErrorHudDisplayRequest(
        title = title,
        title_detail = title_detail,
        error_message = error_message ?: throw missingRequiredFields(error_message, "error_message"),
        error_description = error_description,
        cancelable = cancelable ?: throw missingRequiredFields(cancelable, "cancelable"),
        should_timeout = should_timeout ?: throw missingRequiredFields(should_timeout, "should_timeout"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Shared encoder and decoder, declared as length-delimited proto2 with its type URL and source
     * .proto path; CREATOR depends on it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ErrorHudDisplayRequest> = object : ProtoAdapter<ErrorHudDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ErrorHudDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ErrorHudDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/error_hud_display.proto"
    ) {
      // Must match exactly what encode writes, since writers use this size for length prefixes;
      // null optional fields add nothing, and the unknown bytes are counted as is.
      override fun encodedSize(value: ErrorHudDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title_detail)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.error_description)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.cancelable)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.should_timeout)
        return size
      }

      // Writes known tags in ascending order, then appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: ErrorHudDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title_detail)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_description)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.cancelable)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.should_timeout)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer back to front, so the steps run in the opposite order
      // (unknown bytes first, then tag 6 down to 1) to give the same byte layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: ErrorHudDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.should_timeout)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.cancelable)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_description)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title_detail)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      // Every field starts as null so that missing required tags can be detected after the loop.
      // If a tag appears twice, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): ErrorHudDisplayRequest {
        var title: String? = null
        var title_detail: String? = null
        var error_message: String? = null
        var error_description: String? = null
        var cancelable: Boolean? = null
        var should_timeout: Boolean? = null
        // Tags other than 1 to 6 are read by readUnknownField, and forEachTag returns their
        // collected bytes, which are kept in the message.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> title_detail = ProtoAdapter.STRING.decode(reader)
            3 -> error_message = ProtoAdapter.STRING.decode(reader)
            4 -> error_description = ProtoAdapter.STRING.decode(reader)
            5 -> cancelable = ProtoAdapter.BOOL.decode(reader)
            6 -> should_timeout = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Decoding fails with missingRequiredFields when tag 3, 5 or 6 never appeared, even if the
        // other fields decoded.
        return ErrorHudDisplayRequest(
          title = title,
          title_detail = title_detail,
          error_message = error_message ?: throw missingRequiredFields(error_message, "error_message"),
          error_description = error_description,
          cancelable = cancelable ?: throw missingRequiredFields(cancelable, "cancelable"),
          should_timeout = should_timeout ?: throw missingRequiredFields(should_timeout, "should_timeout"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; every known field, including the message texts, is
      // kept unchanged.
      override fun redact(value: ErrorHudDisplayRequest): ErrorHudDisplayRequest = value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Fixed serialization version for this message class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcels the message by encoding it with ADAPTER and rebuilds it by decoding the same bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ErrorHudDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Lets callers fill a Builder in a block, e.g. build { error_message = "x"; cancelable = true;
     * should_timeout = false }; leaving out any of those three makes build() throw.
     */
    inline fun build(body: Builder.() -> Unit): ErrorHudDisplayRequest = Builder().apply(body).build()
  }
}
