/*
 * Holds an optional text message and an optional error code as an immutable proto2 message, with a
 * Builder for step-by-step construction and a companion ProtoAdapter that sizes, encodes and
 * decodes it. Decoding reads tag 1 as a string and tag 2 as a DCErrorCode. Every other tag is kept
 * in unknownFields, and so is a tag-2 number with no matching constant, so that data survives
 * re-encoding. equals, hashCode and both encoders all take unknownFields into account. CREATOR
 * reuses the same adapter for Android parcelling.
 */
package com.squareup.protos.common.signing

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AssertionClientError(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  val message: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.common.signing.AssertionClientError${'$'}DCErrorCode#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val dc_error_code: DCErrorCode? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AssertionClientError, AssertionClientError.Builder>(
    ADAPTER, unknownFields
) {
  /**
   * Copies both fields and the unknown bytes, so calling build() on an unchanged builder yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message = message
    builder.dc_error_code = dc_error_code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AssertionClientError) return false
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    if (dc_error_code != other.dc_error_code) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. With no
    // unknown fields and both fields null, the result is ByteString.EMPTY.hashCode() multiplied by
    // 37 twice.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (message?.hashCode() ?: 0)
      result = result * 37 + (dc_error_code?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The message text goes through sanitize before it is printed, while the enum prints its
    // constant name. Null fields are left out, so an empty message prints as
    // AssertionClientError{}.
    if (message != null) result += """message=${sanitize(message)}"""
    if (dc_error_code != null) result += """dc_error_code=$dc_error_code"""
    return result.joinToString(prefix = "AssertionClientError{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to this instance's value, so copy(message = "x") keeps the current code
   * and unknown fields.
   */
  @Suppress("MemberVisibilityCanBePrivate")
  fun copy(
    message: String? = this.message,
    dc_error_code: DCErrorCode? = this.dc_error_code,
    unknownFields: ByteString = this.unknownFields
  ): AssertionClientError =
      AssertionClientError(message, dc_error_code, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AssertionClientError> = object : ProtoAdapter<AssertionClientError>(
        FieldEncoding.LENGTH_DELIMITED, 
        AssertionClientError::class, 
        "type.googleapis.com/squareup.common.signing.AssertionClientError", 
        Syntax.PROTO_2, 
        null, 
        "squareup/common/signing.proto"
    ) {
      override fun encodedSize(value: AssertionClientError): Int {
        // Starts from the raw unknown-field bytes. A null field adds nothing because
        // encodedSizeWithTag counts 0 for null.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
        size += DCErrorCode.ADAPTER.encodedSizeWithTag(2, value.dc_error_code)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AssertionClientError) {
        // Fields are written in tag order, with the unknown bytes appended last. Null fields are
        // skipped by encodeWithTag.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
        DCErrorCode.ADAPTER.encodeWithTag(writer, 2, value.dc_error_code)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AssertionClientError) {
        // This writer fills its buffer from the end, so the steps run in the reverse of the
        // forward encoder's order. That yields the same byte layout: tag 1, then tag 2, then the
        // unknown fields.
        writer.writeBytes(value.unknownFields)
        DCErrorCode.ADAPTER.encodeWithTag(writer, 2, value.dc_error_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
      }

      override fun decode(reader: ProtoReader): AssertionClientError {
        var message: String? = null
        var dc_error_code: DCErrorCode? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = ProtoAdapter.STRING.decode(reader)
            // If the number has no constant, for example 9, the adapter throws. dc_error_code then
            // stays null, and the value is stored as a varint unknown field with tag 2, so
            // re-encoding still emits it.
            2 -> try {
              dc_error_code = DCErrorCode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return AssertionClientError(
            message = message,
            dc_error_code = dc_error_code,
            unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown fields; message and dc_error_code are kept as they are.
      override fun redact(value: AssertionClientError): AssertionClientError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AssertionClientError> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    // Lets Kotlin callers set Builder fields inside a lambda and get the built message back.
    @Suppress("NAME_SHADOWING")
    inline fun build(body: Builder.() -> Unit): AssertionClientError = 
        Builder().apply(body).build()
  }

  class Builder : Message.Builder<AssertionClientError, Builder>() {
    @JvmField
    var message: String? = null

    @JvmField
    var dc_error_code: DCErrorCode? = null

    fun message(message: String?): Builder {
      this.message = message
      return this
    }

    fun dc_error_code(dc_error_code: DCErrorCode?): Builder {
      this.dc_error_code = dc_error_code
      return this
    }

    /**
     * buildUnknownFields returns whatever was added through addUnknownFields, for example the
     * bytes that newBuilder copied.
     */
    override fun build(): AssertionClientError = AssertionClientError(
        message = message,
        dc_error_code = dc_error_code,
        unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant carries its protobuf wire number as value.
   */
  enum class DCErrorCode(
    override val value: Int
  ) : WireEnum {
    DC_ERROR_CODE_UNSPECIFIED(0),

    DC_ERROR_CODE_FEATURE_UNSUPPORTED(1),

    DC_ERROR_CODE_INVALID_INPUT(2),

    DC_ERROR_CODE_INVALID_KEY(3),

    DC_ERROR_CODE_SERVER_UNAVAILABLE(4),

    DC_ERROR_CODE_UNKNOWN_SYSTEM_FAILURE(5);

    companion object {
      /**
       * Decodes through fromValue below, and DC_ERROR_CODE_UNSPECIFIED is passed to EnumAdapter as
       * the enum's default constant.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<DCErrorCode> = object : EnumAdapter<DCErrorCode>(
          DCErrorCode::class, 
          Syntax.PROTO_2, 
          DC_ERROR_CODE_UNSPECIFIED
      ) {
        override fun fromValue(value: Int): DCErrorCode? = DCErrorCode.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): DCErrorCode? = when (value) {
        0 -> DC_ERROR_CODE_UNSPECIFIED
        1 -> DC_ERROR_CODE_FEATURE_UNSUPPORTED
        2 -> DC_ERROR_CODE_INVALID_INPUT
        3 -> DC_ERROR_CODE_INVALID_KEY
        4 -> DC_ERROR_CODE_SERVER_UNAVAILABLE
        5 -> DC_ERROR_CODE_UNKNOWN_SYSTEM_FAILURE
        else -> null
      }
    }
  }
}
