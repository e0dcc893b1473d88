/*
 * Defines a protocol buffer message with no declared fields, together with the Wire adapter that
 * reads and writes it. Its only content is the unknownFields bytes. Decoding stores every tag as
 * an unknown field, and encoding writes those bytes straight back, so data under fields this class
 * does not declare passes through without loss. Equality, hashing, copy and the Builder all depend
 * on that single value, and CREATOR carries the message across Android Parcels through ADAPTER.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import okio.ByteString

class BranNdefEventOnWriteNdefSuccess(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<
    BranNdefEventOnWriteNdefSuccess, 
    BranNdefEventOnWriteNdefSuccess.Builder
>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val result =
        Builder()
    result.addUnknownFields(unknownFields)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNdefEventOnWriteNdefSuccess) return false
    return unknownFields == other.unknownFields
  }

  // The hash is just the hash of the unknown bytes, so equal messages hash alike and no cache is
  // kept.
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With no declared fields the list stays empty, so the text is always
    // BranNdefEventOnWriteNdefSuccess{}.
    return result.joinToString(
        prefix = "BranNdefEventOnWriteNdefSuccess{", 
        separator = ", ", 
        postfix = "}"
    )
  }

  fun copy(unknownFields: ByteString = this.unknownFields):
      BranNdefEventOnWriteNdefSuccess = BranNdefEventOnWriteNdefSuccess(unknownFields)

  class Builder : Message.Builder<
      BranNdefEventOnWriteNdefSuccess, 
      Builder
  >() {
    override fun build(): BranNdefEventOnWriteNdefSuccess {
      return BranNdefEventOnWriteNdefSuccess(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranNdefEventOnWriteNdefSuccess> =
        object : ProtoAdapter<BranNdefEventOnWriteNdefSuccess>(
        FieldEncoding.LENGTH_DELIMITED, 
        BranNdefEventOnWriteNdefSuccess::class,
        "type.googleapis.com/squareup.comms.BranNdefEventOnWriteNdefSuccess", 
        PROTO_2, 
        null, 
        "buyer.proto"
    ) {
      override fun encodedSize(value: BranNdefEventOnWriteNdefSuccess): Int {
        var size = value.unknownFields.size
        // The size is exactly the unknown byte count, so a message built with defaults encodes to
        // zero bytes.
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranNdefEventOnWriteNdefSuccess) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BranNdefEventOnWriteNdefSuccess) {
        // With only one block of bytes to write, the reverse writer needs no special ordering.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BranNdefEventOnWriteNdefSuccess {
        // Every tag is handed to readUnknownField, so nothing read from the wire is discarded.
        val unknownFields = reader.forEachTag(reader::readUnknownField) 
        return BranNdefEventOnWriteNdefSuccess(
          unknownFields = unknownFields
        )
      }

      // Redacting clears all unknown bytes, which leaves a message equal to one built with no
      // arguments.
      override fun redact(value: BranNdefEventOnWriteNdefSuccess): BranNdefEventOnWriteNdefSuccess = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranNdefEventOnWriteNdefSuccess> = AndroidMessage.newCreator(ADAPTER)

    @kotlin.jvm.JvmSynthetic
    inline fun build(body: Builder.() -> Unit): BranNdefEventOnWriteNdefSuccess = Builder().apply(body).build()
  }
}
