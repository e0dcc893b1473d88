/*
 * Models a proto2 message that reports how a TMN transaction ended. It carries a required result
 * code, a repeated list of labelled millisecond timings and a required reader connection id, and
 * it keeps any unrecognised wire fields so they survive a round trip. The companion ADAPTER turns
 * bytes into a message by gathering values per tag and then calling the constructor, and it throws
 * if a required field never appeared. Builder assembles a message step by step with the same
 * required-field checks, and newBuilder and copy lead back from a message to a modifiable form.
 * The nested PaymentTiming follows the same adapter, builder and Parcelable pattern, and
 * TmnTransactionResult maps the wire integers 0 through 19 to named results.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.comms.protos.common.CardreaderConnectionId
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Result of a completed TMN transaction, with its payment timings and the reader that was used.
 */
class OnTmnTransactionComplete(
    /**
     * The overall result of a TMN transaction.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.comms.protos.buyer.OnTmnTransactionComplete${'$'}TmnTransactionResult#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    @JvmField
    val tmnTransactionResult: TmnTransactionResult,
    paymentTimings: List<PaymentTiming> = emptyList(),
    /**
     * Identifier of the CardReader that was used to perform this transaction.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2
    )
    @JvmField
    val readerId: CardreaderConnectionId,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnTmnTransactionComplete, OnTmnTransactionComplete.Builder>(ADAPTER, unknownFields) {
    /**
     * A series of arbitrary labels and timestamps that mark progress of the TMN payment transaction.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.comms.protos.buyer.OnTmnTransactionComplete${'$'}PaymentTiming#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * The constructor parameter of the same name passes through immutableCopyOf before it is
     * stored, which is why this property is declared in the body and not in the constructor like
     * the other two fields.
     */
    @JvmField
    val paymentTimings: List<PaymentTiming> = immutableCopyOf("paymentTimings", paymentTimings)

    /**
     * Hands each current field and the preserved unknown fields to a fresh Builder, so calling
     * build() on it right away yields a message equal to this one. The timings list is passed as
     * the same list object, not element by element.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.tmnTransactionResult = tmnTransactionResult
        builder.paymentTimings = paymentTimings
        builder.readerId = readerId
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields are compared first, so two messages decoded from bytes that differ only in
     * unrecognised tags are not equal even when every declared field matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnTmnTransactionComplete) return false
        if (unknownFields != other.unknownFields) return false
        if (tmnTransactionResult != other.tmnTransactionResult) return false
        if (paymentTimings != other.paymentTimings) return false
        if (readerId != other.readerId) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field and treats 0 as not yet computed, so a
     * message whose combined hash happens to be 0 recomputes it on every call. Each field is
     * folded in with a multiplier of 37, in the same order that equals checks them.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + tmnTransactionResult.hashCode()
            result = result * 37 + paymentTimings.hashCode()
            result = result * 37 + readerId.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * An empty timings list is left out of the text, so a message with no timings prints only two
     * entries, for example OnTmnTransactionComplete{tmnTransactionResult=TMN_RESULT_SUCCESS,
     * readerId=...}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """tmnTransactionResult=$tmnTransactionResult"""
        if (paymentTimings.isNotEmpty()) result += """paymentTimings=$paymentTimings"""
        result += """readerId=$readerId"""
        return result.joinToString(prefix = "OnTmnTransactionComplete{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value. The new message is built through the primary
     * constructor, so the timings list passes through immutableCopyOf again.
     */
    fun copy(
        tmnTransactionResult: TmnTransactionResult = this.tmnTransactionResult,
        paymentTimings: List<PaymentTiming> = this.paymentTimings,
        readerId: CardreaderConnectionId = this.readerId,
        unknownFields: ByteString = this.unknownFields
    ): OnTmnTransactionComplete = OnTmnTransactionComplete(tmnTransactionResult, paymentTimings,
            readerId, unknownFields)

    /**
     * value is the number written on the wire, and the constants run without gaps from 0 to 19,
     * matching the cases in fromValue below.
     */
    enum class TmnTransactionResult(override val value: Int) : WireEnum {
        /**
         * TMN payment reached a success state.
         */
        TMN_RESULT_SUCCESS(0),

        /**
         * The card could not be read.
         */
        TMN_RESULT_CARD_READ_ERROR(1),

        /**
         * Disabled card.
         */
        TMN_RESULT_DISABLED_CARD(2),

        /**
         * Invalid brand selection.
         */
        TMN_RESULT_INVALID_BRAND_SELECTION(3),

        /**
         * The payment was cancelled.
         */
        TMN_RESULT_CANCELLATION(4),

        /**
         * Not enough balance on the card.
         */
        TMN_RESULT_INSUFFICIENT_BALANCE(5),

        /**
         * Timed out waiting for the card to be touched again.
         */
        TMN_RESULT_WAITING_FOR_RETOUCH(6),

        /**
         * TMN center error.
         */
        TMN_RESULT_TMN_CENTER_ERROR(7),

        /**
         * No card was presented within the polling timeout.
         */
        TMN_RESULT_POLLING_TIMEOUT(8),

        /**
         * Impossible operation error
         */
        TMN_RESULT_IMPOSSIBLE_OPERATION(9),

        /**
         * Multiple cards detected during card read
         */
        TMN_RESULT_MULTIPLE_CARDS_DETECTED(10),

        /**
         * Threshold exceeded
         */
        TMN_RESULT_EXCEED_THRESHOLD(11),

        /**
         * Center operation failed.
         */
        TMN_RESULT_CENTER_OPERATION_FAILED(12),

        /**
         * Invalid parameter
         */
        TMN_RESULT_INVALID_PARAMETER(13),

        /**
         * Summary data error
         */
        TMN_RESULT_SUMMARY_ERROR(14),

        /**
         * Disabled TMN Terminal
         */
        TMN_RESULT_DISABLED_TERMINAL(15),

        /**
         * Error in online processing
         */
        TMN_RESULT_ONLINE_PROCESSING_FAILURE(16),

        /**
         * Miryo resolution failure.
         */
        TMN_RESULT_MIRYO_RESOLUTION_FAILURE(17),

        /**
         * Miryo result failure.
         */
        TMN_RESULT_MIRYO_RESULT_FAILURE(18),

        /**
         * Other errors that aren't covered by other TmnTransactionResult enum values.
         */
        TMN_RESULT_OTHER(19);

        companion object {
            /**
             * Decoding goes through fromValue, and a number it does not know comes back as null.
             * The decode method of the outer adapter relies on this path and catches the resulting
             * EnumConstantNotFoundException. TMN_RESULT_SUCCESS is passed as the adapter's
             * identity value.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<TmnTransactionResult> = object : EnumAdapter<TmnTransactionResult>(
                TmnTransactionResult::class, Syntax.PROTO_2, TMN_RESULT_SUCCESS) {
                override fun fromValue(value: Int): TmnTransactionResult? = TmnTransactionResult.fromValue(value)
            }

            /**
             * Every number from 0 to 19 maps to its constant, and anything else, such as 20 or -1,
             * gives null instead of throwing.
             */
            @JvmStatic
            fun fromValue(value: Int): TmnTransactionResult? = when (value) {
                0 -> TMN_RESULT_SUCCESS
                1 -> TMN_RESULT_CARD_READ_ERROR
                2 -> TMN_RESULT_DISABLED_CARD
                3 -> TMN_RESULT_INVALID_BRAND_SELECTION
                4 -> TMN_RESULT_CANCELLATION
                5 -> TMN_RESULT_INSUFFICIENT_BALANCE
                6 -> TMN_RESULT_WAITING_FOR_RETOUCH
                7 -> TMN_RESULT_TMN_CENTER_ERROR
                8 -> TMN_RESULT_POLLING_TIMEOUT
                9 -> TMN_RESULT_IMPOSSIBLE_OPERATION
                10 -> TMN_RESULT_MULTIPLE_CARDS_DETECTED
                11 -> TMN_RESULT_EXCEED_THRESHOLD
                12 -> TMN_RESULT_CENTER_OPERATION_FAILED
                13 -> TMN_RESULT_INVALID_PARAMETER
                14 -> TMN_RESULT_SUMMARY_ERROR
                15 -> TMN_RESULT_DISABLED_TERMINAL
                16 -> TMN_RESULT_ONLINE_PROCESSING_FAILURE
                17 -> TMN_RESULT_MIRYO_RESOLUTION_FAILURE
                18 -> TMN_RESULT_MIRYO_RESULT_FAILURE
                19 -> TMN_RESULT_OTHER
                else -> null
            }
        }
    }

    /**
     * A labelled timing recorded during the TMN payment interaction.
     */
    class PaymentTiming(
        /**
         * The label of a PaymentTiming, which corresponds to an action during a TMN interaction.
         */
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            schemaIndex = 0
        )
        @JvmField
        val label: String,
        /**
         * Millisecond delta of this PaymentTiming.
         */
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED,
            schemaIndex = 1
        )
        @JvmField
        val deltaMS: Int,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<PaymentTiming, PaymentTiming.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies label, deltaMS and the unknown fields into a new Builder, so building it again
         * yields an equal PaymentTiming.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.label = label
            builder.deltaMS = deltaMS
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Unknown fields take part in equality, so two timings with the same label and delta can
         * still differ.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PaymentTiming) return false
            if (unknownFields != other.unknownFields) return false
            if (label != other.label) return false
            if (deltaMS != other.deltaMS) return false
            return true
        }

        /**
         * Lazily caches the hash in the inherited field. A value of 0 means it has not been
         * computed yet.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + label.hashCode()
                result = result * 37 + deltaMS.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * The label is free text and goes through sanitize before being joined, while deltaMS is
         * printed as is, for example PaymentTiming{label=..., deltaMS=120}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """label=${sanitize(label)}"""
            result += """deltaMS=$deltaMS"""
            return result.joinToString(prefix = "PaymentTiming{", separator = ", ", postfix = "}")
        }

        /**
         * Any argument left out keeps its current value, and the result is a new instance built
         * through the constructor.
         */
        fun copy(
            label: String = this.label,
            deltaMS: Int = this.deltaMS,
            unknownFields: ByteString = this.unknownFields
        ): PaymentTiming = PaymentTiming(label, deltaMS, unknownFields)

        companion object {
            // The encoding is LENGTH_DELIMITED because each timing is written as an embedded
            // message inside the outer message's field 2.
            @JvmField
            val ADAPTER: ProtoAdapter<PaymentTiming> = object : ProtoAdapter<PaymentTiming>(
                FieldEncoding.LENGTH_DELIMITED, 
                PaymentTiming::class, 
                "type.googleapis.com/squareup.comms.OnTmnTransactionComplete.PaymentTiming", 
                Syntax.PROTO_2, 
                null, 
                "buyer.proto"
            ) {
                // Must agree byte for byte with what encode writes, because callers size buffers
                // from it. For example, label "tap" costs 1 tag byte, 1 length byte and 3 content
                // bytes, 5 in total, and deltaMS 120 costs 1 tag byte and 1 varint byte, 2 in
                // total, so the size is 7 plus any unknown bytes.
                override fun encodedSize(value: PaymentTiming): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.label)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.deltaMS)
                    return size
                }

                // Writes the fields in ascending tag order and appends the preserved unknown bytes
                // last.
                override fun encode(writer: ProtoWriter, value: PaymentTiming) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.deltaMS)
                    writer.writeBytes(value.unknownFields)
                }

                // This writer fills its output from the back, so the steps run in the reverse
                // order of the forward encode to give the same byte layout.
                override fun encode(writer: ReverseProtoWriter, value: PaymentTiming) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.deltaMS)
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
                }

                // Reads tags until the message ends. An unrecognised tag is kept through
                // readUnknownField and returned by forEachTag, and a tag seen twice keeps its last
                // value. A missing label or deltaMS makes the method throw instead of returning a
                // partial timing.
                override fun decode(reader: ProtoReader): PaymentTiming {
                    var label: String? = null
                    var deltaMS: Int? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> label = ProtoAdapter.STRING.decode(reader)
                            2 -> deltaMS = ProtoAdapter.INT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return PaymentTiming(
                        label = label ?: throw missingRequiredFields(label, "label"),
                        deltaMS = deltaMS ?: throw missingRequiredFields(deltaMS, "deltaMS"),
                        unknownFields = unknownFields
                    )
                }

                // Only the unknown fields are dropped. label and deltaMS are kept unchanged in the
                // redacted copy.
                override fun redact(value: PaymentTiming): PaymentTiming = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            // Lets Android pass a PaymentTiming through a Parcel by encoding and decoding it with
            // ADAPTER.
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentTiming> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L

            // Runs the given block on a fresh Builder and then builds it, for example
            // PaymentTiming.build { label = "tap"; deltaMS = 120 }. It throws if the block leaves
            // either field unset.
            inline fun build(body: Builder.() -> Unit): PaymentTiming = Builder().apply(body).build()
        }

        /**
         * Both fields start as null so that build can tell an unset value apart from an empty
         * label or a delta of 0.
         */
        class Builder : Message.Builder<PaymentTiming, Builder>() {
            @JvmField
            var label: String? = null

            @JvmField
            var deltaMS: Int? = null

            /**
             * The label of a PaymentTiming, which corresponds to an action during a TMN interaction.
             */
            fun label(label: String): Builder {
                this.label = label
                return this
            }

            /**
             * Millisecond delta of this PaymentTiming.
             */
            fun deltaMS(deltaMS: Int): Builder {
                this.deltaMS = deltaMS
                return this
            }

            /**
             * Checks that both fields are set before constructing, and attaches whatever unknown
             * fields were added to this builder.
             */
            override fun build(): PaymentTiming {
                val label = this.label ?: throw missingRequiredFields(label, "label")
                val deltaMS = this.deltaMS ?: throw missingRequiredFields(deltaMS, "deltaMS")
                return PaymentTiming(
                    label = label,
                    deltaMS = deltaMS,
                    unknownFields = buildUnknownFields()
                )
            }
        }
    }

    companion object {
        /**
         * Handles the outer message. Every method below goes through the adapters of the three
         * field types, so any change to a field's tag must be made in all of them together.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OnTmnTransactionComplete> = object : ProtoAdapter<OnTmnTransactionComplete>(
            FieldEncoding.LENGTH_DELIMITED, 
            OnTmnTransactionComplete::class, 
            "type.googleapis.com/squareup.comms.OnTmnTransactionComplete", 
            Syntax.PROTO_2, 
            null, 
            "buyer.proto"
        ) {
            // The repeated adapter adds one tagged entry per timing, so an empty list contributes
            // 0 bytes. The total must match what both encode methods produce.
            override fun encodedSize(value: OnTmnTransactionComplete): Int {
                var size = value.unknownFields.size
                size += TmnTransactionResult.ADAPTER.encodedSizeWithTag(1, value.tmnTransactionResult)
                size += PaymentTiming.ADAPTER.asRepeated().encodedSizeWithTag(2, value.paymentTimings)
                size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(3, value.readerId)
                return size
            }

            // Writes tags 1, 2 and 3 in order, then the unknown bytes. Each timing becomes its own
            // tag 2 entry.
            override fun encode(writer: ProtoWriter, value: OnTmnTransactionComplete) {
                TmnTransactionResult.ADAPTER.encodeWithTag(writer, 1, value.tmnTransactionResult)
                PaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.paymentTimings)
                CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 3, value.readerId)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode in reverse, because this writer builds its output from
            // the end backwards.
            override fun encode(writer: ReverseProtoWriter, value: OnTmnTransactionComplete) {
                writer.writeBytes(value.unknownFields)
                CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 3, value.readerId)
                PaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.paymentTimings)
                TmnTransactionResult.ADAPTER.encodeWithTag(writer, 1, value.tmnTransactionResult)
            }

            // The timings list starts empty and grows with each tag 2 entry, so leaving out field
            // 2 is allowed, while fields 1 and 3 are checked after the loop ends.
            override fun decode(reader: ProtoReader): OnTmnTransactionComplete {
                var tmnTransactionResult: TmnTransactionResult? = null
                var paymentTimings = mutableListOf<PaymentTiming>()
                var readerId: CardreaderConnectionId? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A result number outside 0 to 19, such as 25, is stored as an unknown
                        // varint under tag 1 instead of failing here. If no valid tag 1 value
                        // follows, tmnTransactionResult stays null and the required check below
                        // throws.
                        1 -> try {
                            tmnTransactionResult = TmnTransactionResult.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Entries are appended in the order they appear on the wire, so the order
                        // of the timings is preserved.
                        2 -> paymentTimings.add(PaymentTiming.ADAPTER.decode(reader))
                        3 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Throws for a missing result or reader id. Any unknown fields gathered during the
                // loop travel with the new message.
                return OnTmnTransactionComplete(
                    tmnTransactionResult = tmnTransactionResult ?: throw missingRequiredFields(tmnTransactionResult, "tmnTransactionResult"),
                    paymentTimings = paymentTimings,
                    readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
                    unknownFields = unknownFields
                )
            }

            // Each timing is redacted with its own adapter, which drops that timing's unknown
            // fields, and the reader id goes through its own adapter's redact. The result code is
            // kept as it is.
            override fun redact(value: OnTmnTransactionComplete): OnTmnTransactionComplete = value.copy(
                paymentTimings = value.paymentTimings.redactElements(PaymentTiming.ADAPTER),
                readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets Android pass the whole message through a Parcel by way of ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OnTmnTransactionComplete> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        /**
         * Applies the given block to a new Builder and builds it. It throws if the block leaves
         * the result code or the reader id unset.
         */
        inline fun build(body: Builder.() -> Unit): OnTmnTransactionComplete = Builder().apply(body).build()
    }

    /**
     * The result code and the reader id start as null and must be set before build. The timings
     * default to an empty list, so they can be skipped.
     */
    class Builder : Message.Builder<OnTmnTransactionComplete, Builder>() {
        @JvmField
        var tmnTransactionResult: TmnTransactionResult? = null

        @JvmField
        var paymentTimings: List<PaymentTiming> = emptyList()

        @JvmField
        var readerId: CardreaderConnectionId? = null

        /**
         * The overall result of a TMN transaction.
         */
        fun tmnTransactionResult(tmnTransactionResult: TmnTransactionResult): Builder {
            this.tmnTransactionResult = tmnTransactionResult
            return this
        }

        /**
         * A series of arbitrary labels and timestamps that mark progress of the TMN payment transaction.
         */
        fun paymentTimings(paymentTimings: List<PaymentTiming>): Builder {
            // Rejects a list that contains null elements, which a Java caller could pass, before
            // the list is stored.
            checkElementsNotNull(paymentTimings)
            this.paymentTimings = paymentTimings
            return this
        }

        /**
         * Identifier of the CardReader that was used to perform this transaction.
         */
        fun readerId(readerId: CardreaderConnectionId?): Builder {
            // Accepts null, so passing null clears a reader id that was set earlier, and build
            // will then throw.
            this.readerId = readerId
            return this
        }

        /**
         * Runs the two required-field checks in declaration order, so when both are missing the
         * error comes from the result code first. The stored timings list is passed to the
         * constructor, which wraps it with immutableCopyOf.
         */
        override fun build(): OnTmnTransactionComplete {
            val tmnTransactionResult = this.tmnTransactionResult ?: throw missingRequiredFields(tmnTransactionResult, "tmnTransactionResult")
            val readerId = this.readerId ?: throw missingRequiredFields(readerId, "readerId")
            return OnTmnTransactionComplete(
                tmnTransactionResult = tmnTransactionResult,
                paymentTimings = paymentTimings,
                readerId = readerId,
                unknownFields = buildUnknownFields()
            )
        }
    }
}
