/*
 * Represents a successful NDEF read event wrapping one required NdefCard, as a Wire proto2 message
 * that is also Parcelable on Android. The nested Builder or the companion build block gathers the
 * card, and the constructor is reached only once a card is present. The companion ADAPTER encodes
 * the card as a length-delimited field 1, decodes it back, and redacts by delegating to NdefCard's
 * own adapter. Unrecognized tags are kept as raw unknownFields so they round-trip and take part in
 * equality and hashing.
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

class BranNdefEventOnReadNdefSuccess(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.buyer.NdefCard#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.REQUIRED
  )
  val ndef_card: NdefCard,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BranNdefEventOnReadNdefSuccess, BranNdefEventOnReadNdefSuccess.Builder>(ADAPTER,
    unknownFields) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ndef_card = ndef_card
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNdefEventOnReadNdefSuccess) return false
    if (unknownFields != other.unknownFields) return false
    if (ndef_card != other.ndef_card) return false
    return true
  }

  override fun hashCode(): Int {
    // The cache holds 0 until first use, so a computed hash of 0 is recalculated on each call;
    // mutable state is avoided because the message is immutable.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ndef_card.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """ndef_card=$ndef_card"""
    return result.joinToString(prefix = "BranNdefEventOnReadNdefSuccess{", separator = ", ",
        postfix = "}")
  }

  fun copy(ndef_card: NdefCard = this.ndef_card, unknownFields: ByteString =
      this.unknownFields): BranNdefEventOnReadNdefSuccess =
      BranNdefEventOnReadNdefSuccess(ndef_card, unknownFields)

  class Builder : Message.Builder<BranNdefEventOnReadNdefSuccess, Builder>() {
    @JvmField
    var ndef_card: NdefCard? = null

    // This setter accepts null, which leaves the builder in a state that build rejects.
    fun ndef_card(ndef_card: NdefCard?): Builder {
      this.ndef_card = ndef_card
      return this
    }

    // The card is required in proto2, so a builder without one throws here.
    override fun build(): BranNdefEventOnReadNdefSuccess = BranNdefEventOnReadNdefSuccess(
        ndef_card = ndef_card ?: throw missingRequiredFields(this.ndef_card, "ndef_card"),
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranNdefEventOnReadNdefSuccess> = object :
        ProtoAdapter<BranNdefEventOnReadNdefSuccess>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranNdefEventOnReadNdefSuccess::class, 
      "type.googleapis.com/squareup.comms.BranNdefEventOnReadNdefSuccess", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      override fun encodedSize(value: BranNdefEventOnReadNdefSuccess): Int {
        var size = value.unknownFields.size
        // Field 1 is length-delimited, so its size covers the tag, a length prefix and the nested
        // card's own encoded bytes.
        size += NdefCard.ADAPTER.encodedSizeWithTag(1, value.ndef_card)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranNdefEventOnReadNdefSuccess) {
        NdefCard.ADAPTER.encodeWithTag(writer, 1, value.ndef_card)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits from the end of its buffer, so unknownFields go in first to end
      // up after field 1, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: BranNdefEventOnReadNdefSuccess) {
        writer.writeBytes(value.unknownFields)
        NdefCard.ADAPTER.encodeWithTag(writer, 1, value.ndef_card)
      }

      override fun decode(reader: ProtoReader): BranNdefEventOnReadNdefSuccess {
        var ndef_card: NdefCard? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier card with the later one, without merging their
            // fields.
            1 -> ndef_card = NdefCard.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input lacking tag 1 throws, so every decoded event carries a card.
        return BranNdefEventOnReadNdefSuccess(
          ndef_card = ndef_card ?: throw missingRequiredFields(ndef_card, "ndef_card"),
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the card through NdefCard.ADAPTER, so whatever that adapter strips
      // is stripped here too, and unknownFields are dropped.
      override fun redact(value: BranNdefEventOnReadNdefSuccess): BranNdefEventOnReadNdefSuccess =
          value.copy(
        ndef_card = NdefCard.ADAPTER.redact(value.ndef_card),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support is derived from ADAPTER, so the parcel holds the same encoded bytes as the
     * wire form.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranNdefEventOnReadNdefSuccess> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Example: build { ndef_card(card) } yields an event holding card, while an empty block throws
     * from Builder.build.
     */
    fun build(body: Builder.() -> Unit): BranNdefEventOnReadNdefSuccess =
        Builder().apply(body).build()
  }
}
