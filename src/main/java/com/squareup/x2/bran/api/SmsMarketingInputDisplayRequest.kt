/*
 * Holds the data for showing an SMS marketing input display as an immutable proto2 message: three
 * required strings (offer text, terms, buyer locale tag) and two optional default phone values.
 * The mutable Builder collects values and checks the required ones in build(), and newBuilder()
 * and copy() start from an existing instance. ADAPTER converts to and from the protobuf wire
 * format using tags 1 to 5. Any tag it does not recognise is kept in unknownFields and written
 * back out, so those bytes survive a decode and re-encode. CREATOR is built from ADAPTER for
 * Android parcelling.
 */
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * A request to show the SMS marketing input display
 */
class SmsMarketingInputDisplayRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    @JvmField
    val accept_offer_text: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    @JvmField
    val terms: String,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2
    )
    @JvmField
    val buyer_locale_language_tag: String,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 3)
    @JvmField
    val default_phone_number: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 4)
    @JvmField
    val default_phone_token: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SmsMarketingInputDisplayRequest, SmsMarketingInputDisplayRequest.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies every field, including the retained unknown bytes, so calling build() on the result
     * gives a message equal to this one; the three required values are never null here, so that
     * build() cannot fail unless a caller clears one first.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.accept_offer_text = accept_offer_text
        builder.terms = terms
        builder.buyer_locale_language_tag = buyer_locale_language_tag
        builder.default_phone_number = default_phone_number
        builder.default_phone_token = default_phone_token
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields take part in equality, so two messages with identical declared fields but
     * different retained unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SmsMarketingInputDisplayRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (accept_offer_text != other.accept_offer_text) return false
        if (terms != other.terms) return false
        if (buyer_locale_language_tag != other.buyer_locale_language_tag) return false
        if (default_phone_number != other.default_phone_number) return false
        if (default_phone_token != other.default_phone_token) return false
        return true
    }

    /**
     * The cached hash lives in the base class field, and 0 means not yet computed; a combination
     * that happens to hash to 0 is just recomputed on each call with the same result. Absent
     * optional fields add 0, so each null step is result * 37 + 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + accept_offer_text.hashCode()
            result = result * 37 + terms.hashCode()
            result = result * 37 + buyer_locale_language_tag.hashCode()
            result = result * 37 + (default_phone_number?.hashCode() ?: 0)
            result = result * 37 + (default_phone_token?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Required fields are always listed; optional fields appear only when non-null, and
     * unknownFields are never printed. With only the required values set, the output is
     * SmsMarketingInputDisplayRequest{accept_offer_text=…, terms=…, buyer_locale_language_tag=…}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "accept_offer_text=${sanitize(accept_offer_text)}"
        result += "terms=${sanitize(terms)}"
        result += "buyer_locale_language_tag=${sanitize(buyer_locale_language_tag)}"
        if (default_phone_number != null) result += "default_phone_number=${sanitize(
            default_phone_number
        )}"
        if (default_phone_token != null) result += "default_phone_token=${sanitize(
            default_phone_token
        )}"
        return result.joinToString(prefix = "SmsMarketingInputDisplayRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each omitted argument keeps this instance's value. Passing null explicitly clears an
     * optional phone field. The required parameters are non-null by type, so the result is always
     * a complete message.
     */
    fun copy(
        accept_offer_text: String = this.accept_offer_text,
        terms: String = this.terms,
        buyer_locale_language_tag: String = this.buyer_locale_language_tag,
        default_phone_number: String? = this.default_phone_number,
        default_phone_token: String? = this.default_phone_token,
        unknownFields: ByteString = this.unknownFields
    ): SmsMarketingInputDisplayRequest =
        SmsMarketingInputDisplayRequest(
            accept_offer_text = accept_offer_text,
            terms = terms,
            buyer_locale_language_tag = buyer_locale_language_tag,
            default_phone_number = default_phone_number,
            default_phone_token = default_phone_token,
            unknownFields = unknownFields
        )

    /**
     * Every field is nullable, so a builder may be partly filled; the required values are checked
     * only when build() runs.
     */
    class Builder : Message.Builder<SmsMarketingInputDisplayRequest, Builder>() {
        // Required in the message; build() throws if this is still null.
        @JvmField
        var accept_offer_text: String? = null

        @JvmField
        var terms: String? = null

        @JvmField
        var buyer_locale_language_tag: String? = null

        // Optional; leaving it null means tag 4 is not written at all.
        @JvmField
        var default_phone_number: String? = null

        @JvmField
        var default_phone_token: String? = null

        // Each setter stores its value and returns this so that calls can be chained.
        fun accept_offer_text(accept_offer_text: String): Builder {
            this.accept_offer_text = accept_offer_text
            return this
        }

        fun terms(terms: String): Builder {
            this.terms = terms
            return this
        }

        fun buyer_locale_language_tag(buyer_locale_language_tag: String): Builder {
            this.buyer_locale_language_tag = buyer_locale_language_tag
            return this
        }

        // Accepts null, which clears a value set earlier.
        fun default_phone_number(default_phone_number: String?): Builder {
            this.default_phone_number = default_phone_number
            return this
        }

        fun default_phone_token(default_phone_token: String?): Builder {
            this.default_phone_token = default_phone_token
            return this
        }

        // Kotlin evaluates the arguments in order, so if several required values are missing, the
        // first in the order accept_offer_text, terms, buyer_locale_language_tag is the one
        // reported. Unknown bytes gathered through addUnknownFields are carried over.
        override fun build(): SmsMarketingInputDisplayRequest = SmsMarketingInputDisplayRequest(
            accept_offer_text = accept_offer_text ?: throw missingRequiredFields(accept_offer_text, "accept_offer_text"),
            terms = terms ?: throw missingRequiredFields(terms, "terms"),
            buyer_locale_language_tag = buyer_locale_language_tag ?: throw missingRequiredFields(buyer_locale_language_tag, "buyer_locale_language_tag"),
            default_phone_number = default_phone_number,
            default_phone_token = default_phone_token,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the encoding for an embedded message. The type URL and the .proto
         * path name the schema, and PROTO_2 means required labels are enforced during decoding.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SmsMarketingInputDisplayRequest> = object : ProtoAdapter<SmsMarketingInputDisplayRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            SmsMarketingInputDisplayRequest::class,
            "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingInputDisplayRequest",
            Syntax.PROTO_2,
            null,
            "displays/sms_marketing_input_display.proto"
        ) {
            // Must match exactly what encode writes: the retained unknown bytes plus each field
            // with its tag. A null optional field adds nothing, just as encode writes nothing for
            // it.
            override fun encodedSize(value: SmsMarketingInputDisplayRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.accept_offer_text)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.terms)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.buyer_locale_language_tag)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.default_phone_number)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.default_phone_token)
                return size
            }

            // Writes fields in ascending tag order and appends the retained unknown bytes last.
            override fun encode(writer: ProtoWriter, value: SmsMarketingInputDisplayRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.accept_offer_text)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.terms)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_locale_language_tag)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.default_phone_number)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.default_phone_token)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end toward the front, so the calls run
            // in reverse order. The output has the same layout as the forward encode: tag 1 first
            // and unknown bytes last.
            override fun encode(writer: ReverseProtoWriter, value: SmsMarketingInputDisplayRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.default_phone_token)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.default_phone_number)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_locale_language_tag)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.terms)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.accept_offer_text)
            }

            // Each local starts as null, and forEachTag calls the block once for each field read,
            // returning the unknown fields it collected. If a tag appears twice, the later value
            // overwrites the earlier one. Unrecognised tags are kept, not dropped.
            override fun decode(reader: ProtoReader): SmsMarketingInputDisplayRequest {
                var accept_offer_text: String? = null
                var terms: String? = null
                var buyer_locale_language_tag: String? = null
                var default_phone_number: String? = null
                var default_phone_token: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> accept_offer_text = ProtoAdapter.STRING.decode(reader)
                        2 -> terms = ProtoAdapter.STRING.decode(reader)
                        3 -> buyer_locale_language_tag = ProtoAdapter.STRING.decode(reader)
                        4 -> default_phone_number = ProtoAdapter.STRING.decode(reader)
                        5 -> default_phone_token = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Required presence is checked only after the whole input is read, so a missing
                // required tag fails the decode even though the other fields parsed.
                return SmsMarketingInputDisplayRequest(
                    accept_offer_text = accept_offer_text ?: throw missingRequiredFields(accept_offer_text, "accept_offer_text"),
                    terms = terms ?: throw missingRequiredFields(terms, "terms"),
                    buyer_locale_language_tag = buyer_locale_language_tag ?: throw missingRequiredFields(buyer_locale_language_tag, "buyer_locale_language_tag"),
                    default_phone_number = default_phone_number,
                    default_phone_token = default_phone_token,
                    unknownFields = unknownFields
                )
            }

            // Only the retained unknown bytes are cleared; all five declared strings, including
            // the phone values, are copied through unchanged.
            override fun redact(value: SmsMarketingInputDisplayRequest): SmsMarketingInputDisplayRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets the message travel through Android Parcelables; parcel contents are produced and
         * read by ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SmsMarketingInputDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        /**
         * Creates a fresh Builder, lets the lambda set fields on it, and then calls build(), so
         * the same missing-required-field exception applies if the lambda leaves a required value
         * unset.
         */
        fun build(body: (Builder) -> Unit): SmsMarketingInputDisplayRequest {
            val builder = Builder()
            body(builder)
            return builder.build()
        }
    }
}
