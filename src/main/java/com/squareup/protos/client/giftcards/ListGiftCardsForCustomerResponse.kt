/*
 * Holds a Wire protocol-buffer message with a repeated GiftCard field under tag 1, an optional
 * Status under tag 2, and the bytes of any unrecognized fields. The companion ADAPTER sizes,
 * encodes, decodes and redacts instances, and CREATOR uses that adapter for Android parceling.
 * Builder, copy and the inline build function each create a new instance instead of changing an
 * existing one. This lets hashCode store its result after the first computation.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.protos.client.Status
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class ListGiftCardsForCustomerResponse(
  gift_cards: List<GiftCard> = emptyList(),
  status: Status? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ListGiftCardsForCustomerResponse, ListGiftCardsForCustomerResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.giftcards.GiftCard#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The constructor argument goes through immutableCopyOf under the name gift_cards, and the
   * default is an empty list, so this property is never null.
   */
  val gift_cards: List<GiftCard> = immutableCopyOf("gift_cards", gift_cards)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.Status#ADAPTER",
    schemaIndex = 1
  )
  val status: Status? = status

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.gift_cards = gift_cards
    builder.status = status
    // Unknown fields are passed to the builder so that build() can return them through
    // buildUnknownFields, and bytes this class doesn't recognize survive a round trip.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListGiftCardsForCustomerResponse) return false
    // Unrecognized bytes count toward equality, so two messages with the same gift cards and
    // status but different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (gift_cards != other.gift_cards) return false
    if (status != other.status) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored value of 0 means the hash hasn't been computed yet. A message whose hash really
    // comes out as 0 is recomputed on every call and gets the same result each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + gift_cards.hashCode()
      // Fields are combined with a multiplier of 37, and a null status contributes 0.
      result = result * 37 + (status?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list and a null status are left out, so a default instance prints as
    // ListGiftCardsForCustomerResponse{}.
    if (gift_cards.isNotEmpty()) result += """gift_cards=$gift_cards"""
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "ListGiftCardsForCustomerResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    gift_cards: List<GiftCard> = this.gift_cards,
    status: Status? = this.status,
    unknownFields: ByteString = this.unknownFields
  ): ListGiftCardsForCustomerResponse = ListGiftCardsForCustomerResponse(gift_cards, status, unknownFields)

  class Builder : Message.Builder<ListGiftCardsForCustomerResponse, Builder>() {
    @JvmField
    var gift_cards: List<GiftCard> = emptyList()

    @JvmField
    var status: Status? = null

    fun gift_cards(gift_cards: List<GiftCard>): Builder {
      // The list is checked for null elements before it is stored, so a bad element fails here
      // instead of at build().
      checkElementsNotNull(gift_cards)
      this.gift_cards = gift_cards
      return this
    }

    fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    override fun build(): ListGiftCardsForCustomerResponse {
      return ListGiftCardsForCustomerResponse(
        gift_cards = gift_cards,
        status = status,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListGiftCardsForCustomerResponse> = object : ProtoAdapter<ListGiftCardsForCustomerResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListGiftCardsForCustomerResponse::class, 
      "type.googleapis.com/squareup.client.giftcards.ListGiftCardsForCustomerResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      override fun encodedSize(value: ListGiftCardsForCustomerResponse): Int {
        var size = value.unknownFields.size
        size += GiftCard.ADAPTER.asRepeated().encodedSizeWithTag(1, value.gift_cards)
        size += Status.ADAPTER.encodedSizeWithTag(2, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListGiftCardsForCustomerResponse) {
        GiftCard.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.gift_cards)
        Status.ADAPTER.encodeWithTag(writer, 2, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end. Writing unknown fields first, then tag
      // 2, then tag 1 gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ListGiftCardsForCustomerResponse) {
        writer.writeBytes(value.unknownFields)
        Status.ADAPTER.encodeWithTag(writer, 2, value.status)
        GiftCard.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.gift_cards)
      }

      override fun decode(reader: ProtoReader): ListGiftCardsForCustomerResponse {
        val gift_cards = mutableListOf<GiftCard>()
        var status: Status? = null
        // forEachTag runs the lambda once for each tag it reads and returns the bytes collected by
        // readUnknownField for the tags this class doesn't handle.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record adds one card, so cards keep their wire order. If tag 2 appears
            // twice, the later value replaces the earlier one.
            1 -> gift_cards.add(GiftCard.ADAPTER.decode(reader))
            2 -> status = Status.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ListGiftCardsForCustomerResponse(
          gift_cards = gift_cards,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Each gift card and the status are redacted by their own adapters. Unknown fields are
      // dropped because their contents can't be inspected.
      override fun redact(value: ListGiftCardsForCustomerResponse): ListGiftCardsForCustomerResponse = value.copy(
        gift_cards = value.gift_cards.redactElements(GiftCard.ADAPTER),
        status = value.status?.let{ Status.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ListGiftCardsForCustomerResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a new Builder and then builds it, as in build { status = s }.
     */
    inline fun build(body: Builder.() -> Unit): ListGiftCardsForCustomerResponse =
        Builder().apply(body).build()
  }
}
