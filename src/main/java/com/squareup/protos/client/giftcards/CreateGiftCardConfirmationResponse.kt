/*
 * Defines an immutable protobuf message with one optional field, status (tag 1), plus any wire
 * bytes this schema does not recognize, and converts it to and from protobuf through the companion
 * ADAPTER. Instances come from the constructor, from Builder or the build DSL, or from copy.
 * newBuilder copies the fields back into a Builder, so a message can be edited and rebuilt.
 * ADAPTER sizes, encodes, decodes and redacts the message, and CREATOR reuses it to pass the
 * message through Android Parcels.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.protos.client.Status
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

public class CreateGiftCardConfirmationResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.Status#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val status: Status? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreateGiftCardConfirmationResponse, CreateGiftCardConfirmationResponse.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder = Builder().also { builder ->
    builder.status = status
    // Passing unknownFields on keeps fields this schema does not recognize through a newBuilder
    // then build round trip.
    builder.addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateGiftCardConfirmationResponse) return false
    // Unknown fields count toward equality, so two messages with the same status but different
    // unrecognized bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cached field where 0 means not yet computed, so a message whose hash really is
    // 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null status contributes 0, so with empty unknownFields the result is
      // unknownFields.hashCode() * 37.
      result = result * 37 + (status?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An absent status is left out, so an empty message prints as
    // CreateGiftCardConfirmationResponse{}.
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "CreateGiftCardConfirmationResponse{", separator = ", ",
        postfix = "}")
  }

  public fun copy(status: Status? = this.status, unknownFields: ByteString = this.unknownFields):
      CreateGiftCardConfirmationResponse = CreateGiftCardConfirmationResponse(status, unknownFields)

  public class Builder : Message.Builder<CreateGiftCardConfirmationResponse, Builder>() {
    @JvmField
    public var status: Status? = null

    public fun status(status: Status?): Builder = apply {
      this.status = status
    }

    // buildUnknownFields returns the bytes gathered by addUnknownFields, so a builder made by
    // newBuilder carries them into the new message.
    @Suppress("UNCHECKED_CAST")
    public override fun build(): CreateGiftCardConfirmationResponse = CreateGiftCardConfirmationResponse(status, buildUnknownFields())
  }
 
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateGiftCardConfirmationResponse> = object :
        ProtoAdapter<CreateGiftCardConfirmationResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateGiftCardConfirmationResponse::class, 
      "type.googleapis.com/squareup.client.giftcards.CreateGiftCardConfirmationResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      public override fun encodedSize(`value`: CreateGiftCardConfirmationResponse): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds nothing for a null status, so an absent field costs zero bytes.
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CreateGiftCardConfirmationResponse):
          Unit {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in the reverse of
      // the forward encode order to yield the same bytes.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: CreateGiftCardConfirmationResponse): Unit {
        writer.writeBytes(value.unknownFields)
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): CreateGiftCardConfirmationResponse {
        var status: Status? = null
        // forEachTag reads until the message ends and returns the bytes of every tag handed to
        // readUnknownField. If tag 1 appears twice, the later Status replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = Status.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateGiftCardConfirmationResponse(
          status = status,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into status through its own adapter and clears the unknown fields,
      // whose contents cannot be checked field by field.
      public override fun redact(`value`: CreateGiftCardConfirmationResponse):
          CreateGiftCardConfirmationResponse = value.copy(
        status = value.status?.let(Status.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<CreateGiftCardConfirmationResponse> = AndroidMessage.newCreator(ADAPTER)

    public fun build(body: Builder.() -> Unit): CreateGiftCardConfirmationResponse =
        Builder().apply(body).build()
  }
}
