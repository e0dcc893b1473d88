/*
 * Defines a proto2 message with no known fields, along with its Wire adapter and Parcelable
 * creator. Any fields in incoming bytes are kept as unknown fields and written back unchanged. As
 * a result, equality, hashing, encoded size and redaction all depend only on those bytes.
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
import okio.ByteString

class AuthResultDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : 
    AndroidMessage<AuthResultDisplayResponse,
    AuthResultDisplayResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuthResultDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed on each call rather than cached, since the unknown-field bytes are its only input.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The list is never filled, so the result is always AuthResultDisplayResponse{} and unknown
   * fields are not shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "AuthResultDisplayResponse{", separator = ", ", 
        postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): AuthResultDisplayResponse =
      AuthResultDisplayResponse(unknownFields)

  class Builder : Message.Builder<AuthResultDisplayResponse, Builder>() {
    // With no required fields there is nothing to check, so build never throws.
    override fun build(): AuthResultDisplayResponse = AuthResultDisplayResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AuthResultDisplayResponse> = object :
        ProtoAdapter<AuthResultDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      AuthResultDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.AuthResultDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/auth_result_display.proto"
    ) {
      override fun encodedSize(value: AuthResultDisplayResponse): Int {
        // Only the unknown bytes count, so an instance built with no extra bytes encodes to zero
        // bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: AuthResultDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AuthResultDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AuthResultDisplayResponse {
        // Every tag goes to readUnknownField, so any field the sender includes ends up in
        // unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return AuthResultDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // Stripping the unknown bytes leaves a message equal to a freshly built empty one.
      override fun redact(value: AuthResultDisplayResponse): AuthResultDisplayResponse =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AuthResultDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    inline fun build(body: Builder.() -> Unit): AuthResultDisplayResponse = Builder().apply(
        body).build()

    private const val serialVersionUID: Long = 0L
  }
}
