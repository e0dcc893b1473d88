/*
 * Defines a proto2 Wire message for a response that carries one optional error_response at tag 1,
 * and makes it parcelable on Android. Builder, copy and newBuilder each produce a new immutable
 * instance from field values plus any unknown fields. ADAPTER does the sizing, forward and reverse
 * encoding, decoding and redaction, and CREATOR parcels the message through ADAPTER's bytes.
 * Unknown fields survive decode, encode, newBuilder and copy, and only redact drops them.
 */
package com.squareup.protos.cash.local.v1.seller

import android.os.Parcelable
import com.squareup.protos.cash.local.client.v1.LocalErrorResponse
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class SetMenuAssignmentResponse(
  error_response: LocalErrorResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetMenuAssignmentResponse, SetMenuAssignmentResponse.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.cash.local.client.v1.LocalErrorResponse#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  public val error_response: LocalErrorResponse? = error_response

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.error_response = error_response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared too, so two messages that differ only in tags this schema doesn't
   * know are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetMenuAssignmentResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (error_response != other.error_response) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
   * that really is 0 is recomputed on every call. With a null error_response the result is
   * unknownFields.hashCode() * 37 + 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (error_response?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out, so an empty message prints as SetMenuAssignmentResponse{}.
    if (error_response != null) result += """error_response=$error_response"""
    return result.joinToString(prefix = "SetMenuAssignmentResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(error_response: LocalErrorResponse? = this.error_response, unknownFields: ByteString = this.unknownFields): SetMenuAssignmentResponse =
      SetMenuAssignmentResponse(error_response, unknownFields)

  public class Builder : Message.Builder<SetMenuAssignmentResponse, Builder>() {
    @JvmField
    public var error_response: LocalErrorResponse? = null

    public fun error_response(error_response: LocalErrorResponse?): Builder {
      this.error_response = error_response
      return this
    }

    public override fun build(): SetMenuAssignmentResponse = SetMenuAssignmentResponse(error_response, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetMenuAssignmentResponse> = object :
        ProtoAdapter<SetMenuAssignmentResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetMenuAssignmentResponse::class, 
      "type.googleapis.com/squareup.cash.local.v1.seller.SetMenuAssignmentResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
    ) {
      // encodedSizeWithTag gives 0 for a null value, so an absent error_response adds no bytes.
      public override fun encodedSize(`value`: SetMenuAssignmentResponse): Int {
        var size = value.unknownFields.size
        size += LocalErrorResponse.ADAPTER.encodedSizeWithTag(1, value.error_response)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SetMenuAssignmentResponse): Unit {
        LocalErrorResponse.ADAPTER.encodeWithTag(writer, 1, value.error_response)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so writing the unknown fields first
      // puts them after tag 1, the same layout the forward encode produces.
      public override fun encode(writer: ReverseProtoWriter, `value`: SetMenuAssignmentResponse): Unit {
        writer.writeBytes(value.unknownFields)
        LocalErrorResponse.ADAPTER.encodeWithTag(writer, 1, value.error_response)
      }

      public override fun decode(reader: ProtoReader): SetMenuAssignmentResponse {
        var error_response: LocalErrorResponse? = null
        // forEachTag reads tags up to the end of the message and returns the raw bytes of every
        // tag passed to readUnknownField. If tag 1 appears more than once, each later value
        // replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> error_response = LocalErrorResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetMenuAssignmentResponse(
          error_response = error_response,
          unknownFields = unknownFields
        )
      }

      // The nested message is redacted through its own adapter, and the unknown fields are cleared
      // because their contents can't be checked.
      public override fun redact(`value`: SetMenuAssignmentResponse): SetMenuAssignmentResponse = value.copy(
        error_response = value.error_response?.let(LocalErrorResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SetMenuAssignmentResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers fill a Builder in a lambda, for example build { error_response = e }.
     */
    public fun build(body: Builder.() -> Unit): SetMenuAssignmentResponse = Builder().apply(body).build()
  }
}
