/*
 * Defines a Wire protobuf message carrying three required strings for a text notification prompt:
 * the prompt text and the decline and accept button labels. The constructor takes non-null values,
 * while the Builder holds nullable fields so callers can set them in any order. Both build() and
 * the ADAPTER's decode reject a message that is missing any of the three. The ADAPTER writes tags
 * 1 to 3 followed by the retained unknown fields, and CREATOR reuses it for Parcelable.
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

public class TextNotificationPromptDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0)
  public val prompt_message: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1)
  public val decline_button_text: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2)
  public val accept_button_text: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextNotificationPromptDisplayRequest,
    TextNotificationPromptDisplayRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.prompt_message = prompt_message
    builder.decline_button_text = decline_button_text
    builder.accept_button_text = accept_button_text
    // Unknown fields are copied too, so a round trip through the builder keeps bytes this schema
    // did not recognize.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextNotificationPromptDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (prompt_message != other.prompt_message) return false
    if (decline_button_text != other.decline_button_text) return false
    if (accept_button_text != other.accept_button_text) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cached field on the Message base where 0 means not yet computed, so a hash
    // that truly works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with multiplier 37, so the order of these lines changes the
      // result.
      result = result * 37 + prompt_message.hashCode()
      result = result * 37 + decline_button_text.hashCode()
      result = result * 37 + accept_button_text.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Each string goes through Wire's sanitize before being joined inside the braces.
    result += """prompt_message=${sanitize(prompt_message)}"""
    result += """decline_button_text=${sanitize(decline_button_text)}"""
    result += """accept_button_text=${sanitize(accept_button_text)}"""
    return result.joinToString(prefix = "TextNotificationPromptDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  public fun copy(
    prompt_message: String = this.prompt_message,
    decline_button_text: String = this.decline_button_text,
    accept_button_text: String = this.accept_button_text,
    unknownFields: ByteString = this.unknownFields,
  ): TextNotificationPromptDisplayRequest =
      TextNotificationPromptDisplayRequest(prompt_message, decline_button_text, accept_button_text,
      unknownFields)

  public class Builder : Message.Builder<TextNotificationPromptDisplayRequest, Builder>() {
    // Builder fields start null to mark required values that are not yet set; build() checks them.
    @JvmField
    public var prompt_message: String? = null

    @JvmField
    public var decline_button_text: String? = null

    @JvmField
    public var accept_button_text: String? = null

    public fun prompt_message(prompt_message: String): Builder {
      this.prompt_message = prompt_message
      return this
    }

    public fun decline_button_text(decline_button_text: String): Builder {
      this.decline_button_text = decline_button_text
      return this
    }

    public fun accept_button_text(accept_button_text: String): Builder {
      this.accept_button_text = accept_button_text
      return this
    }

    public override fun build(): TextNotificationPromptDisplayRequest {
      // Fields are checked in declaration order and the first null one throws, so a builder
      // missing both button labels reports only decline_button_text.
      val prompt_message = this.prompt_message ?: throw missingRequiredFields(this.prompt_message,
          "prompt_message")
      val decline_button_text = this.decline_button_text ?:
          throw missingRequiredFields(this.decline_button_text, "decline_button_text")
      val accept_button_text = this.accept_button_text ?:
          throw missingRequiredFields(this.accept_button_text, "accept_button_text")
      return TextNotificationPromptDisplayRequest(prompt_message, decline_button_text,
          accept_button_text, buildUnknownFields())
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<TextNotificationPromptDisplayRequest> = object :
        ProtoAdapter<TextNotificationPromptDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextNotificationPromptDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.TextNotificationPromptDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/text_notification_prompt_display.proto"
    ) {
      public override fun encodedSize(`value`: TextNotificationPromptDisplayRequest): Int {
        var size = 0
        size += value.unknownFields.size
        // Each string costs a one-byte key, a varint length and its UTF-8 bytes; for example,
        // prompt_message "Hi" adds 1 + 1 + 2 = 4.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.prompt_message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.decline_button_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.accept_button_text)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          `value`: TextNotificationPromptDisplayRequest) {
        // Fields go out in tag order 1, 2, 3 with the unknown bytes last, the same layout the
        // reverse writer produces.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prompt_message)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.decline_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.accept_button_text)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: TextNotificationPromptDisplayRequest) {
        // ReverseProtoWriter builds output back to front, so writing the unknown fields first and
        // then tags 3 to 1 yields the same byte order as the forward encoder.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.accept_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.decline_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prompt_message)
      }

      public override fun decode(reader: ProtoReader): TextNotificationPromptDisplayRequest {
        var prompt_message: String? = null
        var decline_button_text: String? = null
        var accept_button_text: String? = null
        // forEachTag loops until the message ends and returns the unknown bytes; a repeated tag
        // overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> prompt_message = ProtoAdapter.STRING.decode(reader)
            2 -> decline_button_text = ProtoAdapter.STRING.decode(reader)
            3 -> accept_button_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A stream missing any of the three tags fails here instead of producing a message with
        // null strings.
        return TextNotificationPromptDisplayRequest(
          prompt_message = prompt_message ?: throw missingRequiredFields(prompt_message, "prompt_message"),
          decline_button_text = decline_button_text ?: throw missingRequiredFields(decline_button_text, "decline_button_text"),
          accept_button_text = accept_button_text ?: throw missingRequiredFields(accept_button_text, "accept_button_text"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; the three strings are kept because none of them is
      // marked redacted.
      public override fun redact(`value`: TextNotificationPromptDisplayRequest):
          TextNotificationPromptDisplayRequest = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TextNotificationPromptDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs body on a fresh Builder, so every required field must be set inside it or build()
     * throws.
     */
    public inline fun build(body: Builder.() -> Unit): TextNotificationPromptDisplayRequest {
      return Builder().apply(body).build()
    }
  }
}
