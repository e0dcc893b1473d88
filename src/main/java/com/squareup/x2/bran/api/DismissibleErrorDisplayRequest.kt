/*
 * Holds the text and button settings for a dismissible error display as a proto2 message, with a
 * Builder, a binary codec and Android Parcelable support. Instances come from the constructor, the
 * Builder or ADAPTER.decode. The Builder and decode paths throw if title, error_message,
 * dismiss_text, show_red_dismiss_button or should_hide_dismiss_button is missing, and the
 * constructor's non-null types demand those five. ADAPTER writes fields under tags 1 to 7 and
 * keeps bytes for any other tag in unknownFields, so decoding and then re-encoding carries those
 * bytes along. CREATOR parcels through the same ADAPTER, so a parcel holds the proto encoding.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The message is immutable. The five required fields have non-null types, and the two optional
 * strings default to null, which means absent. unknownFields holds the raw bytes of tags this
 * class does not map, and it also takes part in equals, hashCode and encoding.
 */
public class DismissibleErrorDisplayRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0,
    )
    @JvmField
    public val title: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    @JvmField
    public val title_detail: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2,
    )
    @JvmField
    public val error_message: String,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
    )
    @JvmField
    public val error_description: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 4,
    )
    @JvmField
    public val dismiss_text: String,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED,
        schemaIndex = 5,
    )
    @JvmField
    public val show_red_dismiss_button: Boolean,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED,
        schemaIndex = 6,
    )
    @JvmField
    public val should_hide_dismiss_button: Boolean,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DismissibleErrorDisplayRequest, DismissibleErrorDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
    // Copies every field plus unknownFields, so calling build() on an untouched builder gives a
    // message equal to this one.
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.title = title
        builder.title_detail = title_detail
        builder.error_message = error_message
        builder.error_description = error_description
        builder.dismiss_text = dismiss_text
        builder.show_red_dismiss_button = show_red_dismiss_button
        builder.should_hide_dismiss_button = should_hide_dismiss_button
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // unknownFields is compared as well, so two messages with identical visible fields but
    // different unrecognized bytes are not equal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DismissibleErrorDisplayRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (title_detail != other.title_detail) return false
        if (error_message != other.error_message) return false
        if (error_description != other.error_description) return false
        if (dismiss_text != other.dismiss_text) return false
        if (show_red_dismiss_button != other.show_red_dismiss_button) return false
        if (should_hide_dismiss_button != other.should_hide_dismiss_button) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A
        // message whose real hash comes out as 0 is recomputed on every call, which gives the same
        // value each time.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step folds in the next field as result * 37 + fieldHash, in declaration order.
            // If unknownFields hashes to u and title to t, result is u * 37 + t after this line.
            result = result * 37 + title.hashCode()
            // A null optional field adds 0, so absent and present fields hash differently in most
            // cases.
            result = result * 37 + (title_detail?.hashCode() ?: 0)
            result = result * 37 + error_message.hashCode()
            result = result * 37 + (error_description?.hashCode() ?: 0)
            result = result * 37 + dismiss_text.hashCode()
            result = result * 37 + show_red_dismiss_button.hashCode()
            result = result * 37 + should_hide_dismiss_button.hashCode()
            hashCode = result
        }
        return result
    }

    // Null optional fields are left out, and strings go through sanitize. With title_detail and
    // error_description null, five entries are joined inside
    // "DismissibleErrorDisplayRequest{...}".
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result.add("""title=${sanitize(title)}""")
        if (title_detail != null) result.add("""title_detail=${sanitize(title_detail)}""")
        result.add("""error_message=${sanitize(error_message)}""")
        if (error_description != null) result.add("""error_description=${sanitize(error_description)}""")
        result.add("""dismiss_text=${sanitize(dismiss_text)}""")
        result.add("""show_red_dismiss_button=$show_red_dismiss_button""")
        result.add("""should_hide_dismiss_button=$should_hide_dismiss_button""")
        return result.joinToString(prefix = "DismissibleErrorDisplayRequest{", separator = ", ",
            postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(title = "x") changes only title and
    // keeps unknownFields. redact relies on this to drop only unknownFields.
    public fun copy(
        title: String = this.title,
        title_detail: String? = this.title_detail,
        error_message: String = this.error_message,
        error_description: String? = this.error_description,
        dismiss_text: String = this.dismiss_text,
        show_red_dismiss_button: Boolean = this.show_red_dismiss_button,
        should_hide_dismiss_button: Boolean = this.should_hide_dismiss_button,
        unknownFields: ByteString = this.unknownFields,
    ): DismissibleErrorDisplayRequest = DismissibleErrorDisplayRequest(title, title_detail,
        error_message, error_description, dismiss_text, show_red_dismiss_button,
        should_hide_dismiss_button, unknownFields)

    // Every builder field is nullable, so build() can tell an unset required field from a set one.
    public class Builder : Message.Builder<DismissibleErrorDisplayRequest,
			Builder>() {
        @JvmField
        public var title: String? = null

        @JvmField
        public var title_detail: String? = null

        @JvmField
        public var error_message: String? = null

        @JvmField
        public var error_description: String? = null

        @JvmField
        public var dismiss_text: String? = null

        // Boolean? rather than Boolean, so that an unset flag is not mistaken for false and
        // build() can reject it.
        @JvmField
        public var show_red_dismiss_button: Boolean? = null

        @JvmField
        public var should_hide_dismiss_button: Boolean? = null

        public fun title(title: String): Builder {
            this.title = title
            return this
        }

        // Passing null clears the optional value, and the field is then left out when encoded.
        public fun title_detail(title_detail: String?): Builder {
            this.title_detail = title_detail
            return this
        }

        public fun error_message(error_message: String): Builder {
            this.error_message = error_message
            return this
        }

        public fun error_description(error_description: String?): Builder {
            this.error_description = error_description
            return this
        }

        public fun dismiss_text(dismiss_text: String): Builder {
            this.dismiss_text = dismiss_text
            return this
        }

        public fun show_red_dismiss_button(show_red_dismiss_button: Boolean): Builder {
            this.show_red_dismiss_button = show_red_dismiss_button
            return this
        }

        public fun should_hide_dismiss_button(should_hide_dismiss_button: Boolean): Builder {
            this.should_hide_dismiss_button = should_hide_dismiss_button
            return this
        }

        // Throws the exception from missingRequiredFields for the first unset field, checked in
        // argument order. The optional strings pass through as null, and buildUnknownFields()
        // supplies any bytes added through addUnknownFields.
        public override fun build(): DismissibleErrorDisplayRequest = DismissibleErrorDisplayRequest(
            title = title ?: throw missingRequiredFields(title, "title"),
            title_detail = title_detail,
            error_message = error_message ?: throw missingRequiredFields(error_message,
                "error_message"),
            error_description = error_description,
            dismiss_text = dismiss_text ?: throw missingRequiredFields(dismiss_text,
                "dismiss_text"),
            show_red_dismiss_button = show_red_dismiss_button ?: throw missingRequiredFields(
                show_red_dismiss_button, "show_red_dismiss_button"),
            should_hide_dismiss_button = should_hide_dismiss_button
                    ?: throw missingRequiredFields(should_hide_dismiss_button,
                "should_hide_dismiss_button"),
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * Length-delimited proto2 adapter for this type, tied to its type URL and to the
         * displays/dismissible_error_display.proto source path.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<DismissibleErrorDisplayRequest> = object :
            ProtoAdapter<DismissibleErrorDisplayRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            DismissibleErrorDisplayRequest::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.DismissibleErrorDisplayRequest", 
            Syntax.PROTO_2, 
            null, 
            "displays/dismissible_error_display.proto"
            ) {
            // The total must equal the bytes that encode writes, because writers use it to size
            // length prefixes. For example, each BOOL field costs one key byte plus one value
            // byte, so tags 6 and 7 add 4 bytes. A title of "abc" costs one key byte, one length
            // byte and three data bytes, so 5 bytes.
            public override fun encodedSize(value: DismissibleErrorDisplayRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title_detail)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_message)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.error_description)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.dismiss_text)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.show_red_dismiss_button)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(7,
                    value.should_hide_dismiss_button)
                return size
            }

            // Writes fields in ascending tag order and appends the preserved unknown bytes at the
            // end.
            public override fun encode(writer: ProtoWriter,
                    value: DismissibleErrorDisplayRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title_detail)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_description)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.dismiss_text)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.show_red_dismiss_button)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.should_hide_dismiss_button)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills from the back, so the steps run in reverse. unknownFields
            // goes first, then tags 7 down to 1. The resulting bytes match the forward encode: tag
            // 1 first and unknown bytes last.
            public override fun encode(writer: ReverseProtoWriter,
                    value: DismissibleErrorDisplayRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.should_hide_dismiss_button)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.show_red_dismiss_button)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.dismiss_text)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_description)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_message)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title_detail)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
            }

            // Each field starts as null so that a missing required tag can be detected after the
            // loop.
            public override fun decode(reader: ProtoReader): DismissibleErrorDisplayRequest {
                var title: String? = null
                var title_detail: String? = null
                var error_message: String? = null
                var error_description: String? = null
                var dismiss_text: String? = null
                var show_red_dismiss_button: Boolean? = null
                var should_hide_dismiss_button: Boolean? = null
                // A tag that appears more than once simply overwrites the earlier value, so the
                // last one wins. Tags outside 1 to 7 go to readUnknownField, and forEachTag
                // returns those bytes as unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> title = ProtoAdapter.STRING.decode(reader)
                        2 -> title_detail = ProtoAdapter.STRING.decode(reader)
                        3 -> error_message = ProtoAdapter.STRING.decode(reader)
                        4 -> error_description = ProtoAdapter.STRING.decode(reader)
                        5 -> dismiss_text = ProtoAdapter.STRING.decode(reader)
                        6 -> show_red_dismiss_button = ProtoAdapter.BOOL.decode(reader)
                        7 -> should_hide_dismiss_button = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The same required-field checks as Builder.build(), so a payload lacking any of
                // the five required tags throws instead of producing a message.
                return DismissibleErrorDisplayRequest(
                    title = title ?: throw missingRequiredFields(title, "title"),
                    title_detail = title_detail,
                    error_message = error_message ?: throw missingRequiredFields(error_message,
                        "error_message"),
                    error_description = error_description,
                    dismiss_text = dismiss_text ?: throw missingRequiredFields(dismiss_text,
                        "dismiss_text"),
                    show_red_dismiss_button = show_red_dismiss_button
                            ?: throw missingRequiredFields(show_red_dismiss_button,
                        "show_red_dismiss_button"),
                    should_hide_dismiss_button = should_hide_dismiss_button
                            ?: throw missingRequiredFields(should_hide_dismiss_button,
                        "should_hide_dismiss_button"),
                    unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so all seven values stay and only the unrecognized
            // bytes are dropped.
            public override fun redact(value: DismissibleErrorDisplayRequest):
					DismissibleErrorDisplayRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels are read and written through ADAPTER, so parcelling a message behaves like
         * encoding and decoding it.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<DismissibleErrorDisplayRequest> =
            AndroidMessage.newCreator<DismissibleErrorDisplayRequest>(ADAPTER)

        private const val serialVersionUID: Long = 0L

        /**
         * Runs body on a fresh Builder and then calls build(), so an unset required field throws
         * just as it does with an explicit Builder.
         */
        @JvmSynthetic
        public inline fun build(body: Builder.() -> Unit): DismissibleErrorDisplayRequest = Builder().apply(body).build()
    }
}
