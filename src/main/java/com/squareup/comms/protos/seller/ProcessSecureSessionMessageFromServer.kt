/*
 * Wraps one required byte string, a secure session message from the server, as a Wire proto2
 * message that can be encoded, decoded, copied, rebuilt through a Builder and passed between
 * Android components as a Parcelable. The companion ADAPTER does all wire-format work, and CREATOR
 * is built from it. The Builder and the decode path both refuse to create an instance without the
 * field. Unknown fields read from the wire stay on the instance and are written out again after
 * field 1, so they survive a round trip.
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
 * A secure session message received from the server, to be processed.
 */
class ProcessSecureSessionMessageFromServer(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val response: ByteString,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ProcessSecureSessionMessageFromServer, ProcessSecureSessionMessageFromServer.Builder>(
    ADAPTER, unknownFields
) {
  /**
   * Copies the response and the retained unknown fields, so calling build() on the result without
   * changes gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.response = response
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same response but different
   * unrecognised extra data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProcessSecureSessionMessageFromServer) return false
    if (unknownFields != other.unknownFields) return false
    if (response != other.response) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
   * that itself works out to 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only the response field is listed; unknown fields are left out of the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """response=$response"""
    return result.joinToString(prefix = "ProcessSecureSessionMessageFromServer{", separator = ", ", postfix = "}")
  }

  fun copy(response: ByteString = this.response, unknownFields: ByteString = this.unknownFields): ProcessSecureSessionMessageFromServer =
      ProcessSecureSessionMessageFromServer(response, unknownFields)

  class Builder : Message.Builder<ProcessSecureSessionMessageFromServer, Builder>() {
    @JvmField
    var response: ByteString? = null

    fun response(response: ByteString): Builder {
      this.response = response
      return this
    }

    // Throws through missingRequiredFields when response was never set, so a built message always
    // carries it.
    override fun build(): ProcessSecureSessionMessageFromServer = ProcessSecureSessionMessageFromServer(
        response = response ?: throw missingRequiredFields(response, "response"),
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProcessSecureSessionMessageFromServer> = object :
        ProtoAdapter<ProcessSecureSessionMessageFromServer>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProcessSecureSessionMessageFromServer::class, 
      "type.googleapis.com/squareup.comms.ProcessSecureSessionMessageFromServer", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      // Size is the unknown bytes plus the tagged field: a 3-byte response needs one key byte, one
      // length byte and three payload bytes, 5 in all.
      override fun encodedSize(value: ProcessSecureSessionMessageFromServer): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.response)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ProcessSecureSessionMessageFromServer) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.response)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing the unknown fields first
      // places them after field 1, giving the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ProcessSecureSessionMessageFromServer) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.response)
      }

      override fun decode(reader: ProtoReader): ProcessSecureSessionMessageFromServer {
        var response: ByteString? = null
        // forEachTag returns the bytes of every field passed to readUnknownField; if tag 1 appears
        // more than once, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> response = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A stream with no tag 1 fails here, just as Builder.build() does.
        return ProcessSecureSessionMessageFromServer(
            response = response ?: throw missingRequiredFields(response, "response"),
            unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; the response bytes are kept unchanged.
      override fun redact(value: ProcessSecureSessionMessageFromServer): ProcessSecureSessionMessageFromServer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ProcessSecureSessionMessageFromServer> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
    /**
     * Applies body to a fresh Builder and then calls build(), so it throws if body leaves response
     * unset.
     */
    fun build(body: Builder.() -> Unit): ProcessSecureSessionMessageFromServer = Builder().apply {
        body()
        }.build()
  }
}
