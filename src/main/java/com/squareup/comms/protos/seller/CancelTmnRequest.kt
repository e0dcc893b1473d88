/*
 * Defines a proto2 request message whose only field is a required reader connection id, with a
 * builder and the Wire adapter that reads and writes it. The id is itself a message, so sizing,
 * encoding, decoding and redaction all delegate to CardreaderConnectionId.ADAPTER and embed its
 * result under tag 1. Fields not known to this schema are carried along as raw bytes in
 * unknownFields, written back on encode and compared in equals. Both build() and decode() reject
 * input where the id is missing.
 */
package com.squareup.comms.protos.seller

import com.squareup.comms.protos.common.CardreaderConnectionId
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

class CancelTmnRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val readerId: CardreaderConnectionId,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CancelTmnRequest, CancelTmnRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a builder with the current id and unknown bytes so that a modified request can be built
   * from this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.readerId = readerId
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelTmnRequest) return false
    if (unknownFields != other.unknownFields) return false
    // Ids are compared with their own equals, so two requests match when their ids are equal and
    // their unknown bytes are identical.
    if (readerId != other.readerId) return false
    return true
  }

  /**
   * Zero in the inherited hashCode field means not computed. The hash combines unknownFields and
   * readerId.hashCode() once and is then reused.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + readerId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String = ArrayList<String>().apply {
    // Relies on the id's own toString; unknown fields are omitted.
    add("readerId=$readerId")
  }.joinToString(prefix = "CancelTmnRequest{", separator = ", ", postfix = "}")

  fun copy(readerId: CardreaderConnectionId = this.readerId, unknownFields: ByteString = this.unknownFields): CancelTmnRequest = CancelTmnRequest(readerId, unknownFields)

  class Builder : Message.Builder<CancelTmnRequest, Builder>() {
    @JvmField
    var readerId: CardreaderConnectionId? = null

    fun readerId(readerId: CardreaderConnectionId): Builder {
      this.readerId = readerId
      return this
    }

    override fun build(): CancelTmnRequest = CancelTmnRequest(
      readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CancelTmnRequest> = object : ProtoAdapter<CancelTmnRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelTmnRequest::class, 
      "type.googleapis.com/squareup.comms.CancelTmnRequest", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      override fun encodedSize(value: CancelTmnRequest): Int {
        var size = value.unknownFields.size
        // Embedded messages are length-delimited, so this counts the tag, a length prefix and the
        // id's encoded bytes, all reported by the nested adapter.
        size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(1, value.readerId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CancelTmnRequest) {
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 1, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first because the reverse writer prepends, which leaves them after the id
      // in the final output, just as the forward encode does.
      override fun encode(writer: ReverseProtoWriter, value: CancelTmnRequest) {
        writer.writeBytes(value.unknownFields)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 1, value.readerId)
      }

      override fun decode(reader: ProtoReader): CancelTmnRequest {
        var readerId: CardreaderConnectionId? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The nested adapter reads the id's length-delimited bytes. If tag 1 repeats, only the
            // last id is kept.
            1 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Without tag 1, decode throws instead of returning a request.
        return CancelTmnRequest(
          readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
          unknownFields = unknownFields
        )
      }

      // The id is passed through its own adapter's redact, so the nested message's redaction rules
      // apply, and the unknown bytes are dropped.
      override fun redact(value: CancelTmnRequest): CancelTmnRequest = value.copy(
        readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator built from ADAPTER so that the request can be written to and read from an
     * Android Parcel.
     */
    @JvmField
    val CREATOR = AndroidMessage.newCreator(ADAPTER)

    /**
     * The lambda fills the builder, then build() checks that readerId was assigned.
     */
    inline fun build(body: Builder.() -> Unit): CancelTmnRequest = Builder().apply(body).build()
  }
}
