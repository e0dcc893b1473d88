/*
 * Defines a protocol buffer message for a magnetic-stripe swipe, carrying an optional card,
 * optional reader info and an optional previous pre-auth tip as a 64-bit integer. Instances are
 * made through the constructor, the Builder or the build DSL. None of these paths enforce any
 * field, so an empty swipe is valid. The companion ADAPTER handles sizing, forward and reverse
 * encoding, decoding and redaction, and CREATOR routes Android parcels through that adapter. Any
 * tag the decoder does not know is kept in unknownFields and written back out when the message is
 * encoded again.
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
import okio.ByteString

/**
 * Declared tags are 1, 3 and 4. A tag 2 found on the wire is not mapped to a field and is kept in
 * unknownFields.
 */
class MagSwipe(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.comms.protos.common.Card#ADAPTER",
        schemaIndex = 0
    )
    @JvmField
    val card: Card? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.comms.protos.buyer.BuyerCardReaderInfo#ADAPTER",
        schemaIndex = 1
    )
    @JvmField
    val card_reader_info: BuyerCardReaderInfo? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 2
    )
    @JvmField
    val previous_pre_auth_tip: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MagSwipe, MagSwipe.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries the unknown bytes over as well, so building an unchanged copy keeps them.
     */
    override fun newBuilder() = Builder().also {
        it.card = card
        it.card_reader_info = card_reader_info
        it.previous_pre_auth_tip = previous_pre_auth_tip
        it.addUnknownFields(unknownFields)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MagSwipe) return false
        // Unknown bytes count toward equality, as the known fields do.
        if (unknownFields != other.unknownFields) return false
        if (card != other.card) return false
        if (card_reader_info != other.card_reader_info) return false
        if (previous_pre_auth_tip != other.previous_pre_auth_tip) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field adds 0 at its step, so the hash still depends on which fields are set
            // and where they sit.
            result = result * 37 + (card?.hashCode() ?: 0)
            result = result * 37 + (card_reader_info?.hashCode() ?: 0)
            result = result * 37 + (previous_pre_auth_tip?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out of the text. A swipe with nothing set prints as MagSwipe{}.
        if (card != null) result += "card=$card"
        if (card_reader_info != null) result += "card_reader_info=$card_reader_info"
        if (previous_pre_auth_tip != null) result += "previous_pre_auth_tip=$previous_pre_auth_tip"
        return result.joinToString(separator = ", ", prefix = "MagSwipe{", postfix = "}")
    }

    fun copy(
        card: Card? = this.card,
        card_reader_info: BuyerCardReaderInfo? = this.card_reader_info,
        previous_pre_auth_tip: Long? = this.previous_pre_auth_tip,
        unknownFields: ByteString = this.unknownFields
    ): MagSwipe = MagSwipe(card, card_reader_info, previous_pre_auth_tip, unknownFields)

    class Builder : Message.Builder<MagSwipe, Builder>() {
        @JvmField
        var card: Card? = null

        @JvmField
        var card_reader_info: BuyerCardReaderInfo? = null

        @JvmField
        var previous_pre_auth_tip: Long? = null

        fun card(card: Card?) = apply { this.card = card }

        fun card_reader_info(card_reader_info: BuyerCardReaderInfo?) =
            apply { this.card_reader_info = card_reader_info }

        fun previous_pre_auth_tip(previous_pre_auth_tip: Long?) =
            apply { this.previous_pre_auth_tip = previous_pre_auth_tip }

        // Never throws, because every field is optional. Unset fields simply stay null.
        override fun build(): MagSwipe = MagSwipe(
            card = card,
            card_reader_info = card_reader_info,
            previous_pre_auth_tip = previous_pre_auth_tip,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MagSwipe> = object : ProtoAdapter<MagSwipe>(
            FieldEncoding.LENGTH_DELIMITED,
            MagSwipe::class,
            "type.googleapis.com/squareup.comms.MagSwipe",
            Syntax.PROTO_2,
            null,
            "buyer-misc.proto"
        ) {
            // A null field adds nothing, since encodedSizeWithTag gives 0 for null. For example, a
            // tip of 500 adds 3 bytes: 1 for the tag and 2 for the varint. A negative tip takes a
            // 10-byte varint, so it adds 11.
            override fun encodedSize(value: MagSwipe): Int {
                var size = value.unknownFields.size
                size += Card.ADAPTER.encodedSizeWithTag(1, value.card)
                size += BuyerCardReaderInfo.ADAPTER.encodedSizeWithTag(
                        3, value.card_reader_info)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4,
                        value.previous_pre_auth_tip)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MagSwipe) {
                Card.ADAPTER.encodeWithTag(writer, 1, value.card)
                BuyerCardReaderInfo.ADAPTER.encodeWithTag(writer, 3,
                        value.card_reader_info)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.previous_pre_auth_tip)
                // Unknown fields are written after the known tags 1, 3 and 4, so re-encoding a
                // decoded swipe keeps its unrecognized data.
                writer.writeBytes(value.unknownFields)
            }

            // The fields are written in reverse because the reverse writer prepends. The finished
            // bytes match the forward encode: tag 1, tag 3, tag 4, then unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: MagSwipe) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.previous_pre_auth_tip)
                BuyerCardReaderInfo.ADAPTER.encodeWithTag(writer, 3,
                        value.card_reader_info)
                Card.ADAPTER.encodeWithTag(writer, 1, value.card)
            }

            override fun decode(reader: ProtoReader): MagSwipe {
                var card: Card? = null
                var card_reader_info: BuyerCardReaderInfo? = null
                var previous_pre_auth_tip: Long? = null
                // Each known tag simply assigns its field, so if a tag repeats, the last value
                // read is the one kept.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> card = Card.ADAPTER.decode(reader)
                    3 -> card_reader_info = BuyerCardReaderInfo.ADAPTER.decode(reader)
                    4 -> previous_pre_auth_tip = ProtoAdapter.INT64.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // Fields that never appeared stay null, so an empty input decodes to a swipe with
                // every field null and no error.
                return MagSwipe(
                    card = card,
                    card_reader_info = card_reader_info,
                    previous_pre_auth_tip = previous_pre_auth_tip,
                    unknownFields = unknownFields
                )
            }

            // Null nested values stay null, and the set ones go through their own adapters'
            // redact. previous_pre_auth_tip is kept as is, and the unknown fields are cleared.
            override fun redact(value: MagSwipe): MagSwipe = value.copy(
                card = value.card?.let(Card.ADAPTER::redact),
                card_reader_info = value.card_reader_info?.let(BuyerCardReaderInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<MagSwipe> = AndroidMessage.newCreator(ADAPTER)

        inline fun build(body: Builder.() -> Unit): MagSwipe = Builder().apply(body).build()
    }
}
