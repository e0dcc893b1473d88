/*
 * Defines a protocol buffer message that pairs a required buyer event name with required card
 * reader info, and converts it to and from bytes and Android parcels. Values are built through the
 * Builder or the build DSL, and build() rejects a missing field. Callers encode and decode through
 * the companion ADAPTER, which CREATOR also uses for parcels. The decoder keeps tags it does not
 * recognize in unknownFields, and every encode path writes them back out. The adapter's redact
 * keeps the event name, redacts the reader info through that type's own adapter and drops the
 * unknown fields.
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

/**
 * Both fields are non-null in the constructor. Any incomplete input is therefore rejected earlier,
 * by Builder.build() or by ADAPTER.decode().
 */
class LogReaderEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.comms.protos.buyer.BuyerEventName#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    @JvmField
    val event_name: BuyerEventName,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.comms.protos.buyer.BuyerCardReaderInfo#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    @JvmField
    val card_reader_info: BuyerCardReaderInfo,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LogReaderEvent, LogReaderEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the preserved unknown bytes, so building an unchanged builder gives a
     * message equal to this one.
     */
    override fun newBuilder() = Builder().also {
        it.event_name = event_name
        it.card_reader_info = card_reader_info
        it.addUnknownFields(unknownFields)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogReaderEvent) return false
        // Unknown fields take part in equality, so two events that differ only in unrecognized
        // wire data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (event_name != other.event_name) return false
        if (card_reader_info != other.card_reader_info) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // hash that really comes out as 0 is worked out again on every call, which is still
        // correct.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Fields are folded in declaration order with multiplier 37, so swapping two field
            // values normally changes the hash.
            result = result * 37 + event_name.hashCode()
            result = result * 37 + card_reader_info.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "event_name=$event_name"
        result += "card_reader_info=$card_reader_info"
        return result.joinToString(separator = ", ", prefix = "LogReaderEvent{", postfix = "}")
    }

    fun copy(
        event_name: BuyerEventName = this.event_name,
        card_reader_info: BuyerCardReaderInfo = this.card_reader_info,
        unknownFields: ByteString = this.unknownFields
    ): LogReaderEvent = LogReaderEvent(event_name, card_reader_info, unknownFields)

    class Builder : Message.Builder<LogReaderEvent, Builder>() {
        @JvmField
        var event_name: BuyerEventName? = null

        @JvmField
        var card_reader_info: BuyerCardReaderInfo? = null

        fun event_name(event_name: BuyerEventName) = apply { this.event_name = event_name }

        // Accepts null here even though build() will reject a null card_reader_info.
        fun card_reader_info(card_reader_info: BuyerCardReaderInfo?) =
            apply { this.card_reader_info = card_reader_info }

        // Checks the fields in declaration order. For example, a builder with only event_name set
        // fails here with card_reader_info named in the exception.
        override fun build(): LogReaderEvent {
            val event_name = event_name
                ?: throw missingRequiredFields(this.event_name, "event_name")
            val card_reader_info = card_reader_info
                ?: throw missingRequiredFields(this.card_reader_info, "card_reader_info")
            return LogReaderEvent(
                event_name = event_name,
                card_reader_info = card_reader_info,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LogReaderEvent> = object : ProtoAdapter<LogReaderEvent>(
            FieldEncoding.LENGTH_DELIMITED,
            LogReaderEvent::class,
            "type.googleapis.com/squareup.comms.LogReaderEvent",
            Syntax.PROTO_2,
            null,
            "buyer.proto"
        ) {
            // Must equal the byte count that encode produces, because the size is used as this
            // message's length prefix when it is nested inside another message.
            override fun encodedSize(value: LogReaderEvent): Int {
                var size = value.unknownFields.size
                size += BuyerEventName.ADAPTER.encodedSizeWithTag(1, value.event_name)
                size += BuyerCardReaderInfo.ADAPTER.encodedSizeWithTag(
                        2, value.card_reader_info)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LogReaderEvent) {
                BuyerEventName.ADAPTER.encodeWithTag(writer, 1, value.event_name)
                BuyerCardReaderInfo.ADAPTER.encodeWithTag(writer, 2,
                        value.card_reader_info)
                // Unknown fields go after the known ones, so the output is tag 1, then tag 2, then
                // any preserved bytes.
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer fills its buffer from the end, so fields are written in the
            // opposite order to get the same byte layout as the forward encode above.
            override fun encode(writer: ReverseProtoWriter, value: LogReaderEvent) {
                writer.writeBytes(value.unknownFields)
                BuyerCardReaderInfo.ADAPTER.encodeWithTag(writer, 2,
                        value.card_reader_info)
                BuyerEventName.ADAPTER.encodeWithTag(writer, 1, value.event_name)
            }

            override fun decode(reader: ProtoReader): LogReaderEvent {
                var event_name: BuyerEventName? = null
                var card_reader_info: BuyerCardReaderInfo? = null
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    // If tag 1 holds an enum value that BuyerEventName does not define, the raw
                    // number is stored as an unknown varint and event_name stays null.
                    1 -> try {
                      event_name = BuyerEventName.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      // Unrecognized enum values are kept as unknown fields.
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    // When a tag appears more than once, the later value replaces the earlier one.
                    2 -> card_reader_info = BuyerCardReaderInfo.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                // A required tag that is absent makes decode throw. This also happens when tag 1
                // carried only an unrecognized enum number.
                return LogReaderEvent(
                    event_name = event_name ?: throw missingRequiredFields(event_name,
                            "event_name"),
                    card_reader_info = card_reader_info ?: throw missingRequiredFields(
                            card_reader_info, "card_reader_info"),
                    unknownFields = unknownFields
                )
            }

            // event_name is kept unchanged. Only the reader info is redacted, and the unknown
            // fields are cleared so unrecognized data cannot leak through.
            override fun redact(value: LogReaderEvent): LogReaderEvent = value.copy(
                card_reader_info = BuyerCardReaderInfo.ADAPTER.redact(value.card_reader_info),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        val CREATOR: Parcelable.Creator<LogReaderEvent> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Applies the block to a new Builder and then builds, so the same required-field checks
         * apply.
         */
        inline fun build(body: Builder.() -> Unit): LogReaderEvent = Builder().apply(body).build()
    }
}
