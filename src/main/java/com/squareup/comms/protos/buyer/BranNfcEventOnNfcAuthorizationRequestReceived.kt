/*
 * Holds a protobuf message with two required fields, the raw bytes auth_data under tag 1 and a
 * nested CardInfo under tag 2, and keeps any unknown fields. Builder collects the fields, and
 * build() rejects a missing one. ADAPTER.decode applies the same check to incoming bytes, so every
 * instance holds both values. ADAPTER encodes in tag order with either writer and redacts by
 * handing card_info to CardInfo's own adapter. CREATOR parcels instances through ADAPTER.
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
import java.io.IOException
import okio.ByteString

@Suppress("DEPRECATION")
class BranNfcEventOnNfcAuthorizationRequestReceived constructor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  val auth_data: ByteString,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.buyer.CardInfo#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  @JvmField
  val card_info: CardInfo,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranNfcEventOnNfcAuthorizationRequestReceived, BranNfcEventOnNfcAuthorizationRequestReceived.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field, including the unknown bytes, is copied so that build() on the result gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.auth_data = auth_data
    builder.card_info = card_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcAuthorizationRequestReceived) return false
    if (unknownFields != other.unknownFields) return false
    if (auth_data != other.auth_data) return false
    if (card_info != other.card_info) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means "not yet computed", so a hash
   * that really works out to 0 is recomputed on each call. The cache stays valid because all
   * fields are vals. The value is ((unknown*37)+auth_data)*37+card_info.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + auth_data.hashCode()
    result = result * 37 + card_info.hashCode()
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """auth_data=$auth_data"""
    result += """card_info=$card_info"""
    return result.joinToString(prefix = "BranNfcEventOnNfcAuthorizationRequestReceived{", separator = ", ", postfix = "}")
  }

  fun copy(
    auth_data: ByteString = this.auth_data,
    card_info: CardInfo = this.card_info,
    unknownFields: ByteString = this.unknownFields
  ): BranNfcEventOnNfcAuthorizationRequestReceived = BranNfcEventOnNfcAuthorizationRequestReceived(auth_data, card_info, unknownFields)

  class Builder : Message.Builder<BranNfcEventOnNfcAuthorizationRequestReceived, Builder>() {
    // The builder fields are nullable so that build() can tell whether they were ever set.
    @JvmField
    var auth_data: ByteString? = null
    @JvmField
    var card_info: CardInfo? = null

    fun auth_data(auth_data: ByteString): Builder {
      this.auth_data = auth_data
      return this
    }

    // This setter accepts null, but build() throws until a non-null CardInfo is set.
    fun card_info(card_info: CardInfo?): Builder {
      this.card_info = card_info
      return this
    }

    // auth_data is checked first, so if neither field is set the thrown error names auth_data.
    override fun build(): BranNfcEventOnNfcAuthorizationRequestReceived {
      val auth_data = this.auth_data ?: throw missingRequiredFields(this.auth_data, "auth_data")
      val card_info = this.card_info ?: throw missingRequiredFields(this.card_info, "card_info")
      return BranNfcEventOnNfcAuthorizationRequestReceived(
        auth_data = auth_data,
        card_info = card_info,
        unknownFields = buildUnknownFields()
      )
    }
  }

  @Suppress("DEPRECATION")
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranNfcEventOnNfcAuthorizationRequestReceived> = object : ProtoAdapter<BranNfcEventOnNfcAuthorizationRequestReceived>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranNfcEventOnNfcAuthorizationRequestReceived::class, 
      "type.googleapis.com/squareup.comms.BranNfcEventOnNfcAuthorizationRequestReceived", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      override fun encodedSize(value: BranNfcEventOnNfcAuthorizationRequestReceived): Int {
        var size = value.unknownFields.size
        // Each field costs its key, its length and its payload. For a 3-byte auth_data that is 1
        // key byte + 1 length byte + 3 = 5 bytes.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.auth_data)
        size += CardInfo.ADAPTER.encodedSizeWithTag(2, value.card_info)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BranNfcEventOnNfcAuthorizationRequestReceived) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.auth_data)
        CardInfo.ADAPTER.encodeWithTag(writer, 2, value.card_info)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BranNfcEventOnNfcAuthorizationRequestReceived) {
        // ReverseProtoWriter fills its buffer from the end backwards, so the fields are written in
        // reverse. The output then reads tag 1, tag 2, unknown fields, the same as the forward
        // encoder.
        writer.writeBytes(value.unknownFields)
        CardInfo.ADAPTER.encodeWithTag(writer, 2, value.card_info)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.auth_data)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BranNfcEventOnNfcAuthorizationRequestReceived {
        var auth_data: ByteString? = null
        var card_info: CardInfo? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If a tag appears more than once, the last value decoded is kept.
            1 -> auth_data = ProtoAdapter.BYTES.decode(reader)
            2 -> card_info = CardInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // Required fields are checked only after the whole message has been read, so a missing
        // field throws even when the rest of the bytes are well formed.
        return BranNfcEventOnNfcAuthorizationRequestReceived(
          auth_data = auth_data ?: throw missingRequiredFields(auth_data, "auth_data"),
          card_info = card_info ?: throw missingRequiredFields(card_info, "card_info"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared and card_info is passed to CardInfo's redaction, while
      // auth_data is kept as it is.
      override fun redact(value: BranNfcEventOnNfcAuthorizationRequestReceived): BranNfcEventOnNfcAuthorizationRequestReceived = value.copy(
        card_info = CardInfo.ADAPTER.redact(value.card_info),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranNfcEventOnNfcAuthorizationRequestReceived> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
