package com.squareup.x2.bran.api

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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class LoyaltyEnrollmentWorkflowDisplayRequest(unknownFields: ByteString) :
    AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest, LoyaltyEnrollmentWorkflowDisplayRequest.Builder>(ADAPTER, unknownFields) {

    companion object {
        /**
         * Runs body on a new Builder and returns the built message.
         */
        fun build(body: LoyaltyEnrollmentWorkflowDisplayRequest.Builder.() -> Unit): LoyaltyEnrollmentWorkflowDisplayRequest =
                LoyaltyEnrollmentWorkflowDisplayRequest.Builder().apply(body).build()
    }

    /**
     * Background theme and both texts are required; the receipt status is optional.
     */
    class LoyaltyNoThanks(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}BackgroundTheme#ADAPTER",
            label = WireField.Label.REQUIRED,
            schemaIndex = 0
        )
        @JvmField
        val background_theme: BackgroundTheme,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}ReceiptSent#ADAPTER",
            schemaIndex = 1
        )
        @JvmField
        val receipt_sent: ReceiptSent? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            schemaIndex = 2
        )
        @JvmField
        val new_sale_text: String,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            schemaIndex = 3
        )
        @JvmField
        val no_thanks_text: String,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks,
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies every field and the unknown bytes, so building from this builder without changes
         * gives an equal message.
         */
        override fun newBuilder(): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks.Builder {
            val builder = LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks.Builder()
            builder.background_theme = background_theme
            builder.receipt_sent = receipt_sent
            builder.new_sale_text = new_sale_text
            builder.no_thanks_text = no_thanks_text
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks) return false
            // Unknown fields take part in equality. Two messages with the same known fields but
            // different unread tags are not equal.
            if (unknownFields != other.unknownFields) return false
            if (background_theme != other.background_theme) return false
            if (receipt_sent != other.receipt_sent) return false
            if (new_sale_text != other.new_sale_text) return false
            if (no_thanks_text != other.no_thanks_text) return false
            return true
        }

        override fun hashCode(): Int {
            // A cached value of 0 means "not yet computed". A message whose hash really is 0 is
            // recomputed on every call, which is still correct, just not cached.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Each field is folded in with the multiplier 37, in declaration order. Changing
                // the order changes every hash but keeps equals and hashCode consistent.
                result = result * 37 + background_theme.hashCode()
                result = result * 37 + (receipt_sent?.hashCode() ?: 0)
                result = result * 37 + new_sale_text.hashCode()
                result = result * 37 + no_thanks_text.hashCode()
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """background_theme=$background_theme"""
            // receipt_sent is left out entirely when null, rather than printed as null.
            if (receipt_sent != null) result += """receipt_sent=$receipt_sent"""
            // Strings pass through sanitize before being embedded, so the braces and commas stay
            // unambiguous.
            result += """new_sale_text=${sanitize(new_sale_text)}"""
            result += """no_thanks_text=${sanitize(no_thanks_text)}"""
            return result.joinToString(prefix = "LoyaltyNoThanks{", separator = ", ", postfix = "}")
        }

        /**
         * Any argument left out keeps this message's value, including its unknown fields.
         */
        fun copy(
            background_theme: BackgroundTheme = this.background_theme,
            receipt_sent: ReceiptSent? = this.receipt_sent,
            new_sale_text: String = this.new_sale_text,
            no_thanks_text: String = this.no_thanks_text,
            unknownFields: ByteString = this.unknownFields
        ): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks = LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks(
                background_theme, receipt_sent, new_sale_text, no_thanks_text, unknownFields)

        class Builder : Message.Builder<
                LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks,
                LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks.Builder>() {
            @JvmField
            var background_theme: BackgroundTheme? = null

            @JvmField
            var receipt_sent: ReceiptSent? = null

            @JvmField
            var new_sale_text: String? = null

            @JvmField
            var no_thanks_text: String? = null

            fun background_theme(background_theme: BackgroundTheme?) =
                    apply { this.background_theme = background_theme }

            fun receipt_sent(receipt_sent: ReceiptSent?) = apply { this.receipt_sent = receipt_sent }

            fun new_sale_text(new_sale_text: String) = apply { this.new_sale_text = new_sale_text }

            fun no_thanks_text(no_thanks_text: String) = apply { this.no_thanks_text = no_thanks_text }

            // The three required fields throw with their field name if unset. receipt_sent may
            // stay null.
            override fun build(): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks {
                val background_theme = background_theme ?: throw missingRequiredFields(background_theme, "background_theme")
                val receipt_sent = receipt_sent
                val new_sale_text = new_sale_text ?: throw missingRequiredFields(new_sale_text, "new_sale_text")
                val no_thanks_text = no_thanks_text ?: throw missingRequiredFields(no_thanks_text, "no_thanks_text")
                return LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks(
                        background_theme = background_theme,
                        receipt_sent = receipt_sent,
                        new_sale_text = new_sale_text,
                        no_thanks_text = no_thanks_text,
                        unknownFields = buildUnknownFields()
                )
            }
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks> =
                    object : ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks>(
                    FieldEncoding.LENGTH_DELIMITED,
                    LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks::class,
                    "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks",
                    Syntax.PROTO_2,
                    null,
                    "displays/loyalty_enrollment_workflow_display.proto"
            ) {
                // Must agree byte for byte with both encode methods. A null receipt_sent adds
                // nothing, as Wire skips null values both here and when writing.
                override fun encodedSize(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks): Int {
                    var size = value.unknownFields.size
                    size += BackgroundTheme.ADAPTER.encodedSizeWithTag(1, value.background_theme)
                    size += ReceiptSent.ADAPTER.encodedSizeWithTag(2, value.receipt_sent)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.new_sale_text)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.no_thanks_text)
                    return size
                }

                // Forward writer: fields in tag order, then any unknown fields kept from decoding.
                // The byte count must equal encodedSize, since a parent message writes that size
                // as this message's length prefix.
                override fun encode(writer: ProtoWriter,
                                    value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks) {
                    BackgroundTheme.ADAPTER.encodeWithTag(writer, 1, value.background_theme)
                    ReceiptSent.ADAPTER.encodeWithTag(writer, 2, value.receipt_sent)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.new_sale_text)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.no_thanks_text)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so fields go in backwards
                // (unknown bytes first, then tags 4 down to 1). The finished bytes then match the
                // forward encode exactly. Keep both orders in step when adding a field.
                override fun encode(writer: ReverseProtoWriter,
                                    value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.no_thanks_text)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.new_sale_text)
                    ReceiptSent.ADAPTER.encodeWithTag(writer, 2, value.receipt_sent)
                    BackgroundTheme.ADAPTER.encodeWithTag(writer, 1, value.background_theme)
                }

                override fun decode(reader: ProtoReader): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks {
                    var background_theme: BackgroundTheme? = null
                    var receipt_sent: ReceiptSent? = null
                    var new_sale_text: String? = null
                    var no_thanks_text: String? = null
                    // Unknown tags are kept as raw bytes and returned as unknownFields, so
                    // re-encoding passes them through. If a known tag appears twice, the later
                    // value replaces the earlier one.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> background_theme = BackgroundTheme.ADAPTER.decode(reader)
                            2 -> receipt_sent =
                                    ReceiptSent.ADAPTER.decode(reader)
                            3 -> new_sale_text = ProtoAdapter.STRING.decode(reader)
                            4 -> no_thanks_text = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // A required tag that never appeared, including in an empty input, makes
                    // decoding throw instead of building a message with a null field.
                    return LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks(
                            background_theme = background_theme ?: throw missingRequiredFields(
                                    background_theme, "background_theme"),
                            receipt_sent = receipt_sent,
                            new_sale_text = new_sale_text ?: throw missingRequiredFields(
                                    new_sale_text, "new_sale_text"),
                            no_thanks_text = no_thanks_text ?: throw missingRequiredFields(
                                    no_thanks_text, "no_thanks_text"),
                            unknownFields = unknownFields
                    )
                }

                // Only nested messages and unknown fields are replaced. Both string fields carry
                // over unchanged from the original through copy's defaults.
                override fun redact(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks =
                        value.copy(
                        background_theme = BackgroundTheme.ADAPTER.redact(value.background_theme),
                        receipt_sent = value.receipt_sent?.let(ReceiptSent.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parceling goes through ADAPTER, so the parcel holds the protobuf encoding of this
             * message.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks> =
                    AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L

            /**
             * Runs body on a new Builder and then builds it, so it throws like Builder.build when
             * a required field was not set.
             */
            fun build(body: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks.Builder.() -> Unit): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks =
                    LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyNoThanks.Builder().apply(body).build()
        }
    }

    /**
     * Sign-up button text is required; items is repeated and may be empty.
     */
    class LoyaltyRewardTerms(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED,
            schemaIndex = 0
        )
        @JvmField
        val sign_up_button_text: String,
        items: List<RewardTermsItem> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms,
            LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.Builder>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyRewardTerms${'$'}RewardTermsItem#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 1
        )
        @JvmField
        val items: List<RewardTermsItem> = immutableCopyOf("items", items)

        /**
         * The builder gets the same items list as this message, not a new one.
         */
        override fun newBuilder():
                LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.Builder {
            val builder = LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.Builder()
            builder.sign_up_button_text = sign_up_button_text
            builder.items = items
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms) return false
            // Item lists compare element by element, so the same items in a different order are
            // not equal.
            if (unknownFields != other.unknownFields) return false
            if (sign_up_button_text != other.sign_up_button_text) return false
            if (items != other.items) return false
            return true
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms> =
                    object : ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms>(
                    FieldEncoding.LENGTH_DELIMITED,
                    LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms::class,
                    "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms",
                    Syntax.PROTO_2,
                    null,
                    "displays/loyalty_enrollment_workflow_display.proto"
            ) {
                override fun encodedSize(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sign_up_button_text)
                    // Each item is written as its own tag-2 entry. An empty list adds 0 bytes and
                    // writes nothing.
                    size += RewardTermsItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
                    return size
                }

                override fun encode(writer: ProtoWriter,
                                    value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sign_up_button_text)
                    RewardTermsItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter,
                                    value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms) {
                    // Written backwards for the reverse writer: unknown bytes, then items, then
                    // tag 1. The final byte order matches the forward encode.
                    writer.writeBytes(value.unknownFields)
                    RewardTermsItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sign_up_button_text)
                }

                override fun decode(reader: ProtoReader): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms {
                    var sign_up_button_text: String? = null
                    val items = mutableListOf<RewardTermsItem>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> sign_up_button_text = ProtoAdapter.STRING.decode(reader)
                            // Each occurrence of tag 2 appends one item, so wire order is list
                            // order.
                            2 -> items.add(RewardTermsItem.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Throws if tag 1 never appeared, even when items were read.
                    return LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms(
                            sign_up_button_text = sign_up_button_text ?: throw missingRequiredFields(
                                    sign_up_button_text, "sign_up_button_text"),
                            items = items,
                            unknownFields = unknownFields
                    )
                }

                // Every item is redacted through its own adapter and unknown bytes are dropped.
                // The button text carries over unchanged.
                override fun redact(value: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms =
                        value.copy(
                        items = value.items.redactElements(RewardTermsItem.ADAPTER),
                        unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms> =
                    AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L

            fun build(body: LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.Builder.() -> Unit): LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms =
                    LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyRewardTerms.Builder().apply(body).build()
        }
    }
}
