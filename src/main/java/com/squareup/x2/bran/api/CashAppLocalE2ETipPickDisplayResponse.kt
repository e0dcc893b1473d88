/*
 * Holds a protobuf message with four optional nested action fields under tags 1 to 4, and converts
 * it to and from the wire format and Android parcels. Instances are immutable. Changes go through
 * newBuilder or copy, and Builder.build or the companion build block assemble new values. The
 * companion ADAPTER does all size calculation, encoding, decoding and redaction, handing each
 * field to the nested type's own ADAPTER, and CREATOR reuses it for Parcelable. Bytes for tags the
 * decoder does not recognise are kept in unknownFields and written back on encode, so a decode and
 * encode round trip preserves them.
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
import okio.ByteString

/**
 * Each field is nullable and defaults to null, and a null field is left out on encode. Nothing
 * here stops several fields from being set at once. The schemaIndex values follow declaration
 * order, 0 to 3, alongside tags 1 to 4.
 */
class CashAppLocalE2ETipPickDisplayResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.ActionNoTipClicked#ADAPTER",
        schemaIndex = 0, // field 1
    )
    val action_no_tip_clicked: ActionNoTipClicked? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.x2.bran.api.ActionTipSelected#ADAPTER",
        schemaIndex = 1, // field 2
    )
    val action_tip_selected: ActionTipSelected? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.x2.bran.api.ActionShowCustomTipClicked#ADAPTER",
        schemaIndex = 2, // field 3
    )
    val action_show_custom_tip_clicked: ActionShowCustomTipClicked? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.x2.bran.api.ActionShowEducateClicked#ADAPTER",
        schemaIndex = 3, // field 4
    )
    val action_show_educate_clicked: ActionShowEducateClicked? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalE2ETipPickDisplayResponse, CashAppLocalE2ETipPickDisplayResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field, including unknownFields, into a fresh Builder, so calling build() on the
     * untouched builder yields an equal message. The nested values are assigned by reference.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.action_no_tip_clicked = action_no_tip_clicked
        builder.action_tip_selected = action_tip_selected
        builder.action_show_custom_tip_clicked = action_show_custom_tip_clicked
        builder.action_show_educate_clicked = action_show_educate_clicked
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown field bytes count toward equality, so two messages with identical known fields but
     * different unrecognised bytes are unequal. Nested fields compare through their own equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CashAppLocalE2ETipPickDisplayResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (action_no_tip_clicked != other.action_no_tip_clicked) return false
        if (action_tip_selected != other.action_tip_selected) return false
        if (action_show_custom_tip_clicked != other.action_show_custom_tip_clicked) return false
        if (action_show_educate_clicked != other.action_show_educate_clicked) return false
        return true
    }

    public override fun hashCode(): Int {
        // hashCode here is the cached field inherited from Message, and 0 means not yet computed.
        // A message whose hash really works out to 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field's hash, with null counting as 0. If
            // unknownFields hashed to 1 and all four fields were null, the result would be 1 *
            // 37^4 = 1874161.
            result = result * 37 + (action_no_tip_clicked?.hashCode() ?: 0)
            result = result * 37 + (action_tip_selected?.hashCode() ?: 0)
            result = result * 37 + (action_show_custom_tip_clicked?.hashCode() ?: 0)
            result = result * 37 + (action_show_educate_clicked?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        // Only non-null fields are listed, in tag order. With just action_tip_selected set, the
        // output is CashAppLocalE2ETipPickDisplayResponse{action_tip_selected=...}, and with none
        // set it is CashAppLocalE2ETipPickDisplayResponse{}. Unknown fields are never printed.
        val result = mutableListOf<String>()
        if (action_no_tip_clicked != null) result +=
                """action_no_tip_clicked=$action_no_tip_clicked"""
        if (action_tip_selected != null) result += """action_tip_selected=$action_tip_selected"""
        if (action_show_custom_tip_clicked != null) result +=
                """action_show_custom_tip_clicked=$action_show_custom_tip_clicked"""
        if (action_show_educate_clicked != null) result +=
                """action_show_educate_clicked=$action_show_educate_clicked"""
        return result.joinToString(prefix = "CashAppLocalE2ETipPickDisplayResponse{", separator =
                ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value. For example, copy(action_tip_selected = null)
     * clears that one field and keeps the rest, including unknownFields.
     */
    public fun copy(
        action_no_tip_clicked: ActionNoTipClicked? = this.action_no_tip_clicked,
        action_tip_selected: ActionTipSelected? = this.action_tip_selected,
        action_show_custom_tip_clicked: ActionShowCustomTipClicked? =
                this.action_show_custom_tip_clicked,
        action_show_educate_clicked: ActionShowEducateClicked? = this.action_show_educate_clicked,
        unknownFields: ByteString = this.unknownFields,
    ): CashAppLocalE2ETipPickDisplayResponse = CashAppLocalE2ETipPickDisplayResponse(
        action_no_tip_clicked,
        action_tip_selected,
        action_show_custom_tip_clicked,
        action_show_educate_clicked,
        unknownFields
    )

    /**
     * Mutable counterpart used by newBuilder and the companion build block. Its fields are
     * JvmFields, so Java callers can assign them directly as well as through the chaining setters.
     */
    public class Builder :
            Message.Builder<CashAppLocalE2ETipPickDisplayResponse, Builder>() {
        @JvmField
        public var action_no_tip_clicked: ActionNoTipClicked? = null

        @JvmField
        public var action_tip_selected: ActionTipSelected? = null

        @JvmField
        public var action_show_custom_tip_clicked: ActionShowCustomTipClicked? = null

        @JvmField
        public var action_show_educate_clicked: ActionShowEducateClicked? = null

        // Each setter returns this for chaining, and passing null clears the field.
        public fun action_no_tip_clicked(action_no_tip_clicked: ActionNoTipClicked?): Builder {
            this.action_no_tip_clicked = action_no_tip_clicked
            return this
        }

        public fun action_tip_selected(action_tip_selected: ActionTipSelected?): Builder {
            this.action_tip_selected = action_tip_selected
            return this
        }

        public fun action_show_custom_tip_clicked(action_show_custom_tip_clicked:
                ActionShowCustomTipClicked?): Builder {
            this.action_show_custom_tip_clicked = action_show_custom_tip_clicked
            return this
        }

        public fun action_show_educate_clicked(action_show_educate_clicked:
                ActionShowEducateClicked?): Builder {
            this.action_show_educate_clicked = action_show_educate_clicked
            return this
        }

        // Each call makes a new message from the builder's current state, with the unknown bytes
        // gathered through addUnknownFields. The builder itself is left unchanged, so build can be
        // called again.
        public override fun build(): CashAppLocalE2ETipPickDisplayResponse =
                CashAppLocalE2ETipPickDisplayResponse(
            action_no_tip_clicked,
            action_tip_selected,
            action_show_custom_tip_clicked,
            action_show_educate_clicked,
            buildUnknownFields()
        )
    }

    public companion object {
        /**
         * Message is Serializable, so a fixed UID is declared for it.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Registered as length-delimited with its type URL, proto2 syntax and source proto path.
         * The null argument means there is no identity value. Encoding, sizing, redaction and
         * parcel creation all go through this one instance.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<CashAppLocalE2ETipPickDisplayResponse> = object :
                ProtoAdapter<CashAppLocalE2ETipPickDisplayResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            CashAppLocalE2ETipPickDisplayResponse::class,
            "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2ETipPickDisplayResponse",
            Syntax.PROTO_2,
            null,
            "displays/cash_app_local_e2e_display.proto"
        ) {
            public override fun encodedSize(value: CashAppLocalE2ETipPickDisplayResponse): Int {
                // Starts from the raw unknown byte count, then adds each field's tag, length
                // prefix and body size. A null field adds 0, because encodedSizeWithTag skips
                // absent values.
                var size = value.unknownFields.size
                size += ActionNoTipClicked.ADAPTER.encodedSizeWithTag(1,
                        value.action_no_tip_clicked)
                size += ActionTipSelected.ADAPTER.encodedSizeWithTag(2, value.action_tip_selected)
                size += ActionShowCustomTipClicked.ADAPTER.encodedSizeWithTag(3,
                        value.action_show_custom_tip_clicked)
                size += ActionShowEducateClicked.ADAPTER.encodedSizeWithTag(4,
                        value.action_show_educate_clicked)
                return size
            }

            // Writes tags 1 through 4 in ascending order and omits nulls. The unknown bytes are
            // then appended unchanged at the end.
            public override fun encode(writer: ProtoWriter,
                    value: CashAppLocalE2ETipPickDisplayResponse): Unit {
                ActionNoTipClicked.ADAPTER.encodeWithTag(writer, 1, value.action_no_tip_clicked)
                ActionTipSelected.ADAPTER.encodeWithTag(writer, 2, value.action_tip_selected)
                ActionShowCustomTipClicked.ADAPTER.encodeWithTag(writer, 3,
                        value.action_show_custom_tip_clicked)
                ActionShowEducateClicked.ADAPTER.encodeWithTag(writer, 4,
                        value.action_show_educate_clicked)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output back to front, so fields are written in the
            // opposite order to the forward encode. The resulting bytes still have tags 1 to 4
            // first and unknown bytes last, matching the forward encode.
            public override fun encode(writer: ReverseProtoWriter,
                    value: CashAppLocalE2ETipPickDisplayResponse): Unit {
                writer.writeBytes(value.unknownFields)
                ActionShowEducateClicked.ADAPTER.encodeWithTag(writer, 4,
                        value.action_show_educate_clicked)
                ActionShowCustomTipClicked.ADAPTER.encodeWithTag(writer, 3,
                        value.action_show_custom_tip_clicked)
                ActionTipSelected.ADAPTER.encodeWithTag(writer, 2, value.action_tip_selected)
                ActionNoTipClicked.ADAPTER.encodeWithTag(writer, 1, value.action_no_tip_clicked)
            }

            public override fun decode(reader: ProtoReader): CashAppLocalE2ETipPickDisplayResponse {
                var action_no_tip_clicked: ActionNoTipClicked? = null
                var action_tip_selected: ActionTipSelected? = null
                var action_show_custom_tip_clicked: ActionShowCustomTipClicked? = null
                var action_show_educate_clicked: ActionShowEducateClicked? = null
                // forEachTag reads each tag in turn and returns the bytes that readUnknownField
                // collected for tags other than 1 to 4, which become unknownFields. If a known tag
                // repeats, the later value replaces the earlier one, because each branch assigns
                // rather than merges.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> action_no_tip_clicked = ActionNoTipClicked.ADAPTER.decode(reader)
                        2 -> action_tip_selected = ActionTipSelected.ADAPTER.decode(reader)
                        3 -> action_show_custom_tip_clicked =
                                ActionShowCustomTipClicked.ADAPTER.decode(reader)
                        4 -> action_show_educate_clicked =
                                ActionShowEducateClicked.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CashAppLocalE2ETipPickDisplayResponse(
                    action_no_tip_clicked = action_no_tip_clicked,
                    action_tip_selected = action_tip_selected,
                    action_show_custom_tip_clicked = action_show_custom_tip_clicked,
                    action_show_educate_clicked = action_show_educate_clicked,
                    unknownFields = unknownFields
                )
            }

            // Each present nested message is redacted through its own adapter, and null fields
            // stay null. All unknown bytes are dropped, since their content cannot be inspected.
            public override fun redact(value: CashAppLocalE2ETipPickDisplayResponse):
                    CashAppLocalE2ETipPickDisplayResponse = value.copy(
                action_no_tip_clicked = value.action_no_tip_clicked?.let {
                        ActionNoTipClicked.ADAPTER.redact(it) },
                action_tip_selected = value.action_tip_selected?.let { ActionTipSelected.ADAPTER.redact(it) },
                action_show_custom_tip_clicked = value.action_show_custom_tip_clicked?.let {
                        ActionShowCustomTipClicked.ADAPTER.redact(it) },
                action_show_educate_clicked = value.action_show_educate_clicked?.let {
                        ActionShowEducateClicked.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A parcel carries the message's encoded bytes, and this creator decodes them through
         * ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<CashAppLocalE2ETipPickDisplayResponse> =
                AndroidMessage.newCreator(ADAPTER)

        /**
         * Runs block against a new Builder and then builds it. For example, build {
         * action_tip_selected = x } yields a message with only tag 2 set.
         */
        public inline fun build(block: Builder.() -> Unit): CashAppLocalE2ETipPickDisplayResponse =
                Builder().apply(block).build()
    }
}
