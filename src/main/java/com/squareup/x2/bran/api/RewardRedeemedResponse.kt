/*
 * Wire protobuf message with no declared fields, whose entire content is the unknown field bytes
 * it was decoded or built with. The Builder, copy, ADAPTER and CREATOR all just pass those bytes
 * along, so equality, hashing and encoded size depend only on them.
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

class RewardRedeemedResponse(
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RewardRedeemedResponse, RewardRedeemedResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder =
        Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardRedeemedResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the cached hash in messages with fields, this hash is recomputed from the unknown bytes
   * on every call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unknown bytes are not printed, so every instance prints RewardRedeemedResponse{} even when
    // two instances are not equal.
    return result.joinToString(prefix = "RewardRedeemedResponse{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): RewardRedeemedResponse =
      RewardRedeemedResponse(unknownFields)

  class Builder : Message.Builder<RewardRedeemedResponse, Builder>() {
    override fun build(): RewardRedeemedResponse = RewardRedeemedResponse(
        buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RewardRedeemedResponse> = object :
        ProtoAdapter<RewardRedeemedResponse>(
        FieldEncoding.LENGTH_DELIMITED,
        RewardRedeemedResponse::class,
        "type.googleapis.com/com.squareup.x2.bran.api.RewardRedeemedResponse",
        Syntax.PROTO_2,
        null,
        "displays/front_of_transaction_check_in_display.proto"
    ) {
      override fun encodedSize(value: RewardRedeemedResponse): Int {
        // The size is just the raw unknown byte count, so a response with no unknown bytes encodes
        // to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: RewardRedeemedResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RewardRedeemedResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RewardRedeemedResponse {
        // Every tag goes to readUnknownField, so any field sent by the peer is kept and not
        // dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return RewardRedeemedResponse(
            unknownFields = unknownFields)
      }

      // Redaction removes all content, leaving an instance equal to RewardRedeemedResponse().
      override fun redact(value: RewardRedeemedResponse): RewardRedeemedResponse = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RewardRedeemedResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): RewardRedeemedResponse = Builder().apply(body).build()
  }
}
