/*
 * Models one request for a page of a gift card report, as an immutable protocol buffer message.
 * Its fields are an optional time range, cursor and page limit, four repeated filter lists, and
 * optional minimum and maximum balances. A caller either passes values to the constructor or fills
 * a mutable Builder and calls build(); newBuilder() and copy() go the other way and start from an
 * existing message. The companion ADAPTER turns a message into proto2 wire bytes and back, and
 * CREATOR reuses it for Android parcels. Bytes the decoder does not recognise ride along in
 * unknownFields so that re-encoding keeps them.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.protos.client.giftcards.ListGiftCardsReportResponse.ListGiftCardsReportItem
import com.squareup.protos.common.Money
import com.squareup.protos.common.time.DateTimeInterval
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The repeated filters are plain constructor parameters rather than properties, so the body can
 * store each one through immutableCopyOf. A caller therefore cannot change the message by mutating
 * the list it passed in afterwards.
 */
class ListGiftCardsReportRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.protos.common.time.DateTimeInterval#ADAPTER", schemaIndex = 0)
    @JvmField
    val time_range: DateTimeInterval? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 1)
    @JvmField
    val cursor: String? = null,
    /**
     * Maximum number of records to return per page
     *
     * Default: 30
     */
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT32", schemaIndex = 2)
    @JvmField
    val limit: Int? = null,
    unit_tokens: List<String> = emptyList(),
    card_types: List<GiftCard.CardType> = emptyList(),
    funding_sources: List<ListGiftCardsReportItem.FundingSource> = emptyList(),
    attributes: List<ListGiftCardsReportItem.Attribute> = emptyList(),
    @field:WireField(tag = 8, adapter = "com.squareup.protos.common.Money#ADAPTER", schemaIndex = 7)
    @JvmField
    val min_balance: Money? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.protos.common.Money#ADAPTER", schemaIndex = 8)
    @JvmField
    val max_balance: Money? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ListGiftCardsReportRequest, ListGiftCardsReportRequest.Builder>(ADAPTER, unknownFields) {

    /**
     * Repeated string field with tag 4; the name passed to immutableCopyOf labels the field if the
     * list is rejected.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 3,
    )
    @JvmField
    val unit_tokens: List<String> = immutableCopyOf("unit_tokens", unit_tokens)

    /**
     * Enum values with tag 5. An enum number the decoder does not recognise never lands here;
     * decode moves it into unknownFields.
     */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.protos.client.giftcards.GiftCard${'$'}CardType#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    @JvmField
    val card_types: List<GiftCard.CardType> = immutableCopyOf("card_types", card_types)

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.protos.client.giftcards.ListGiftCardsReportResponse${'$'}ListGiftCardsReportItem${'$'}FundingSource#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 5,
    )
    @JvmField
    val funding_sources: List<ListGiftCardsReportItem.FundingSource> =
        immutableCopyOf("funding_sources", funding_sources)

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.protos.client.giftcards.ListGiftCardsReportResponse${'$'}ListGiftCardsReportItem${'$'}Attribute#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 6,
    )
    @JvmField
    val attributes: List<ListGiftCardsReportItem.Attribute> = immutableCopyOf("attributes", attributes)

    /**
     * The builder gets the same list instances, which are already immutable, so the builder's
     * setters replace them rather than mutate them. Unknown fields are re-added so that build() on
     * an unchanged builder gives an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.time_range = time_range
        builder.cursor = cursor
        builder.limit = limit
        builder.unit_tokens = unit_tokens
        builder.card_types = card_types
        builder.funding_sources = funding_sources
        builder.attributes = attributes
        builder.min_balance = min_balance
        builder.max_balance = max_balance
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields is part of equality, so two requests with identical known fields are unequal
     * if only one of them carried unrecognised bytes from the wire.
     */
    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other !is ListGiftCardsReportRequest -> false
        unknownFields != other.unknownFields -> false
        time_range != other.time_range -> false
        cursor != other.cursor -> false
        limit != other.limit -> false
        unit_tokens != other.unit_tokens -> false
        card_types != other.card_types -> false
        funding_sources != other.funding_sources -> false
        attributes != other.attributes -> false
        min_balance != other.min_balance -> false
        max_balance != other.max_balance -> false
        else -> true
    }

    /**
     * The hash is cached in the superclass field, and 0 means it has not been computed yet. A hash
     * that happens to come out as 0 is simply recomputed on every call. A null optional field adds
     * 0, and each step multiplies the running value by 37 before adding the next field.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (time_range?.hashCode() ?: 0)
            result = result * 37 + (cursor?.hashCode() ?: 0)
            result = result * 37 + (limit?.hashCode() ?: 0)
            result = result * 37 + unit_tokens.hashCode()
            result = result * 37 + card_types.hashCode()
            result = result * 37 + funding_sources.hashCode()
            result = result * 37 + attributes.hashCode()
            result = result * 37 + (min_balance?.hashCode() ?: 0)
            result = result * 37 + (max_balance?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null optionals and empty lists are left out, so a request with only limit = 10 prints as
     * ListGiftCardsReportRequest{limit=10}. Only the string-typed values go through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (time_range != null) result += """time_range=$time_range"""
        if (cursor != null) result += """cursor=${sanitize(cursor)}"""
        if (limit != null) result += """limit=$limit"""
        if (unit_tokens.isNotEmpty()) result += """unit_tokens=${sanitize(unit_tokens)}"""
        if (card_types.isNotEmpty()) result += """card_types=$card_types"""
        if (funding_sources.isNotEmpty()) result += """funding_sources=$funding_sources"""
        if (attributes.isNotEmpty()) result += """attributes=$attributes"""
        if (min_balance != null) result += """min_balance=$min_balance"""
        if (max_balance != null) result += """max_balance=$max_balance"""
        return result.joinToString(prefix = "ListGiftCardsReportRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value. The result is built through the primary
     * constructor, so the lists are copied and checked again.
     */
    fun copy(
        time_range: DateTimeInterval? = this.time_range,
        cursor: String? = this.cursor,
        limit: Int? = this.limit,
        unit_tokens: List<String> = this.unit_tokens,
        card_types: List<GiftCard.CardType> = this.card_types,
        funding_sources: List<ListGiftCardsReportItem.FundingSource> = this.funding_sources,
        attributes: List<ListGiftCardsReportItem.Attribute> = this.attributes,
        min_balance: Money? = this.min_balance,
        max_balance: Money? = this.max_balance,
        unknownFields: ByteString = this.unknownFields,
    ): ListGiftCardsReportRequest = ListGiftCardsReportRequest(
        time_range = time_range,
        cursor = cursor,
        limit = limit,
        unit_tokens = unit_tokens,
        card_types = card_types,
        funding_sources = funding_sources,
        attributes = attributes,
        min_balance = min_balance,
        max_balance = max_balance,
        unknownFields = unknownFields,
    )

    /**
     * Mutable counterpart of the message. Its public fields can be assigned directly, which skips
     * the element checks in the setter methods, but build() still passes everything through the
     * constructor's immutableCopyOf.
     */
    class Builder : Message.Builder<ListGiftCardsReportRequest, Builder>() {
        @JvmField
        var time_range: DateTimeInterval? = null

        @JvmField
        var cursor: String? = null

        /**
         * Maximum number of records to return per page
         *
         * Default: 30
         */
        @JvmField
        var limit: Int? = null

        @JvmField
        var unit_tokens: List<String> = emptyList()

        @JvmField
        var card_types: List<GiftCard.CardType> = emptyList()

        @JvmField
        var funding_sources: List<ListGiftCardsReportItem.FundingSource> = emptyList()

        @JvmField
        var attributes: List<ListGiftCardsReportItem.Attribute> = emptyList()

        @JvmField
        var min_balance: Money? = null

        @JvmField
        var max_balance: Money? = null

        fun time_range(time_range: DateTimeInterval?) = apply { this.time_range = time_range }

        fun cursor(cursor: String?) = apply { this.cursor = cursor }

        /**
         * Maximum number of records to return per page
         *
         * Default: 30
         */
        fun limit(limit: Int?) = apply { this.limit = limit }

        // The null-element check runs here, when the list is set, so a bad list fails at the call
        // that supplied it rather than later in build().
        fun unit_tokens(unit_tokens: List<String>) = apply {
            checkElementsNotNull(unit_tokens)
            this.unit_tokens = unit_tokens
        }

        fun card_types(card_types: List<GiftCard.CardType>) = apply {
            checkElementsNotNull(card_types)
            this.card_types = card_types
        }

        fun funding_sources(funding_sources: List<ListGiftCardsReportItem.FundingSource>) = apply {
            checkElementsNotNull(funding_sources)
            this.funding_sources = funding_sources
        }

        fun attributes(attributes: List<ListGiftCardsReportItem.Attribute>) = apply {
            checkElementsNotNull(attributes)
            this.attributes = attributes
        }

        fun min_balance(min_balance: Money?) = apply { this.min_balance = min_balance }

        fun max_balance(max_balance: Money?) = apply { this.max_balance = max_balance }

        // buildUnknownFields() returns the bytes gathered through addUnknownFields, for example
        // those carried over by newBuilder().
        override fun build(): ListGiftCardsReportRequest = ListGiftCardsReportRequest(
            time_range = time_range,
            cursor = cursor,
            limit = limit,
            unit_tokens = unit_tokens,
            card_types = card_types,
            funding_sources = funding_sources,
            attributes = attributes,
            min_balance = min_balance,
            max_balance = max_balance,
            unknownFields = buildUnknownFields(),
        )
    }

    /**
     * The companion holds the wire adapter, the parcel creator, the default page size and a
     * lambda-style build helper.
     */
    companion object {
        /**
         * Describes the message as length-delimited proto2, with the type URL and the source
         * .proto path that the adapter reports.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ListGiftCardsReportRequest> = object :
            ProtoAdapter<ListGiftCardsReportRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                ListGiftCardsReportRequest::class,
                "type.googleapis.com/squareup.client.giftcards.ListGiftCardsReportRequest",
                Syntax.PROTO_2,
                null,
                "squareup/client/gift_cards/service.proto",
            ) {
            // Must agree byte for byte with encode, because callers size buffers from it. A null
            // optional or an empty list adds 0, and the unknown field bytes count at their raw
            // length.
            override fun encodedSize(value: ListGiftCardsReportRequest): Int {
                var size = value.unknownFields.size
                size += DateTimeInterval.ADAPTER.encodedSizeWithTag(1, value.time_range)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cursor)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.limit)
                // Each list element is written as its own tag-4 record, so three tokens add three
                // tags and three length-prefixed strings.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.unit_tokens)
                size += GiftCard.CardType.ADAPTER.asRepeated().encodedSizeWithTag(5, value.card_types)
                size += ListGiftCardsReportItem.FundingSource.ADAPTER.asRepeated()
                    .encodedSizeWithTag(6, value.funding_sources)
                size += ListGiftCardsReportItem.Attribute.ADAPTER.asRepeated()
                    .encodedSizeWithTag(7, value.attributes)
                size += Money.ADAPTER.encodedSizeWithTag(8, value.min_balance)
                size += Money.ADAPTER.encodedSizeWithTag(9, value.max_balance)
                return size
            }

            // Writes fields in ascending tag order and appends the preserved unknown field bytes
            // last.
            override fun encode(writer: ProtoWriter, value: ListGiftCardsReportRequest) {
                DateTimeInterval.ADAPTER.encodeWithTag(writer, 1, value.time_range)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.limit)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.unit_tokens)
                GiftCard.CardType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.card_types)
                ListGiftCardsReportItem.FundingSource.ADAPTER.asRepeated()
                    .encodeWithTag(writer, 6, value.funding_sources)
                ListGiftCardsReportItem.Attribute.ADAPTER.asRepeated()
                    .encodeWithTag(writer, 7, value.attributes)
                Money.ADAPTER.encodeWithTag(writer, 8, value.min_balance)
                Money.ADAPTER.encodeWithTag(writer, 9, value.max_balance)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end toward the front. The calls therefore
            // run in the opposite order, with unknown fields first and tags 9 down to 1, to
            // produce the same layout as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: ListGiftCardsReportRequest) {
                writer.writeBytes(value.unknownFields)
                Money.ADAPTER.encodeWithTag(writer, 9, value.max_balance)
                Money.ADAPTER.encodeWithTag(writer, 8, value.min_balance)
                ListGiftCardsReportItem.Attribute.ADAPTER.asRepeated()
                    .encodeWithTag(writer, 7, value.attributes)
                ListGiftCardsReportItem.FundingSource.ADAPTER.asRepeated()
                    .encodeWithTag(writer, 6, value.funding_sources)
                GiftCard.CardType.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.card_types)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.unit_tokens)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.limit)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cursor)
                DateTimeInterval.ADAPTER.encodeWithTag(writer, 1, value.time_range)
            }

            // Starts from null optionals and empty mutable lists, then fills them as tags arrive.
            override fun decode(reader: ProtoReader): ListGiftCardsReportRequest {
                var time_range: DateTimeInterval? = null
                var cursor: String? = null
                var limit: Int? = null
                val unit_tokens = mutableListOf<String>()
                val card_types = mutableListOf<GiftCard.CardType>()
                val funding_sources = mutableListOf<ListGiftCardsReportItem.FundingSource>()
                val attributes = mutableListOf<ListGiftCardsReportItem.Attribute>()
                var min_balance: Money? = null
                var max_balance: Money? = null
                // forEachTag reads until the message ends and returns the bytes saved for
                // unrecognised tags. If a singular field appears twice, the later value overwrites
                // the earlier one; repeated fields append. Any tag outside 1 to 9 is kept through
                // readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> time_range = DateTimeInterval.ADAPTER.decode(reader)
                        2 -> cursor = ProtoAdapter.STRING.decode(reader)
                        3 -> limit = ProtoAdapter.UINT32.decode(reader)
                        4 -> unit_tokens.add(ProtoAdapter.STRING.decode(reader))
                        // tryDecode appends a known enum value to card_types. For an unrecognised
                        // number, say 99, it throws, and the number is saved as a varint under tag
                        // 5 in unknownFields, so the list stays unchanged but re-encoding still
                        // emits the value.
                        5 ->
                            try {
                                GiftCard.CardType.ADAPTER.tryDecode(reader, card_types)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }

                        // Same fallback as tag 5: an unrecognised funding source number is kept as
                        // an unknown varint field with tag 6.
                        6 ->
                            try {
                                ListGiftCardsReportItem.FundingSource.ADAPTER.tryDecode(
                                    reader,
                                    funding_sources,
                                )
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }

                        // Same fallback for attributes under tag 7.
                        7 ->
                            try {
                                ListGiftCardsReportItem.Attribute.ADAPTER.tryDecode(reader, attributes)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }

                        8 -> min_balance = Money.ADAPTER.decode(reader)
                        9 -> max_balance = Money.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The decoded mutable lists go through the constructor, which stores immutable
                // copies of them.
                return ListGiftCardsReportRequest(
                    time_range = time_range,
                    cursor = cursor,
                    limit = limit,
                    unit_tokens = unit_tokens,
                    card_types = card_types,
                    funding_sources = funding_sources,
                    attributes = attributes,
                    min_balance = min_balance,
                    max_balance = max_balance,
                    unknownFields = unknownFields,
                )
            }

            // Only the time range and the two balances are handed to their own adapters' redact; a
            // null one stays null through ?.let. Cursor, limit and all four filter lists are kept
            // as they are, while unknownFields is cleared because its contents cannot be
            // inspected.
            override fun redact(value: ListGiftCardsReportRequest): ListGiftCardsReportRequest =
                value.copy(
                    time_range = value.time_range?.let(DateTimeInterval.ADAPTER::redact),
                    min_balance = value.min_balance?.let(Money.ADAPTER::redact),
                    max_balance = value.max_balance?.let(Money.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY,
                )
        }

        /**
         * Fixed serialization version for the class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Same value as the documented page-size default. Nothing in this class applies it: an
         * unset limit stays null, and it is also left out of the encoded bytes.
         */
        const val DEFAULT_LIMIT: Int = 30

        /**
         * Parcels carry the ADAPTER encoding, so parcel round trips match wire round trips,
         * unknown fields included.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ListGiftCardsReportRequest> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Lets callers write ListGiftCardsReportRequest.build { limit = 10 }, which runs the block
         * on a fresh Builder and then calls build().
         */
        fun build(body: Builder.() -> Unit): ListGiftCardsReportRequest = Builder().apply(body).build()
    }
}
