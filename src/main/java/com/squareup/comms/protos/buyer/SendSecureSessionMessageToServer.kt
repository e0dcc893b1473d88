/*
 * Defines a protobuf message with one required bytes field, `message` (tag 1), plus any unknown
 * fields kept from decoding. Instances come from the constructor, from `Builder.build()` or from
 * `ADAPTER.decode()`. Both the builder and the adapter throw if `message` was never supplied. The
 * Android `CREATOR` parcels instances through the same `ADAPTER`, so parceling uses the protobuf
 * bytes that `encode` writes.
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
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import okio.ByteString

/**
 * Both properties are read-only. `unknownFields` keeps the raw bytes of tags this schema does not
 * define, so they survive a decode and re-encode round trip.
 */
class SendSecureSessionMessageToServer(
  message: ByteString,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SendSecureSessionMessageToServer, SendSecureSessionMessageToServer.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  val message: ByteString = message

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message = message
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // `unknownFields` is part of equality, so two messages with the same payload but different
    // retained unknown tags are not equal.
    if (other !is SendSecureSessionMessageToServer) return false
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited `hashCode` field, where 0 means "not yet computed". A
    // hash that really works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // `unknownFields` is left out of the printed form.
    result += """message=$message"""
    return result.joinToString(
        prefix = "SendSecureSessionMessageToServer{",
        separator = ", ", postfix = "}"
    )
  }

  fun copy(
    message: ByteString = this.message,
    unknownFields: ByteString = this.unknownFields
  ): SendSecureSessionMessageToServer = SendSecureSessionMessageToServer(message, unknownFields)

  class Builder : Message.Builder<SendSecureSessionMessageToServer, Builder>() {
    @JvmField
    var message: ByteString? = null

    fun message(message: ByteString): Builder {
      this.message = message
      return this
    }

    // A builder on which `message` was never set fails here, not later when the message is
    // encoded.
    override fun build(): SendSecureSessionMessageToServer {
      return SendSecureSessionMessageToServer(
          message = message ?: throw missingRequiredFields(message, "message"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendSecureSessionMessageToServer>
        = object : ProtoAdapter<SendSecureSessionMessageToServer>(
        FieldEncoding.LENGTH_DELIMITED, 
        SendSecureSessionMessageToServer::class, 
        "type.googleapis.com/squareup.comms.SendSecureSessionMessageToServer", 
        Syntax.PROTO_2, 
        null, 
        "buyer.proto"
      ) {
      override fun encodedSize(value: SendSecureSessionMessageToServer): Int {
        var size = value.unknownFields.size
        // This is the size of the tag, the length prefix and the payload. For a 3-byte message
        // that is 1 + 1 + 3 = 5 bytes, added to the size of the unknown fields.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendSecureSessionMessageToServer) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // `ReverseProtoWriter` fills its buffer from the end, so these calls run in the opposite
      // order to the forward `encode`. Both produce the same layout: field 1, then the unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, value: SendSecureSessionMessageToServer) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.message)
      }

      override fun decode(reader: ProtoReader): SendSecureSessionMessageToServer {
        var message: ByteString? = null
        // If tag 1 appears more than once, the last value wins. Every other tag is kept in
        // `unknownFields` rather than dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendSecureSessionMessageToServer(
            message = message ?: throw missingRequiredFields(message, "message"),
            unknownFields = unknownFields
        )
      }

      // Redaction only strips the unknown fields; the `message` bytes stay as they are.
      override fun redact(value: SendSecureSessionMessageToServer): SendSecureSessionMessageToServer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SendSecureSessionMessageToServer> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * This lets callers write `build { message(bytes) }`, which still throws if `message` is never
     * set in the block.
     */
    inline fun build(body: Builder.() -> Unit): SendSecureSessionMessageToServer = Builder().apply(body).build()
  }
}
