/*
 * Models a protobuf request made of a merchant token, an itemization IdPair, the gift card's
 * CardData and its entry method, plus any fields unknown to this schema. The companion's ADAPTER
 * handles encoding, sizing, decoding and redaction, and CREATOR reuses it for Android Parcels.
 * Builder, newBuilder and copy are alternate routes to fresh immutable instances, and each threads
 * unknownFields through so unrecognized data survives a decode-modify-encode cycle. Decoding
 * tolerates entry method numbers that the local enum lacks by keeping them as unknown fields
 * rather than failing.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardTender.Card
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Tags 1 to 4 map to the four fields in declaration order. entry_method is an enum from
 * CardTender.Card, so it travels as a varint, while the other three are length-delimited.
 */
class RegisterGiftCardRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField val merchant_token: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER",
    schemaIndex = 1
  )
  @JvmField val itemization_id_pair: IdPair? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.bills.CardData#ADAPTER",
    schemaIndex = 2
  )
  @JvmField val gift_card_data: CardData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.client.bills.CardTender${'$'}Card${'$'}EntryMethod#ADAPTER",
    schemaIndex = 3
  )
  @JvmField val entry_method: Card.EntryMethod? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RegisterGiftCardRequest, RegisterGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a new Builder, so edits made there never touch
   * this immutable instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.merchant_token = merchant_token
    builder.itemization_id_pair = itemization_id_pair
    builder.gift_card_data = gift_card_data
    builder.entry_method = entry_method
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegisterGiftCardRequest) return false
    // Unknown bytes are compared first. As a result, a message decoded with an unrecognized entry
    // method differs from one whose entry_method was simply left null.
    if (unknownFields != other.unknownFields) return false
    if (merchant_token != other.merchant_token) return false
    if (itemization_id_pair != other.itemization_id_pair) return false
    if (gift_card_data != other.gift_card_data) return false
    if (entry_method != other.entry_method) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Computed once and stored in the inherited hashCode field, where 0 doubles as the
    // not-yet-computed marker.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and null fields add 0. For
      // example, if only merchant_token is set with hash h and the unknown fields hash to u, the
      // result is (u*37+h)*37*37*37.
      result = result * 37 + merchant_token.hashCode()
      result = result * 37 + itemization_id_pair.hashCode()
      result = result * 37 + gift_card_data.hashCode()
      result = result * 37 + entry_method.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The merchant token goes through Wire's sanitize helper instead of being interpolated raw,
    // while the nested values print through their own toString.
    if (merchant_token != null) result += """merchant_token=${sanitize(merchant_token)}"""
    if (itemization_id_pair != null) result += """itemization_id_pair=$itemization_id_pair"""
    if (gift_card_data != null) result += """gift_card_data=$gift_card_data"""
    if (entry_method != null) result += """entry_method=$entry_method"""
    return result.joinToString(prefix = "RegisterGiftCardRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument has a default, so copy(entry_method = null) changes only that field and keeps
   * the unknown bytes.
   */
  fun copy(
    merchant_token: String? = this.merchant_token,
    itemization_id_pair: IdPair? = this.itemization_id_pair,
    gift_card_data: CardData? = this.gift_card_data,
    entry_method: Card.EntryMethod? = this.entry_method,
    unknownFields: ByteString = this.unknownFields
  ): RegisterGiftCardRequest = RegisterGiftCardRequest(merchant_token, itemization_id_pair,
      gift_card_data, entry_method, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and the companion build DSL. The setters return the
   * builder, so calls can be chained.
   */
  class Builder : Message.Builder<RegisterGiftCardRequest, Builder>() {
    @JvmField
    var merchant_token: String? = null

    @JvmField
    var itemization_id_pair: IdPair? = null

    @JvmField
    var gift_card_data: CardData? = null

    @JvmField
    var entry_method: Card.EntryMethod? = null

    fun merchant_token(merchant_token: String?): Builder {
      this.merchant_token = merchant_token
      return this
    }

    fun itemization_id_pair(itemization_id_pair: IdPair?): Builder {
      this.itemization_id_pair = itemization_id_pair
      return this
    }

    fun gift_card_data(gift_card_data: CardData?): Builder {
      this.gift_card_data = gift_card_data
      return this
    }

    fun entry_method(entry_method: Card.EntryMethod?): Builder {
      this.entry_method = entry_method
      return this
    }

    // Fields left unset stay null in the built message, since none of them is checked as required
    // here.
    override fun build(): RegisterGiftCardRequest = RegisterGiftCardRequest(
          merchant_token = merchant_token,
          itemization_id_pair = itemization_id_pair,
          gift_card_data = gift_card_data,
          entry_method = entry_method,
          unknownFields = buildUnknownFields()
      )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<RegisterGiftCardRequest> =
        object : ProtoAdapter<RegisterGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RegisterGiftCardRequest::class, 
      "type.googleapis.com/squareup.client.giftcards.RegisterGiftCardRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      // Sums the tag, length and body of each present field and adds the unknown bytes verbatim.
      // entry_method costs a tag byte plus its varint, so an enum value below 128 adds 2 bytes.
      override fun encodedSize(value: RegisterGiftCardRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_token)
        size += IdPair.ADAPTER.encodedSizeWithTag(2, value.itemization_id_pair)
        size += CardData.ADAPTER.encodedSizeWithTag(3, value.gift_card_data)
        size += Card.EntryMethod.ADAPTER.encodedSizeWithTag(4, value.entry_method)
        return size
      }

      // Writes tags 1 to 4 in order, then the unknown bytes, so re-encoding a decoded message
      // places unrecognized data after the known fields.
      override fun encode(writer: ProtoWriter, value: RegisterGiftCardRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token)
        IdPair.ADAPTER.encodeWithTag(writer, 2, value.itemization_id_pair)
        CardData.ADAPTER.encodeWithTag(writer, 3, value.gift_card_data)
        Card.EntryMethod.ADAPTER.encodeWithTag(writer, 4, value.entry_method)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encoder. Because ReverseProtoWriter prepends, the unknown bytes and
      // tags are written last-to-first, so the final bytes come out in the same order.
      override fun encode(writer: ReverseProtoWriter, value: RegisterGiftCardRequest) {
        writer.writeBytes(value.unknownFields)
        Card.EntryMethod.ADAPTER.encodeWithTag(writer, 4, value.entry_method)
        CardData.ADAPTER.encodeWithTag(writer, 3, value.gift_card_data)
        IdPair.ADAPTER.encodeWithTag(writer, 2, value.itemization_id_pair)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_token)
      }

      override fun decode(reader: ProtoReader): RegisterGiftCardRequest {
        var merchant_token: String? = null
        var itemization_id_pair: IdPair? = null
        var gift_card_data: CardData? = null
        var entry_method: Card.EntryMethod? = null
        // forEachTag reads to the end of the message and hands back the bytes of every field
        // passed to readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> merchant_token = ProtoAdapter.STRING.decode(reader)
            2 -> itemization_id_pair = IdPair.ADAPTER.decode(reader)
            3 -> gift_card_data = CardData.ADAPTER.decode(reader)
            // An entry method number that the local EntryMethod enum lacks throws
            // EnumConstantNotFoundException instead of yielding a value.
            4 -> try {
              entry_method = Card.EntryMethod.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The raw number is kept as an unknown varint field under tag 4. entry_method stays
              // null here, yet the value is written back out when the message is re-encoded.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return RegisterGiftCardRequest(
          merchant_token = merchant_token,
          itemization_id_pair = itemization_id_pair,
          gift_card_data = gift_card_data,
          entry_method = entry_method,
          unknownFields = unknownFields
        )
      }

      // Only the two nested messages are redacted, each through its own adapter. merchant_token
      // and entry_method keep their values through copy's defaults, and unknown fields are
      // cleared.
      override fun redact(value: RegisterGiftCardRequest): RegisterGiftCardRequest = value.copy(
          itemization_id_pair = value.itemization_id_pair?.let(IdPair.ADAPTER::redact),
          gift_card_data = value.gift_card_data?.let(CardData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
    }

    /**
     * Parcelable creator that rebuilds instances by decoding their bytes with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RegisterGiftCardRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Inline DSL that runs the block against a new Builder and builds it, as in build {
     * merchant_token = m }.
     */
    inline fun build(block: Builder.() -> Unit): RegisterGiftCardRequest =
        Builder().apply(block).build()
  }
}
