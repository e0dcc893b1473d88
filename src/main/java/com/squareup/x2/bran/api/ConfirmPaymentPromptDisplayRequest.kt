/*
 * Carries the text and button settings for a payment confirmation prompt as an immutable Wire
 * protobuf message, with its proto2 wire codec and Android Parcelable support. Instances come from
 * the constructor, from `Builder.build()`, from the companion `build` DSL, or from
 * `ADAPTER.decode`. The builder and the decoder both reject input that lacks any of the five
 * required fields. Tags a decoder does not recognise are kept in `unknownFields`, written back out
 * on encode, and counted in equality and hashing. `redact` and `copy` return new instances rather
 * than changing this one.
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
 * Request to display a payment confirmation prompt.
 */
class ConfirmPaymentPromptDisplayRequest(
    /** Title of the prompt */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    @JvmField
    val title: String,

    /** Body of the prompt */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    @JvmField
    val prompt: String,

    /** Text on the primary button */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 2
    )
    @JvmField
    val primary_button_text: String,

    /** Text on the secondary button */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 3
    )
    @JvmField
    val secondary_button_text: String,

    /** Whether a language button should be displayed. */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED,
        schemaIndex = 4
    )
    @JvmField
    val show_language_button: Boolean,

    /** Optional text for the language button. */
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 5
    )
    @JvmField
    val buyer_language_button_text: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ConfirmPaymentPromptDisplayRequest, ConfirmPaymentPromptDisplayRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field, including the preserved unknown bytes, into a fresh builder, so
     * `newBuilder().build()` yields an equal message and changing the builder never affects this
     * instance.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.title = title
        builder.prompt = prompt
        builder.primary_button_text = primary_button_text
        builder.secondary_button_text = secondary_button_text
        builder.show_language_button = show_language_button
        builder.buyer_language_button_text = buyer_language_button_text
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ConfirmPaymentPromptDisplayRequest) return false
        // Unknown fields take part in equality, so two messages with identical declared fields but
        // different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (prompt != other.prompt) return false
        if (primary_button_text != other.primary_button_text) return false
        if (secondary_button_text != other.secondary_button_text) return false
        if (show_language_button != other.show_language_button) return false
        if (buyer_language_button_text != other.buyer_language_button_text) return false
        return true
    }

    /**
     * Uses the standard 37-multiplier fold, seeded with the unknown-fields hash and covering the
     * same fields as `equals`, so equal messages hash equally.
     */
    override fun hashCode(): Int {
        // The inherited `hashCode` slot holds zero until first computed; a message whose real hash
        // is zero is simply recomputed on every call.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + title.hashCode()
        result = result * 37 + prompt.hashCode()
        result = result * 37 + primary_button_text.hashCode()
        result = result * 37 + secondary_button_text.hashCode()
        result = result * 37 + show_language_button.hashCode()
        // A null optional text adds 0, so for such a message the last step just multiplies the
        // running value by 37: a running value of 2 becomes 74.
        result = result * 37 + (buyer_language_button_text?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    /**
     * Builds a readable form such as `ConfirmPaymentPromptDisplayRequest{title=…, prompt=…, …,
     * show_language_button=true}`, passing text through `sanitize`.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """title=${sanitize(title)}"""
        result += """prompt=${sanitize(prompt)}"""
        result += """primary_button_text=${sanitize(primary_button_text)}"""
        result += """secondary_button_text=${sanitize(secondary_button_text)}"""
        result += """show_language_button=$show_language_button"""
        // The optional text is listed only when present, so a null value leaves no
        // `buyer_language_button_text=` entry at all.
        if (buyer_language_button_text != null) result += """buyer_language_button_text=${sanitize(buyer_language_button_text)}"""
        return result.joinToString(prefix = "ConfirmPaymentPromptDisplayRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Kotlin-style copy with every parameter defaulting to the current value; `redact` relies on
     * it to replace only `unknownFields`.
     */
    fun copy(
        title: String = this.title,
        prompt: String = this.prompt,
        primary_button_text: String = this.primary_button_text,
        secondary_button_text: String = this.secondary_button_text,
        show_language_button: Boolean = this.show_language_button,
        buyer_language_button_text: String? = this.buyer_language_button_text,
        unknownFields: ByteString = this.unknownFields
    ): ConfirmPaymentPromptDisplayRequest = ConfirmPaymentPromptDisplayRequest(title, prompt, primary_button_text,
        secondary_button_text, show_language_button, buyer_language_button_text, unknownFields)

    /**
     * Mutable, chainable collector of field values; nothing is validated until `build()`.
     */
    class Builder : Message.Builder<ConfirmPaymentPromptDisplayRequest, Builder>() {
        @JvmField
        var title: String? = null

        @JvmField
        var prompt: String? = null

        @JvmField
        var primary_button_text: String? = null

        @JvmField
        var secondary_button_text: String? = null

        // Nullable so that "never set" can be told apart from an explicit `false`, which is a
        // valid required value.
        @JvmField
        var show_language_button: Boolean? = null

        @JvmField
        var buyer_language_button_text: String? = null

        /**
         * Title of the prompt
         */
        fun title(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * Body of the prompt
         */
        fun prompt(prompt: String): Builder {
            this.prompt = prompt
            return this
        }

        /**
         * Text on the primary button
         */
        fun primary_button_text(primary_button_text: String): Builder {
            this.primary_button_text = primary_button_text
            return this
        }

        /**
         * Text on the secondary button
         */
        fun secondary_button_text(secondary_button_text: String): Builder {
            this.secondary_button_text = secondary_button_text
            return this
        }

        /**
         * Whether a language button should be displayed.
         */
        fun show_language_button(show_language_button: Boolean): Builder {
            this.show_language_button = show_language_button
            return this
        }

        /**
         * Optional text for the language button.
         */
        fun buyer_language_button_text(buyer_language_button_text: String?): Builder {
            // Accepts null, so passing null clears a previously set optional text.
            this.buyer_language_button_text = buyer_language_button_text
            return this
        }

        // Checks the required fields in declaration order and throws for the first missing one;
        // the optional text and any accumulated unknown fields pass straight through.
        override fun build(): ConfirmPaymentPromptDisplayRequest {
            val title = this.title ?: throw missingRequiredFields(this.title, "title")
            val prompt = this.prompt ?: throw missingRequiredFields(this.prompt, "prompt")
            val primary_button_text = this.primary_button_text ?:
                    throw missingRequiredFields(this.primary_button_text, "primary_button_text")
            val secondary_button_text = this.secondary_button_text ?:
                    throw missingRequiredFields(this.secondary_button_text, "secondary_button_text")
            val show_language_button = this.show_language_button ?:
                    throw missingRequiredFields(this.show_language_button, "show_language_button")
            return ConfirmPaymentPromptDisplayRequest(title, prompt, primary_button_text, secondary_button_text,
            show_language_button, buyer_language_button_text, buildUnknownFields())
        }
    }

    companion object {
        /**
         * The single codec for this type; `CREATOR` and the Android base class both depend on it
         * for binary form.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ConfirmPaymentPromptDisplayRequest> = object :
                ProtoAdapter<ConfirmPaymentPromptDisplayRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ConfirmPaymentPromptDisplayRequest::class,
            "type.googleapis.com/com.squareup.x2.bran.api.ConfirmPaymentPromptDisplayRequest",
            Syntax.PROTO_2,
            null,
            "displays/confirm_payment_prompt_display.proto"
        ) {
            // Must agree byte for byte with both `encode` overloads, since writers size
            // length-delimited output from it.
            override fun encodedSize(value: ConfirmPaymentPromptDisplayRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.prompt)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.primary_button_text)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.secondary_button_text)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.show_language_button)
                // For a null optional field the Wire adapter contributes 0 bytes, matching
                // `encode`, which writes nothing for it.
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.buyer_language_button_text)
                return size
            }

            // Writes tags 1 to 6 in ascending order, then appends the preserved unknown bytes
            // verbatim.
            override fun encode(writer: ProtoWriter, value: ConfirmPaymentPromptDisplayRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.primary_button_text)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.secondary_button_text)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_language_button)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.buyer_language_button_text)
                writer.writeBytes(value.unknownFields)
            }

            // `ReverseProtoWriter` fills its buffer from the end, so the calls run in exactly the
            // opposite order to the forward `encode` to produce the same byte sequence.
            override fun encode(writer: ReverseProtoWriter, value: ConfirmPaymentPromptDisplayRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.buyer_language_button_text)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_language_button)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.secondary_button_text)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.primary_button_text)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
            }

            // Gathers fields into nullable locals and checks required ones only after the whole
            // message has been read, so fields may arrive in any order.
            override fun decode(reader: ProtoReader): ConfirmPaymentPromptDisplayRequest {
                var title: String? = null
                var prompt: String? = null
                var primary_button_text: String? = null
                var secondary_button_text: String? = null
                var show_language_button: Boolean? = null
                var buyer_language_button_text: String? = null
                // The token bounds this message's bytes; it must be passed back to
                // `endMessageAndGetUnknownFields` after the loop ends.
                val token = reader.beginMessage()
                while (true) {
                    // A tag that appears more than once overwrites the earlier value, so the last
                    // occurrence wins; `-1` marks the end of this message.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> title = ProtoAdapter.STRING.decode(reader)
                        2 -> prompt = ProtoAdapter.STRING.decode(reader)
                        3 -> primary_button_text = ProtoAdapter.STRING.decode(reader)
                        4 -> secondary_button_text = ProtoAdapter.STRING.decode(reader)
                        5 -> show_language_button = ProtoAdapter.BOOL.decode(reader)
                        6 -> buyer_language_button_text = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Collects every tag sent to `readUnknownField` so it survives a decode and
                // re-encode round trip.
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                // Any of the five required fields absent from the input causes a throw here rather
                // than producing a partial message.
                return ConfirmPaymentPromptDisplayRequest(
                    title = title ?: throw missingRequiredFields(title, "title"),
                    prompt = prompt ?: throw missingRequiredFields(prompt, "prompt"),
                    primary_button_text = primary_button_text ?:
                            throw missingRequiredFields(primary_button_text, "primary_button_text"),
                    secondary_button_text = secondary_button_text ?:
                            throw missingRequiredFields(secondary_button_text, "secondary_button_text"),
                    show_language_button = show_language_button ?:
                            throw missingRequiredFields(show_language_button, "show_language_button"),
                    buyer_language_button_text = buyer_language_button_text,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; no declared field is marked as redacted, so all
            // prompt and button text is kept unchanged.
            override fun redact(value: ConfirmPaymentPromptDisplayRequest): ConfirmPaymentPromptDisplayRequest =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets Android parcel instances by decoding their encoded bytes through `ADAPTER`.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmPaymentPromptDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixes the serialization ID that Java serialization of the message checks when reading an
         * instance back.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * DSL entry point: the lambda runs against a fresh builder and must set all five required
         * fields, or `build()` throws.
         */
        fun build(body: Builder.() -> Unit): ConfirmPaymentPromptDisplayRequest {
            val builder = Builder()
            builder.body()
            return builder.build()
        }
    }
}
