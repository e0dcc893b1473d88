/*
 * Holds the result of a gift-card search by PAN as an immutable protobuf message with an optional
 * status (tag 1) and a repeated list of report items (tag 2). Bytes for tags it does not know are
 * kept in unknownFields, so re-encoding passes them on. Instances are built through the
 * constructor, the Builder, copy, or the companion ADAPTER, which handles size, encode, decode and
 * redact. CREATOR lets the message cross Android Parcel boundaries by going through that same
 * ADAPTER.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.protos.client.Status
import com.squareup.protos.client.giftcards.ListGiftCardsReportResponse.ListGiftCardsReportItem
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * A response to the gift card by PAN search request.
 */
class SearchGiftCardByPanResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.Status#ADAPTER",
    schemaIndex = 0
  )
  val status: Status? = null,
  gift_cards_report_items: List<ListGiftCardsReportItem> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SearchGiftCardByPanResponse, SearchGiftCardByPanResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.giftcards.ListGiftCardsReportResponse${'$'}ListGiftCardsReportItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * Runs the constructor argument through immutableCopyOf with the field name, so the exposed
   * property is a read-only list and not the caller's list.
   */
  val gift_cards_report_items: List<ListGiftCardsReportItem> =
      immutableCopyOf("gift_cards_report_items", gift_cards_report_items)

  /**
   * The builder gets the same list instance, but its setter replaces the list and never mutates
   * it, so this message is not affected.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.gift_cards_report_items = gift_cards_report_items
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with equal known fields but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchGiftCardByPanResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (gift_cards_report_items != other.gift_cards_report_items) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash that
   * truly comes out as 0 is recomputed on each call. With status null and an empty list, the
   * result is (u*37+0)*37+1, where u is unknownFields.hashCode() and 1 is the empty list's hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + gift_cards_report_items.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Leaves out a null status and an empty list, so a message with neither prints as
   * SearchGiftCardByPanResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (gift_cards_report_items.isNotEmpty()) result += """gift_cards_report_items=$gift_cards_report_items"""
    return result.joinToString(prefix = "SearchGiftCardByPanResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    status: Status? = this.status,
    gift_cards_report_items: List<ListGiftCardsReportItem> = this.gift_cards_report_items,
    unknownFields: ByteString = this.unknownFields
  ): SearchGiftCardByPanResponse = SearchGiftCardByPanResponse(status, gift_cards_report_items,
      unknownFields)

  class Builder : Message.Builder<SearchGiftCardByPanResponse, Builder>() {
    @JvmField
    var status: Status? = null

    @JvmField
    var gift_cards_report_items: List<ListGiftCardsReportItem> = emptyList()

    /**
     * The status of the request.
     */
    fun status(status: Status?) = apply {
      this.status = status
    }

    /**
     * The report items of the found gift cards.
     */
    fun gift_cards_report_items(gift_cards_report_items: List<ListGiftCardsReportItem>) = apply {
      // Rejects a list that contains null elements before storing it, so build never receives
      // nulls.
      checkElementsNotNull(gift_cards_report_items)
      this.gift_cards_report_items = gift_cards_report_items
    }

    override fun build() = SearchGiftCardByPanResponse(status, gift_cards_report_items,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SearchGiftCardByPanResponse> = object :
        ProtoAdapter<SearchGiftCardByPanResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchGiftCardByPanResponse::class, 
      "type.googleapis.com/squareup.client.giftcards.SearchGiftCardByPanResponse", 
      PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      // Must agree byte-for-byte with both encode overrides; a null status adds nothing, and each
      // report item adds its own tag and length prefix.
      override fun encodedSize(value: SearchGiftCardByPanResponse): Int {
        var size = value.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += ListGiftCardsReportItem.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.gift_cards_report_items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SearchGiftCardByPanResponse) {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        ListGiftCardsReportItem.ADAPTER.asRepeated().encodeWithTag(writer, 2,
            value.gift_cards_report_items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in the opposite order: unknown bytes
      // first, then tag 2, then tag 1. The output then matches the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: SearchGiftCardByPanResponse) {
        writer.writeBytes(value.unknownFields)
        ListGiftCardsReportItem.ADAPTER.asRepeated().encodeWithTag(writer, 2,
            value.gift_cards_report_items)
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // If tag 1 repeats, the last value wins; every tag 2 occurrence is appended in order; any
      // other tag is kept as unknown bytes.
      override fun decode(reader: ProtoReader): SearchGiftCardByPanResponse {
        var status: Status? = null
        val gift_cards_report_items = mutableListOf<ListGiftCardsReportItem>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = Status.ADAPTER.decode(reader)
            2 -> gift_cards_report_items.add(ListGiftCardsReportItem.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchGiftCardByPanResponse(
          status = status,
          gift_cards_report_items = gift_cards_report_items,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with unknown bytes dropped and the status and each report item passed
      // through their own adapters' redact.
      override fun redact(value: SearchGiftCardByPanResponse): SearchGiftCardByPanResponse = value.copy(
        status = value.status?.let(Status.ADAPTER::redact),
        gift_cards_report_items = value.gift_cards_report_items.redactElements(ListGiftCardsReportItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<SearchGiftCardByPanResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the lambda on a fresh Builder and then builds, so fields the lambda leaves unset take
     * the Builder defaults.
     */
    inline fun build(body: Builder.() -> Unit): SearchGiftCardByPanResponse =
        Builder().apply(body).build()
  }
}
