/*
 * Defines a proto2 message whose single required field is an opaque byte string, with the Wire
 * adapter, Builder and Parcelable creator that produce and consume it. The adapter's decode reads
 * tag 1 into that field and keeps every other tag as unknown fields; encode writes tag 1 followed
 * by those unknown bytes. Both the Builder and decode reject a message that lacks tag 1. The
 * payload is held as a ByteString and is never parsed here.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class ProcessMessageFromReader(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val process_message_from_reader: ByteString,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ProcessMessageFromReader, ProcessMessageFromReader.Builder>(ADAPTER, unknownFields) {

  /**
   * Unknown fields go into the builder too, so rebuilding keeps bytes this class does not
   * recognise.
   */
  override fun newBuilder(): ProcessMessageFromReader.Builder = Builder().also {
    it.process_message_from_reader = process_message_from_reader
    it.addUnknownFields(unknownFields)
  }

  /**
   * Unknown fields count toward equality, so equal payloads with different extra bytes compare
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProcessMessageFromReader) return false
    if (unknownFields != other.unknownFields) return false
    if (process_message_from_reader != other.process_message_from_reader) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 as the not-yet-computed marker. A
   * true hash of 0 is simply recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + process_message_from_reader.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "process_message_from_reader=$process_message_from_reader"
    return result.joinToString(prefix = "ProcessMessageFromReader{", separator = ", ", postfix = "}")
  }

  /**
   * The constructor is called directly; the non-null parameter type already guarantees the
   * required field.
   */
  fun copy(
    process_message_from_reader: ByteString = this.process_message_from_reader,
    unknownFields: ByteString = this.unknownFields
  ): ProcessMessageFromReader = ProcessMessageFromReader(process_message_from_reader, unknownFields)

  /**
   * The field starts as null so build() can tell "never set" apart from an empty byte string,
   * which is a valid value.
   */
  class Builder : Message.Builder<ProcessMessageFromReader, Builder>() {
    @JvmField
    var process_message_from_reader: ByteString? = null

    fun process_message_from_reader(process_message_from_reader: ByteString): Builder = apply {
      this.process_message_from_reader = process_message_from_reader
    }

    // Throws when the payload was never set; an empty ByteString passes.
    override fun build(): ProcessMessageFromReader {
      return ProcessMessageFromReader(
          process_message_from_reader = process_message_from_reader
              ?: throw missingRequiredFields(process_message_from_reader, "process_message_from_reader"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProcessMessageFromReader> = object : ProtoAdapter<ProcessMessageFromReader>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProcessMessageFromReader::class, 
        "type.googleapis.com/squareup.comms.ProcessMessageFromReader", 
        Syntax.PROTO_2, 
        null, 
        "buyer.proto"
    ) {
      // Length-delimited bytes cost a tag byte, a varint length and the payload. A 200-byte
      // payload takes 1 + 2 + 200 = 203 bytes, and an empty one still takes 2.
      override fun encodedSize(value: ProcessMessageFromReader): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.process_message_from_reader)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ProcessMessageFromReader) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.process_message_from_reader)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end, so unknown fields are written first to land
      // after tag 1.
      override fun encode(writer: ReverseProtoWriter, value: ProcessMessageFromReader) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.process_message_from_reader)
      }

      // The payload variable stays null until tag 1 appears. If tag 1 repeats, the last occurrence
      // wins; every other tag is kept as an unknown field.
      override fun decode(reader: ProtoReader): ProcessMessageFromReader {
        var process_message_from_reader: ByteString? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> process_message_from_reader = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Must follow the read loop with the token from beginMessage.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ProcessMessageFromReader(
            process_message_from_reader = process_message_from_reader 
                ?: throw missingRequiredFields(process_message_from_reader, "process_message_from_reader"),
            unknownFields = unknownFields
        )
      }

      // The payload is kept as it is; only unknown fields are dropped.
      override fun redact(value: ProcessMessageFromReader): ProcessMessageFromReader = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable form is the same bytes that ADAPTER encodes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ProcessMessageFromReader> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Offers builder-lambda construction, throwing like build() when the lambda never sets the
     * payload.
     */
    fun build(body: Builder.() -> Unit): ProcessMessageFromReader = Builder().apply(body).build()
  }
}
