/*
 * An immutable proto2 message that carries the text, labels, timer and flags for a signup-claim
 * display request, with six required fields and three optional ones. The companion ADAPTER turns
 * instances into wire bytes and back, computes their encoded size and produces redacted copies;
 * CREATOR reuses that adapter for Android Parcel transport. Builder collects values in nullable
 * slots in any order, and build() enforces the required fields the same way decode() does. Tags
 * the adapter does not recognise are kept as unknownFields and written back out on re-encode, so
 * they survive a decode–encode round trip.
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
 * Required fields are non-null Kotlin properties, so a constructed instance always has all six;
 * the only ways to get one are the constructor, copy(), Builder.build() or ADAPTER.decode().
 */
class CashAppLocalSignupClaimDisplayRequest : AndroidMessage<CashAppLocalSignupClaimDisplayRequest, CashAppLocalSignupClaimDisplayRequest.Builder> {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    /**
     * Tag 1, required; sized, written and read through BFDCashAppLocalBrand.ADAPTER, and replaced
     * by that adapter's redacted form in redact().
     */
    val brand: BFDCashAppLocalBrand

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    /**
     * Tag 2, required; in toString() it passes through sanitize rather than being printed raw, as
     * do the other three required strings.
     */
    val prompt_primary_text: String

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2
    )
    val prompt_secondary_text: String

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 3
    )
    val action_primary_label: String

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 4
    )
    val action_secondary_label: String

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REQUIRED,
        schemaIndex = 5
    )
    /**
     * Tag 6, written and read with the UINT32 adapter but stored in a signed Int, so a wire value
     * above Int.MAX_VALUE is held as a negative number.
     */
    val action_timer_duration_ms: Int

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 6
    )
    /**
     * Tag 7, optional; null means absent, so the field is skipped when encoding, contributes no
     * bytes to encodedSize and is left out of toString().
     */
    val action_primary_visible: Boolean?

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER",
        schemaIndex = 7
    )
    /**
     * Tag 8, optional nested message; when present it is redacted through
     * BFDCashAppLocalBuyer.ADAPTER, and when null it is skipped on the wire.
     */
    val cash_local_buyer: BFDCashAppLocalBuyer?

    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 8
    )
    /**
     * Tag 9, optional flag with the same null-means-absent handling as tag 7.
     */
    val prompt_secondary_show_cash_back_symbol: Boolean?

    constructor(
        brand: BFDCashAppLocalBrand,
        prompt_primary_text: String,
        prompt_secondary_text: String,
        action_primary_label: String,
        action_secondary_label: String,
        action_timer_duration_ms: Int,
        action_primary_visible: Boolean? = null,
        cash_local_buyer: BFDCashAppLocalBuyer? = null,
        prompt_secondary_show_cash_back_symbol: Boolean? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : super(ADAPTER, unknownFields) {
        // The superclass gets ADAPTER and unknownFields, which is what lets the base message class
        // encode, parcel and cache the hash.
        this.brand = brand
        this.prompt_primary_text = prompt_primary_text
        this.prompt_secondary_text = prompt_secondary_text
        this.action_primary_label = action_primary_label
        this.action_secondary_label = action_secondary_label
        this.action_timer_duration_ms = action_timer_duration_ms
        this.action_primary_visible = action_primary_visible
        this.cash_local_buyer = cash_local_buyer
        this.prompt_secondary_show_cash_back_symbol = prompt_secondary_show_cash_back_symbol
    }

    /**
     * Every field and the unknown bytes are copied, so newBuilder().build() yields a message equal
     * to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.brand = brand
        builder.prompt_primary_text = prompt_primary_text
        builder.prompt_secondary_text = prompt_secondary_text
        builder.action_primary_label = action_primary_label
        builder.action_secondary_label = action_secondary_label
        builder.action_timer_duration_ms = action_timer_duration_ms
        builder.action_primary_visible = action_primary_visible
        builder.cash_local_buyer = cash_local_buyer
        builder.prompt_secondary_show_cash_back_symbol = prompt_secondary_show_cash_back_symbol
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields are compared first, so two messages with identical known fields but different
     * unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CashAppLocalSignupClaimDisplayRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (brand != other.brand) return false
        if (prompt_primary_text != other.prompt_primary_text) return false
        if (prompt_secondary_text != other.prompt_secondary_text) return false
        if (action_primary_label != other.action_primary_label) return false
        if (action_secondary_label != other.action_secondary_label) return false
        if (action_timer_duration_ms != other.action_timer_duration_ms) return false
        if (action_primary_visible != other.action_primary_visible) return false
        if (cash_local_buyer != other.cash_local_buyer) return false
        if (prompt_secondary_show_cash_back_symbol != other.prompt_secondary_show_cash_back_symbol) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in super.hashCode, where 0 means not yet computed. Each step folds
        // one more field as result * 37 + fieldHash, with null optionals adding 0; for example, a
        // start of 5 with a next field hash of 2 gives 187. A final result that is itself 0 is
        // simply recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + brand.hashCode()
            result = result * 37 + prompt_primary_text.hashCode()
            result = result * 37 + prompt_secondary_text.hashCode()
            result = result * 37 + action_primary_label.hashCode()
            result = result * 37 + action_secondary_label.hashCode()
            result = result * 37 + action_timer_duration_ms.hashCode()
            result = result * 37 + (action_primary_visible?.hashCode() ?: 0)
            result = result * 37 + (cash_local_buyer?.hashCode() ?: 0)
            result = result * 37 + (prompt_secondary_show_cash_back_symbol?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Output has the form CashAppLocalSignupClaimDisplayRequest{brand=…, prompt_primary_text=…,
     * …}. Null optional fields add no entry, and unknownFields are never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """brand=$brand"""
        result += """prompt_primary_text=${sanitize(prompt_primary_text)}"""
        result += """prompt_secondary_text=${sanitize(prompt_secondary_text)}"""
        result += """action_primary_label=${sanitize(action_primary_label)}"""
        result += """action_secondary_label=${sanitize(action_secondary_label)}"""
        result += """action_timer_duration_ms=$action_timer_duration_ms"""
        if (action_primary_visible != null) result += """action_primary_visible=$action_primary_visible"""
        if (cash_local_buyer != null) result += """cash_local_buyer=$cash_local_buyer"""
        if (prompt_secondary_show_cash_back_symbol != null) result += """prompt_secondary_show_cash_back_symbol=$prompt_secondary_show_cash_back_symbol"""
        return result.joinToString(prefix = "CashAppLocalSignupClaimDisplayRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, including unknownFields, so
     * copy(action_timer_duration_ms = 0) changes only that field; redact() relies on this to
     * override just three values.
     */
    fun copy(
        brand: BFDCashAppLocalBrand = this.brand,
        prompt_primary_text: String = this.prompt_primary_text,
        prompt_secondary_text: String = this.prompt_secondary_text,
        action_primary_label: String = this.action_primary_label,
        action_secondary_label: String = this.action_secondary_label,
        action_timer_duration_ms: Int = this.action_timer_duration_ms,
        action_primary_visible: Boolean? = this.action_primary_visible,
        cash_local_buyer: BFDCashAppLocalBuyer? = this.cash_local_buyer,
        prompt_secondary_show_cash_back_symbol: Boolean? = this.prompt_secondary_show_cash_back_symbol,
        unknownFields: ByteString = this.unknownFields
    ):
            CashAppLocalSignupClaimDisplayRequest = CashAppLocalSignupClaimDisplayRequest(brand, prompt_primary_text,
            prompt_secondary_text, action_primary_label, action_secondary_label, action_timer_duration_ms,
            action_primary_visible, cash_local_buyer, prompt_secondary_show_cash_back_symbol, unknownFields)

    /**
     * serialVersionUID is fixed at 0 and stays in the companion alongside the adapter, the Parcel
     * creator and the build DSL.
     */
    companion object {
        private const val serialVersionUID: Long = 0L

        // The adapter is LENGTH_DELIMITED because a message is embedded as a byte block; the type
        // URL and proto path identify the schema, and PROTO_2 semantics give required fields and
        // null-as-absent optionals.
        @JvmField
        val ADAPTER: ProtoAdapter<CashAppLocalSignupClaimDisplayRequest> =
                object : ProtoAdapter<CashAppLocalSignupClaimDisplayRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                CashAppLocalSignupClaimDisplayRequest::class,
                "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupClaimDisplayRequest",
                Syntax.PROTO_2,
                null,
                "displays/cash_app_local_signup_display.proto"
        ) {
            // Size is the unknown-byte count plus each field's tag-and-value size;
            // encodedSizeWithTag gives 0 for null optionals. This sum must match what encode()
            // writes, because length-prefixed framing depends on it.
            override fun encodedSize(value: CashAppLocalSignupClaimDisplayRequest): Int {
                var size = value.unknownFields.size
                size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.prompt_primary_text)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt_secondary_text)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.action_primary_label)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.action_secondary_label)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.action_timer_duration_ms)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.action_primary_visible)
                size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(8, value.cash_local_buyer)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.prompt_secondary_show_cash_back_symbol)
                return size
            }

            // Fields go out in tag order 1 through 9, followed by the raw unknown bytes, so a
            // decoded message with unrecognised tags re-encodes with them appended.
            override fun encode(writer: ProtoWriter, value: CashAppLocalSignupClaimDisplayRequest) {
                BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_primary_text)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_secondary_text)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action_primary_label)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.action_secondary_label)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.action_timer_duration_ms)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.action_primary_visible)
                BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 8, value.cash_local_buyer)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.prompt_secondary_show_cash_back_symbol)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backward, so writing unknown bytes
            // first and tags 9 down to 1 produces the same byte order as the forward encode().
            override fun encode(writer: ReverseProtoWriter, value: CashAppLocalSignupClaimDisplayRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.prompt_secondary_show_cash_back_symbol)
                BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 8, value.cash_local_buyer)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.action_primary_visible)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.action_timer_duration_ms)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.action_secondary_label)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action_primary_label)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_secondary_text)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_primary_text)
                BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
            }

            // Each field starts as null in a nullable local, so a required field that never
            // appears can be detected once reading is done.
            override fun decode(reader: ProtoReader): CashAppLocalSignupClaimDisplayRequest {
                var brand: BFDCashAppLocalBrand? = null
                var prompt_primary_text: String? = null
                var prompt_secondary_text: String? = null
                var action_primary_label: String? = null
                var action_secondary_label: String? = null
                var action_timer_duration_ms: Int? = null
                var action_primary_visible: Boolean? = null
                var cash_local_buyer: BFDCashAppLocalBuyer? = null
                var prompt_secondary_show_cash_back_symbol: Boolean? = null
                // forEachTag reads until the message ends and returns the bytes that
                // readUnknownField captured. If a tag repeats, the later value overwrites the
                // earlier one, including the nested buyer message, which is replaced rather than
                // merged.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
                        2 -> prompt_primary_text = ProtoAdapter.STRING.decode(reader)
                        3 -> prompt_secondary_text = ProtoAdapter.STRING.decode(reader)
                        4 -> action_primary_label = ProtoAdapter.STRING.decode(reader)
                        5 -> action_secondary_label = ProtoAdapter.STRING.decode(reader)
                        6 -> action_timer_duration_ms = ProtoAdapter.UINT32.decode(reader)
                        7 -> action_primary_visible = ProtoAdapter.BOOL.decode(reader)
                        8 -> cash_local_buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
                        9 -> prompt_secondary_show_cash_back_symbol = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Any missing required field makes missingRequiredFields throw instead of building
                // a partial message, while the three optional fields pass through as null.
                return CashAppLocalSignupClaimDisplayRequest(
                    brand = brand ?: throw missingRequiredFields(brand, "brand"),
                    prompt_primary_text = prompt_primary_text ?: throw
                            missingRequiredFields(prompt_primary_text, "prompt_primary_text"),
                    prompt_secondary_text = prompt_secondary_text ?: throw
                            missingRequiredFields(prompt_secondary_text, "prompt_secondary_text"),
                    action_primary_label = action_primary_label ?: throw
                            missingRequiredFields(action_primary_label, "action_primary_label"),
                    action_secondary_label = action_secondary_label ?: throw
                            missingRequiredFields(action_secondary_label, "action_secondary_label"),
                    action_timer_duration_ms = action_timer_duration_ms ?: throw
                            missingRequiredFields(action_timer_duration_ms, "action_timer_duration_ms"),
                    action_primary_visible = action_primary_visible,
                    cash_local_buyer = cash_local_buyer,
                    prompt_secondary_show_cash_back_symbol = prompt_secondary_show_cash_back_symbol,
                    unknownFields = unknownFields
                )
            }

            // Brand and, when present, the buyer are replaced by their adapters' redacted forms
            // and unknown bytes are dropped; the required strings, the timer and the two flags
            // keep their values here.
            override fun redact(value: CashAppLocalSignupClaimDisplayRequest): CashAppLocalSignupClaimDisplayRequest =
                    value.copy(
                brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
                cash_local_buyer = value.cash_local_buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcelling goes through ADAPTER, so an instance crosses a Parcel as its encoded proto
        // bytes and is rebuilt with decode(), which applies the same required-field checks.
        @JvmField
        val CREATOR: Parcelable.Creator<CashAppLocalSignupClaimDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

        // Lets callers write build { brand = b; prompt_primary_text = "…" }; the final build()
        // still throws if any required field was left unset.
        inline fun build(block: Builder.() -> Unit): CashAppLocalSignupClaimDisplayRequest = Builder().apply(block).build()
    }

    /**
     * All slots are nullable, so values can be set in any order and required fields are checked
     * only in build().
     */
    class Builder : Message.Builder<CashAppLocalSignupClaimDisplayRequest, Builder>() {
        var brand: BFDCashAppLocalBrand? = null

        var prompt_primary_text: String? = null

        var prompt_secondary_text: String? = null

        var action_primary_label: String? = null

        var action_secondary_label: String? = null

        var action_timer_duration_ms: Int? = null

        var action_primary_visible: Boolean? = null

        var cash_local_buyer: BFDCashAppLocalBuyer? = null

        var prompt_secondary_show_cash_back_symbol: Boolean? = null

        /**
         * Unlike the string and timer setters, this one accepts null, so passing null clears a
         * previously set brand and build() then fails until it is set again.
         */
        fun brand(brand: BFDCashAppLocalBrand?) = apply { this.brand = brand }

        fun prompt_primary_text(prompt_primary_text: String) = apply { this.prompt_primary_text =
                prompt_primary_text }

        fun prompt_secondary_text(prompt_secondary_text: String) = apply { this.prompt_secondary_text =
                prompt_secondary_text }

        fun action_primary_label(action_primary_label: String) = apply { this.action_primary_label =
                action_primary_label }

        fun action_secondary_label(action_secondary_label: String) = apply { this.action_secondary_label =
                action_secondary_label }

        /**
         * Takes a non-null Int, so this setter cannot clear the timer; assigning the property
         * directly to null can.
         */
        fun action_timer_duration_ms(action_timer_duration_ms: Int) = apply { this.action_timer_duration_ms =
                action_timer_duration_ms }

        /**
         * Accepts null, which marks the flag as absent rather than false.
         */
        fun action_primary_visible(action_primary_visible: Boolean?) = apply { this.action_primary_visible =
                action_primary_visible }

        fun cash_local_buyer(cash_local_buyer: BFDCashAppLocalBuyer?) = apply { this.cash_local_buyer =
                cash_local_buyer }

        fun prompt_secondary_show_cash_back_symbol(prompt_secondary_show_cash_back_symbol: Boolean?) = apply {
            this.prompt_secondary_show_cash_back_symbol = prompt_secondary_show_cash_back_symbol
        }

        /**
         * Applies the same required-field checks as decode(), and attaches any unknown bytes added
         * through addUnknownFields, such as those copied by newBuilder().
         */
        override fun build(): CashAppLocalSignupClaimDisplayRequest {
            return CashAppLocalSignupClaimDisplayRequest(
                brand = brand ?: throw missingRequiredFields(brand, "brand"),
                prompt_primary_text = prompt_primary_text ?: throw
                        missingRequiredFields(prompt_primary_text, "prompt_primary_text"),
                prompt_secondary_text = prompt_secondary_text ?: throw
                        missingRequiredFields(prompt_secondary_text, "prompt_secondary_text"),
                action_primary_label = action_primary_label ?: throw
                        missingRequiredFields(action_primary_label, "action_primary_label"),
                action_secondary_label = action_secondary_label ?: throw
                        missingRequiredFields(action_secondary_label, "action_secondary_label"),
                action_timer_duration_ms = action_timer_duration_ms ?: throw
                        missingRequiredFields(action_timer_duration_ms, "action_timer_duration_ms"),
                action_primary_visible = action_primary_visible,
                cash_local_buyer = cash_local_buyer,
                prompt_secondary_show_cash_back_symbol = prompt_secondary_show_cash_back_symbol,
                unknownFields = buildUnknownFields()
            )
        }
    }
}
