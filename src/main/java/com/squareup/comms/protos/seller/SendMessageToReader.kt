/*
 * Carries one required byte string meant for the reader as a Wire proto2 message that can be
 * encoded, decoded, copied, rebuilt through a Builder and sent between Android components as a
 * Parcelable. All wire-format work goes through the companion ADAPTER, which CREATOR also uses.
 * Both Builder.build() and decode throw unless send_message_to_reader is present. Unrecognised
 * fields from the wire are kept on the instance and re-emitted after field 1 when encoding.
 */
package com.squareup.comms.protos.seller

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
 * Contains a message to send to the reader.
 */
class SendMessageToReader(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val send_message_to_reader: ByteString,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SendMessageToReader, SendMessageToReader.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries over the payload and retained unknown fields, so building the returned Builder
   * unchanged reproduces an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.send_message_to_reader = send_message_to_reader
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared too, so messages with identical payloads but different extra data
   * are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendMessageToReader) return false
    if (unknownFields != other.unknownFields) return false
    if (send_message_to_reader != other.send_message_to_reader) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, using 0 to mean not yet computed; a genuine
   * hash of 0 is recomputed each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + send_message_to_reader.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only send_message_to_reader; unknown fields do not appear in the output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """send_message_to_reader=$send_message_to_reader"""
    return result.joinToString(prefix = "SendMessageToReader{", separator = ", ", postfix = "}")
  }

  fun copy(send_message_to_reader: ByteString = this.send_message_to_reader,
      unknownFields: ByteString = this.unknownFields): SendMessageToReader =
      SendMessageToReader(send_message_to_reader, unknownFields)

  class Builder : Message.Builder<SendMessageToReader, Builder>() {
    @JvmField
    var send_message_to_reader: ByteString? = null

    fun send_message_to_reader(send_message_to_reader: ByteString): Builder {
      this.send_message_to_reader = send_message_to_reader
      return this
    }

    // Throws through missingRequiredFields when send_message_to_reader was never set, so no
    // instance lacks the payload.
    override fun build(): SendMessageToReader = SendMessageToReader(
        send_message_to_reader = send_message_to_reader ?: throw
            missingRequiredFields(send_message_to_reader, "send_message_to_reader"),
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendMessageToReader> = object : ProtoAdapter<SendMessageToReader>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendMessageToReader::class, 
      "type.googleapis.com/squareup.comms.SendMessageToReader", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      // Unknown bytes plus the tagged field: a 200-byte payload takes one key byte, a two-byte
      // length varint and 200 payload bytes, 203 in all.
      override fun encodedSize(value: SendMessageToReader): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.send_message_to_reader)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendMessageToReader) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.send_message_to_reader)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds the output from the end backward, so writing unknown fields
      // first leaves them after field 1, matching the forward encoder's byte order.
      override fun encode(writer: ReverseProtoWriter, value: SendMessageToReader) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.send_message_to_reader)
      }

      override fun decode(reader: ProtoReader): SendMessageToReader {
        var send_message_to_reader: ByteString? = null
        // forEachTag collects every field passed to readUnknownField and returns them as bytes; a
        // repeated tag 1 overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> send_message_to_reader = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input with no tag 1 throws here, the same rule Builder.build() applies.
        return SendMessageToReader(
            send_message_to_reader = send_message_to_reader ?: throw
                missingRequiredFields(send_message_to_reader, "send_message_to_reader"),
            unknownFields = unknownFields
        )
      }

      // Clears only the unknown fields; the payload bytes stay as they were.
      override fun redact(value: SendMessageToReader): SendMessageToReader = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SendMessageToReader> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
    /**
     * Runs body on a new Builder and then calls build(), which throws if body did not set
     * send_message_to_reader.
     */
    fun build(body: Builder.() -> Unit): SendMessageToReader = Builder().apply {
        body()
        }.build()
  }
}
