/*
 * Models an all-optional proto2 message that holds a fallback indicator enum and a Card, and keeps
 * unrecognised tags as raw bytes in unknownFields. The companion ADAPTER handles sizing, encoding,
 * decoding and redaction, and the nested enum's own adapter maps wire numbers to constants.
 * Neither field is required, so build and decode never throw for an absent field. An absent field
 * stays null and is left out of both the encoding and toString. Enum numbers that have no constant
 * are carried in unknownFields rather than dropped.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.comms.protos.common.Card
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

public class FallbackSwipe(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.buyer.FallbackSwipe${'$'}ChipCardFallbackIndicator#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val type: ChipCardFallbackIndicator? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.common.Card#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val card: Card? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FallbackSwipe, FallbackSwipe.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.card = card
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FallbackSwipe) return false
    if (unknownFields != other.unknownFields) return false
    // Unknown bytes count toward equality, so an unrecognised enum number kept in unknownFields
    // makes two otherwise equal messages differ.
    if (type != other.type) return false
    if (card != other.card) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached after the first computation.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, so a message with both fields null hashes to the unknown-field hash
      // times 1369, which is 37 squared.
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (card?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so an empty message prints as FallbackSwipe{}.
    if (type != null) result += "type=$type"
    if (card != null) result += "card=$card"
    return result.joinToString(prefix = "FallbackSwipe{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: ChipCardFallbackIndicator? = this.type,
    card: Card? = this.card,
    unknownFields: ByteString = this.unknownFields,
  ): FallbackSwipe = FallbackSwipe(type, card, unknownFields)

  public class Builder : Message.Builder<FallbackSwipe, Builder>() {
    @JvmField
    public var type: ChipCardFallbackIndicator? = null

    @JvmField
    public var card: Card? = null

    public fun type(type: ChipCardFallbackIndicator?): Builder {
      this.type = type
      return this
    }

    public fun card(card: Card?): Builder {
      this.card = card
      return this
    }

    // Both fields pass through as they are, nulls included, so this build cannot fail.
    override fun build(): FallbackSwipe = FallbackSwipe(
      type = type,
      card = card,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField val ADAPTER: com.squareup.wire.ProtoAdapter<FallbackSwipe> = object : com.squareup.wire.ProtoAdapter<FallbackSwipe>(
        com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, 
        FallbackSwipe::class, 
        "type.googleapis.com/squareup.comms.FallbackSwipe", 
        Syntax.PROTO_2, 
        null, 
        "buyer-misc.proto"
      ) {
      override fun encodedSize(value: FallbackSwipe): Int {
        var size = value.unknownFields.size
        // A null field adds nothing to the size. A set field is always written, NONE included, so
        // type NONE costs 2 bytes: one tag byte and one value byte.
        size += ChipCardFallbackIndicator.ADAPTER.encodedSizeWithTag(1, value.type)
        size += com.squareup.comms.protos.common.Card.ADAPTER.encodedSizeWithTag(2, value.card)
        return size
      }

      override fun encode(writer: com.squareup.wire.ProtoWriter, value: FallbackSwipe) {
        ChipCardFallbackIndicator.ADAPTER.encodeWithTag(writer, 1, value.type)
        com.squareup.comms.protos.common.Card.ADAPTER.encodeWithTag(writer, 2, value.card)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: FallbackSwipe) {
        writer.writeBytes(value.unknownFields)
        // Writes in the opposite order to the forward encode so that both produce identical bytes.
        com.squareup.comms.protos.common.Card.ADAPTER.encodeWithTag(writer, 2, value.card)
        ChipCardFallbackIndicator.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: com.squareup.wire.ProtoReader): FallbackSwipe {
        var type: com.squareup.comms.protos.buyer.FallbackSwipe.ChipCardFallbackIndicator? = null
        var card: com.squareup.comms.protos.common.Card? = null
        // A later occurrence of either tag replaces the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Enum values this version doesn't know are kept as unknown fields.
            1 -> try {
                // A value of 7, for example, has no constant, so the adapter throws and 7 is
                // stored as a varint unknown field under tag 1 while type stays null. Re-encoding
                // then writes it back after the known fields.
                type = ChipCardFallbackIndicator.ADAPTER.decode(reader)
              } catch (e: com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, com.squareup.wire.FieldEncoding.VARINT, e.value.toLong())
              }
            2 -> card = com.squareup.comms.protos.common.Card.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FallbackSwipe(
          type = type,
          card = card,
          unknownFields = unknownFields
        )
      }

      // Redacts the card only when it is present, keeps type unchanged, and drops all unknown
      // bytes, including any preserved unknown enum numbers.
      override fun redact(value: FallbackSwipe): FallbackSwipe = value.copy(
        card = value.card?.let(com.squareup.comms.protos.common.Card.ADAPTER::redact),
        unknownFields = okio.ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<FallbackSwipe> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    public fun build(body: Builder.() -> Unit): FallbackSwipe {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }

  /**
   * Each constant's value is its number on the wire.
   */
  public enum class ChipCardFallbackIndicator(
    override val `value`: Int,
  ) : WireEnum {
    NONE(0),
    TECHNICAL(1),
    SCHEME(2),
    ;

    public companion object {
      /**
       * NONE is given to the adapter as its identity value. Lookups go through fromValue, and a
       * null result is what surfaces as EnumConstantNotFoundException during decode.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ChipCardFallbackIndicator> = object : EnumAdapter<ChipCardFallbackIndicator>(
        ChipCardFallbackIndicator::class,
        Syntax.PROTO_2,
        ChipCardFallbackIndicator.NONE
      ) {
        override fun fromValue(`value`: Int): ChipCardFallbackIndicator? = ChipCardFallbackIndicator.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ChipCardFallbackIndicator? = when (`value`) {
        0 -> NONE
        1 -> TECHNICAL
        2 -> SCHEME
        else -> null
      }
    }
  }
}
