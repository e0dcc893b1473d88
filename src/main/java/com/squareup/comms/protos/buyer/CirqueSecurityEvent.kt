/*
 * Models a proto2 message with two required fields, a 32-bit status and a nested
 * BuyerCardReaderInfo, and keeps any unrecognised tags as raw bytes in unknownFields. The
 * companion ADAPTER holds all the wire logic: sizing, forward and reverse encoding, decoding and
 * redaction. The Parcelable CREATOR is built from that same adapter. Instances are immutable, so
 * changes go through copy, or through newBuilder followed by build, and both build and decode
 * throw when either required field is missing.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class CirqueSecurityEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  @JvmField
  public val status: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.buyer.BuyerCardReaderInfo#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  @JvmField
  public val card_reader_info: BuyerCardReaderInfo,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CirqueSecurityEvent, CirqueSecurityEvent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.card_reader_info = card_reader_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CirqueSecurityEvent) return false
    // Unknown bytes count toward equality, so two messages with the same status and reader info
    // but different preserved extra tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (card_reader_info != other.card_reader_info) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached after the first computation.
    var result = super.hashCode
    // Zero marks the hash as not yet computed, so a message whose combined hash is really zero
    // simply recomputes the same value on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + hash; with an unknown-field hash h and status 5, the
      // value here is h * 37 + 5.
      result = result * 37 + status.hashCode()
      result = result * 37 + card_reader_info.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "status=$status"
    result += "card_reader_info=$card_reader_info"
    return result.joinToString(prefix = "CirqueSecurityEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    status: Int = this.status,
    card_reader_info: BuyerCardReaderInfo = this.card_reader_info,
    unknownFields: ByteString = this.unknownFields,
  ): CirqueSecurityEvent = CirqueSecurityEvent(status, card_reader_info, unknownFields)

  /**
   * These fields are nullable, unlike the message's own fields, so that build can detect a
   * required field that was never set.
   */
  public class Builder : Message.Builder<CirqueSecurityEvent, Builder>() {
    @JvmField
    public var status: Int? = null

    @JvmField
    public var card_reader_info: BuyerCardReaderInfo? = null

    public fun status(status: Int): Builder {
      this.status = status
      return this
    }

    public fun card_reader_info(card_reader_info: BuyerCardReaderInfo): Builder {
      this.card_reader_info = card_reader_info
      return this
    }

    // Throws through missingRequiredFields, passing the missing field's name, when status or
    // card_reader_info is still null.
    override fun build(): CirqueSecurityEvent = CirqueSecurityEvent(
      status = status ?: throw com.squareup.wire.internal.missingRequiredFields(status, "status"),
      card_reader_info = card_reader_info ?: throw com.squareup.wire.internal.missingRequiredFields(card_reader_info, "card_reader_info"),
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField val ADAPTER: com.squareup.wire.ProtoAdapter<CirqueSecurityEvent> = object : com.squareup.wire.ProtoAdapter<CirqueSecurityEvent>(
        com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, 
        CirqueSecurityEvent::class, 
        "type.googleapis.com/squareup.comms.CirqueSecurityEvent", 
        Syntax.PROTO_2, 
        null, 
        "buyer.proto"
      ) {
      override fun encodedSize(value: CirqueSecurityEvent): Int {
        var size = value.unknownFields.size
        // The status is a varint after a one-byte tag, so status 5 costs 2 bytes, while a negative
        // status is sign-extended to a 10-byte varint and costs 11.
        size += com.squareup.wire.ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
        size += com.squareup.comms.protos.buyer.BuyerCardReaderInfo.ADAPTER.encodedSizeWithTag(2, value.card_reader_info)
        return size
      }

      override fun encode(writer: com.squareup.wire.ProtoWriter, value: CirqueSecurityEvent) {
        com.squareup.wire.ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
        com.squareup.comms.protos.buyer.BuyerCardReaderInfo.ADAPTER.encodeWithTag(writer, 2, value.card_reader_info)
        // Unknown bytes go after the known fields, so a decoded message writes its unrecognised
        // tags back out instead of losing them.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: CirqueSecurityEvent) {
        // The reverse writer fills its buffer from the end, so fields are written in the opposite
        // order to produce the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        com.squareup.comms.protos.buyer.BuyerCardReaderInfo.ADAPTER.encodeWithTag(writer, 2, value.card_reader_info)
        com.squareup.wire.ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: com.squareup.wire.ProtoReader): CirqueSecurityEvent {
        var status: Int? = null
        var card_reader_info: com.squareup.comms.protos.buyer.BuyerCardReaderInfo? = null
        // When a tag appears more than once, the later value replaces the earlier one, because
        // each branch simply reassigns the local.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = com.squareup.wire.ProtoAdapter.INT32.decode(reader)
            2 -> card_reader_info = com.squareup.comms.protos.buyer.BuyerCardReaderInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CirqueSecurityEvent(
          status = status ?: throw com.squareup.wire.internal.missingRequiredFields(status, "status"),
          card_reader_info = card_reader_info ?: throw com.squareup.wire.internal.missingRequiredFields(card_reader_info, "card_reader_info"),
          unknownFields = unknownFields
        )
      }

      // Leaves status unchanged, redacts the reader info through its own adapter, and drops all
      // unknown bytes.
      override fun redact(value: CirqueSecurityEvent): CirqueSecurityEvent = value.copy(
        card_reader_info = com.squareup.comms.protos.buyer.BuyerCardReaderInfo.ADAPTER.redact(value.card_reader_info),
        unknownFields = okio.ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CirqueSecurityEvent> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then builds, so it throws the same way if the lambda leaves
     * a required field unset.
     */
    public fun build(body: Builder.() -> Unit): CirqueSecurityEvent {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
