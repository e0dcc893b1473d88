/*
 * Holds a required locale language tag and the text to show for that locale as an immutable proto2
 * message built on Wire. Instances come from Builder or the companion build function, and both
 * paths refuse to finish unless both strings are set. ADAPTER turns instances into protobuf bytes
 * and back. It keeps any unrecognized tags in unknownFields, so they survive a
 * decode-and-re-encode round trip. CREATOR uses that same adapter to pass the message through
 * Android parcels.
 */
package com.squareup.comms.protos.common

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class LocaleAndDisplayText(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  @JvmField
  val locale_language_tag: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  @JvmField
  val display_text: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LocaleAndDisplayText, LocaleAndDisplayText.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both strings and the retained unknown-field bytes into a fresh Builder, so calling
   * build() on the result without changes gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.locale_language_tag = locale_language_tag
    builder.display_text = display_text
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocaleAndDisplayText) return false
    // Unknown fields count toward equality, so two messages with the same strings but different
    // unrecognized tag bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (locale_language_tag != other.locale_language_tag) return false
    if (display_text != other.display_text) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field stays 0 until the first computation, so the combination below
    // runs once and is reused; a result that happens to be 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplying by 37 before each field is added makes field order matter, so swapping the two
      // strings usually changes the hash.
      result = result * 37 + locale_language_tag.hashCode()
      result = result * 37 + display_text.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """locale_language_tag=${sanitize(locale_language_tag)}"""
    result += """display_text=${sanitize(display_text)}"""
    return result.joinToString(prefix = "LocaleAndDisplayText{", separator = ", ", postfix = "}")
  }

  /**
   * Each default is the current value, unknown fields included, so copy() with no arguments
   * returns an equal message.
   */
  fun copy(locale_language_tag: String = this.`locale_language_tag`,
      display_text: String = this.`display_text`, unknownFields: ByteString = this.unknownFields):
      LocaleAndDisplayText = LocaleAndDisplayText(locale_language_tag, display_text, unknownFields)

  /**
   * Mutable, nullable counterparts of the two required fields; nothing is checked until build().
   */
  class Builder : Message.Builder<LocaleAndDisplayText, Builder>() {
    @JvmField
    var locale_language_tag: String? = null

    @JvmField
    var display_text: String? = null

    /**
     * String describing the locale, e.g. "en-US", "en-CA", "fr-CA".
     */
    fun locale_language_tag(locale_language_tag: String) = apply {
      this.`locale_language_tag` = locale_language_tag
    }

    /**
     * String that will be presented to the user in the given locale.
     */
    fun display_text(display_text: String) = apply {
      this.`display_text` = display_text
    }

    // Throws through missingRequiredFields when either string was never set, and carries over
    // unknown fields added through the base Builder.
    override fun build(): LocaleAndDisplayText {
      return LocaleAndDisplayText(
        locale_language_tag = locale_language_tag ?: throw
            missingRequiredFields(locale_language_tag, "locale_language_tag"),
        display_text = display_text ?: throw missingRequiredFields(display_text, "display_text"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocaleAndDisplayText> = object :
        ProtoAdapter<LocaleAndDisplayText>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocaleAndDisplayText::class, 
      "type.googleapis.com/squareup.comms.LocaleAndDisplayText", 
      PROTO_2, 
      null, 
      "common.proto"
    ) {
      // For locale "en-US" and text "Hi", tag 1 costs 1 key byte + 1 length byte + 5 = 7 and tag 2
      // costs 1 + 1 + 2 = 4, giving 11 plus the unknown-field byte count.
      override fun encodedSize(`value`: LocaleAndDisplayText): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale_language_tag)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_text)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LocaleAndDisplayText) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_text)
        // Unknown bytes go after the known tags, which keeps fields this schema does not define.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so steps run in the opposite order to
      // the forward encode and produce the same byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: LocaleAndDisplayText) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
      }

      override fun decode(reader: ProtoReader): LocaleAndDisplayText {
        var locale_language_tag: String? = null
        var display_text: String? = null
        // forEachTag visits each tag in the stream and returns the bytes gathered by
        // readUnknownField as the unknown-field ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a tag repeats, the later value overwrites the earlier one.
            1 -> locale_language_tag = ProtoAdapter.STRING.decode(reader)
            2 -> display_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A stream missing tag 1 or tag 2 fails here with the missingRequiredFields exception
        // instead of producing a partly filled message.
        return LocaleAndDisplayText(
          locale_language_tag = locale_language_tag ?: throw
              missingRequiredFields(locale_language_tag, "locale_language_tag"),
          display_text = display_text ?: throw missingRequiredFields(display_text, "display_text"),
          unknownFields = unknownFields
        )
      }

      // Clears only unknown fields; neither string is marked for redaction, so both are kept.
      override fun redact(`value`: LocaleAndDisplayText): LocaleAndDisplayText = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are read through ADAPTER, so their contents use the same proto encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LocaleAndDisplayText> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a new Builder and then calls build(), so the same missing-field checks
     * apply.
     */
    fun build(body: Builder.() -> Unit): LocaleAndDisplayText {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
