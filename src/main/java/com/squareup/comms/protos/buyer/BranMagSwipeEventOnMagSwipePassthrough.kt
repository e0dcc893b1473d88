/*
 * Holds a proto2 message made of a required nested Card and two required booleans,
 * has_track_1_data and has_track_2_data, on tags 1, 2 and 3. The companion ADAPTER encodes and
 * decodes them, and hands the card to Card.ADAPTER for sizing, writing, reading and redacting.
 * Builder, the companion build lambda and decode all reject input that lacks any of the three
 * fields. Unrecognized tags are kept in unknownFields and take part in equals and hashCode.
 * CREATOR parcels the message through the same adapter.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.comms.protos.common.Card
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

/**
 * Immutable: all three fields are non-null, so a constructed instance always carries a card and
 * both flags.
 */
class BranMagSwipeEventOnMagSwipePassthrough(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.Card#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
  )
  public val card: Card,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
  )
  public val has_track_1_data: Boolean,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2,
  )
  public val has_track_2_data: Boolean,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BranMagSwipeEventOnMagSwipePassthrough,
    BranMagSwipeEventOnMagSwipePassthrough.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a new Builder; the card reference is shared, not
   * copied.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.card = card
    builder.has_track_1_data = has_track_1_data
    builder.has_track_2_data = has_track_2_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranMagSwipeEventOnMagSwipePassthrough) return false
    // Checks unknown bytes first, then the card through Card's own equals, then the two flags.
    if (unknownFields != other.unknownFields) return false
    if (card != other.card) return false
    if (has_track_1_data != other.has_track_1_data) return false
    if (has_track_2_data != other.has_track_2_data) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached like the other messages: 0 means not yet computed. Each value folds in as result * 37
    // + its hash, in the order unknownFields, card, track 1, track 2. With Boolean hashes of 1231
    // for true and 1237 for false, the flags true, false give ... * 37 + 1231, then * 37 + 1237.
    // Swapping them gives a different result, so the order of the flags matters.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + card.hashCode()
      result = result * 37 + has_track_1_data.hashCode()
      result = result * 37 + has_track_2_data.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """card=$card"""
    result += """has_track_1_data=$has_track_1_data"""
    result += """has_track_2_data=$has_track_2_data"""
    return result.joinToString(prefix = "BranMagSwipeEventOnMagSwipePassthrough{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    card: Card = this.card,
    has_track_1_data: Boolean = this.has_track_1_data,
    has_track_2_data: Boolean = this.has_track_2_data,
    unknownFields: ByteString = this.unknownFields,
  ): BranMagSwipeEventOnMagSwipePassthrough = BranMagSwipeEventOnMagSwipePassthrough(card,
      has_track_1_data, has_track_2_data, unknownFields)

  public class Builder :
      Message.Builder<BranMagSwipeEventOnMagSwipePassthrough, Builder>() {
    // Builder fields are nullable so build can detect which required values were never set.
    public var card: Card? = null

    public var has_track_1_data: Boolean? = null

    public var has_track_2_data: Boolean? = null

    public fun card(card: Card): Builder {
      this.card = card
      return this
    }

    public fun has_track_1_data(has_track_1_data: Boolean): Builder {
      this.has_track_1_data = has_track_1_data
      return this
    }

    public fun has_track_2_data(has_track_2_data: Boolean): Builder {
      this.has_track_2_data = has_track_2_data
      return this
    }

    // Checks card, then track 1, then track 2, and throws at the first one still null; a false
    // flag counts as set.
    public override fun build(): BranMagSwipeEventOnMagSwipePassthrough {
      val card = card ?: throw missingRequiredFields(card, "card")
      val has_track_1_data = has_track_1_data ?: throw missingRequiredFields(has_track_1_data,
          "has_track_1_data")
      val has_track_2_data = has_track_2_data ?: throw missingRequiredFields(has_track_2_data,
          "has_track_2_data")
      return BranMagSwipeEventOnMagSwipePassthrough(
        card = card,
        has_track_1_data = has_track_1_data,
        has_track_2_data = has_track_2_data,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BranMagSwipeEventOnMagSwipePassthrough> =
        object : ProtoAdapter<BranMagSwipeEventOnMagSwipePassthrough>(
            FieldEncoding.LENGTH_DELIMITED, 
            BranMagSwipeEventOnMagSwipePassthrough::class, 
            "type.googleapis.com/squareup.comms.BranMagSwipeEventOnMagSwipePassthrough", 
            Syntax.PROTO_2, 
            null, 
            "buyer.proto"
        ) {
          public override fun encodedSize(value: BranMagSwipeEventOnMagSwipePassthrough): Int {
            var size = value.unknownFields.size
            // The card is length-delimited, so its share includes the key byte, a length varint
            // and Card's own bytes; each flag adds 2 bytes: one key byte and one value byte.
            size += Card.ADAPTER.encodedSizeWithTag(1, value.card)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_track_1_data)
            size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_track_2_data)
            return size
          }

          public override fun encode(writer: ProtoWriter,
              value: BranMagSwipeEventOnMagSwipePassthrough): Unit {
            // Forward writer: fields go out in tag order 1, 2, 3, followed by the unknown bytes.
            Card.ADAPTER.encodeWithTag(writer, 1, value.card)
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_track_1_data)
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_track_2_data)
            writer.writeBytes(value.unknownFields)
          }

          public override fun encode(writer: ReverseProtoWriter,
              value: BranMagSwipeEventOnMagSwipePassthrough): Unit {
            // The reverse writer builds the output back to front, so the steps run in the opposite
            // order; the resulting bytes match the forward encode.
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_track_2_data)
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_track_1_data)
            Card.ADAPTER.encodeWithTag(writer, 1, value.card)
          }

          public override fun decode(reader: ProtoReader): BranMagSwipeEventOnMagSwipePassthrough {
            var card: Card? = null
            var has_track_1_data: Boolean? = null
            var has_track_2_data: Boolean? = null
            // Each recognized tag overwrites its local; a repeated tag 1 replaces the earlier Card
            // rather than merging with it. Every other tag is collected into unknownFields.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> card = Card.ADAPTER.decode(reader)
                2 -> has_track_1_data = ProtoAdapter.BOOL.decode(reader)
                3 -> has_track_2_data = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Input missing any of tags 1, 2 or 3 throws here, so a decoded message always has all
            // three fields.
            return BranMagSwipeEventOnMagSwipePassthrough(
              card = card ?: throw missingRequiredFields(card, "card"),
              has_track_1_data = has_track_1_data ?: throw
                  missingRequiredFields(has_track_1_data, "has_track_1_data"),
              has_track_2_data = has_track_2_data ?: throw
                  missingRequiredFields(has_track_2_data, "has_track_2_data"),
              unknownFields = unknownFields
            )
          }

          // Card is redacted through its own adapter, the two flags are kept as they are, and the
          // unknown bytes are dropped.
          public override fun redact(value: BranMagSwipeEventOnMagSwipePassthrough):
              BranMagSwipeEventOnMagSwipePassthrough = value.copy(
            card = Card.ADAPTER.redact(value.card),
            unknownFields = ByteString.EMPTY
          )
        }

    @JvmField
    public val CREATOR: Parcelable.Creator<BranMagSwipeEventOnMagSwipePassthrough> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs body on a fresh Builder and then calls build, which throws if card or either flag was
     * left unset.
     */
    public fun build(body: Builder.() -> Unit): BranMagSwipeEventOnMagSwipePassthrough {
      val builder = Builder()
      body(builder)
      return builder.build()
    }

    private const val serialVersionUID: Long = 0L
  }
}
