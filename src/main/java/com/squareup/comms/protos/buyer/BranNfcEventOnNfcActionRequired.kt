/*
 * Holds a protobuf message that declares no fields and carries only the unknown fields it was
 * decoded or built with. ADAPTER does all encoding, decoding and redaction. Builder and copy
 * rebuild instances from those retained bytes. CREATOR moves instances through Android Parcels by
 * way of the same ADAPTER.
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
import com.squareup.wire.Syntax
import java.io.IOException
import okio.ByteString

@Suppress("DEPRECATION")
class BranNfcEventOnNfcActionRequired constructor(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranNfcEventOnNfcActionRequired, BranNfcEventOnNfcActionRequired.Builder>(
    ADAPTER, unknownFields
) {
  /**
   * The retained unknown fields are passed to the builder, so build() on it returns a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, equality depends only on the unknown bytes, so a default instance
   * equals one decoded from an empty buffer.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcActionRequired) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    return "BranNfcEventOnNfcActionRequired{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields): BranNfcEventOnNfcActionRequired =
      BranNfcEventOnNfcActionRequired(unknownFields)

  class Builder : Message.Builder<BranNfcEventOnNfcActionRequired, Builder>() {
    override fun build(): BranNfcEventOnNfcActionRequired {
      return BranNfcEventOnNfcActionRequired(buildUnknownFields())
    }
  }

  @Suppress("DEPRECATION")
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranNfcEventOnNfcActionRequired> = object : ProtoAdapter<BranNfcEventOnNfcActionRequired>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranNfcEventOnNfcActionRequired::class, 
      "type.googleapis.com/squareup.comms.BranNfcEventOnNfcActionRequired", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      // The encoded size is just the retained unknown bytes, so an instance without any encodes to
      // zero bytes.
      override fun encodedSize(value: BranNfcEventOnNfcActionRequired): Int {
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BranNfcEventOnNfcActionRequired) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BranNfcEventOnNfcActionRequired) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BranNfcEventOnNfcActionRequired {
        // The token from beginMessage must go back to endMessageAndGetUnknownFields, which returns
        // every field that readUnknownField kept in the loop.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // nextTag returns -1 once this message's bytes are used up, which ends the loop.
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return BranNfcEventOnNfcActionRequired(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction drops the unknown fields, which leaves an empty message equal to a default
      // instance.
      override fun redact(value: BranNfcEventOnNfcActionRequired): BranNfcEventOnNfcActionRequired = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranNfcEventOnNfcActionRequired> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
