/*
 * Holds the four required strings of a signup phone-entry prompt as a Wire protobuf message that
 * can also be passed as an Android Parcelable. Instances are made through the Builder, the
 * companion build block, copy, or by decoding bytes with ADAPTER. Each of these paths throws from
 * missingRequiredFields when a required string is absent. ADAPTER writes the strings as tags 1 to
 * 4 followed by any unknown-field bytes kept from decoding, and CREATOR uses ADAPTER for
 * parceling.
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
 * The tag numbers are the wire identity of each string, so changing one stops bytes written with
 * the old number from decoding into that property. unknownFields keeps tags this class does not
 * read, so they survive a decode followed by an encode.
 */
class CashAppLocalSignupPhoneData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val prompt_primary_text: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  val prompt_hint_text: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  val action_next_text: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  val action_exit_content_description: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupPhoneData, CashAppLocalSignupPhoneData.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.prompt_primary_text = prompt_primary_text
    builder.prompt_hint_text = prompt_hint_text
    builder.action_next_text = action_next_text
    builder.action_exit_content_description = action_exit_content_description
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared as well, so two messages with the same four strings but different
   * kept unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupPhoneData) return false
    return unknownFields == other.unknownFields &&
        prompt_primary_text == other.prompt_primary_text &&
        prompt_hint_text == other.prompt_hint_text &&
        action_next_text == other.action_next_text &&
        action_exit_content_description == other.action_exit_content_description
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * value whose hash really is 0 is recomputed on every call and gives the same answer each time.
   * Each step multiplies by 37 and adds the next hash: an unknownFields hash of 1 and a
   * first-string hash of 2 give 1*37+2 = 39. Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + prompt_primary_text.hashCode()
      result = result * 37 + prompt_hint_text.hashCode()
      result = result * 37 + action_next_text.hashCode()
      result = result * 37 + action_exit_content_description.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Every string passes through sanitize before joining, giving
   * CashAppLocalSignupPhoneData{prompt_primary_text=..., ...}; unknown fields are left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """prompt_primary_text=${sanitize(prompt_primary_text)}"""
    result += """prompt_hint_text=${sanitize(prompt_hint_text)}"""
    result += """action_next_text=${sanitize(action_next_text)}"""
    result += """action_exit_content_description=${sanitize(action_exit_content_description)}"""
    return result.joinToString(prefix = "CashAppLocalSignupPhoneData{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each argument defaults to the current value, so unknownFields carries over unless replaced;
   * redact relies on this to clear only that part.
   */
  fun copy(
    prompt_primary_text: String = this.prompt_primary_text,
    prompt_hint_text: String = this.prompt_hint_text,
    action_next_text: String = this.action_next_text,
    action_exit_content_description: String = this.action_exit_content_description,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupPhoneData = CashAppLocalSignupPhoneData(prompt_primary_text,
      prompt_hint_text, action_next_text, action_exit_content_description, unknownFields)

  /**
   * The properties are nullable so that a partly filled builder can exist; required-ness is
   * enforced only in build.
   */
  class Builder : Message.Builder<CashAppLocalSignupPhoneData, Builder>() {
    @JvmField
    var prompt_primary_text: String? = null

    @JvmField
    var prompt_hint_text: String? = null

    @JvmField
    var action_next_text: String? = null

    @JvmField
    var action_exit_content_description: String? = null

    // The setter returns this same builder so that calls can be chained.
    fun prompt_primary_text(prompt_primary_text: String): Builder {
      this.prompt_primary_text = prompt_primary_text
      return this
    }

    fun prompt_hint_text(prompt_hint_text: String): Builder {
      this.prompt_hint_text = prompt_hint_text
      return this
    }

    fun action_next_text(action_next_text: String): Builder {
      this.action_next_text = action_next_text
      return this
    }

    fun action_exit_content_description(action_exit_content_description: String): Builder {
      this.action_exit_content_description = action_exit_content_description
      return this
    }

    // The strings are checked in tag order 1 to 4, and the exception names only the first missing
    // one, because each missingRequiredFields call receives a single field. Unknown bytes added
    // through addUnknownFields, for example by newBuilder, are attached through
    // buildUnknownFields.
    override fun build(): CashAppLocalSignupPhoneData {
      val prompt_primary_text = prompt_primary_text ?: throw missingRequiredFields(
          prompt_primary_text, "prompt_primary_text")
      val prompt_hint_text = prompt_hint_text ?: throw missingRequiredFields(
          prompt_hint_text, "prompt_hint_text")
      val action_next_text = action_next_text ?: throw missingRequiredFields(
          action_next_text, "action_next_text")
      val action_exit_content_description = action_exit_content_description
          ?: throw missingRequiredFields(action_exit_content_description,
          "action_exit_content_description")
      return CashAppLocalSignupPhoneData(prompt_primary_text, prompt_hint_text, action_next_text,
          action_exit_content_description, super.buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupPhoneData> = object :
        ProtoAdapter<CashAppLocalSignupPhoneData>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalSignupPhoneData::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupPhoneData", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // This has to count exactly the bytes that encode writes, since the size becomes the length
      // prefix when this message is nested.
      override fun encodedSize(value: CashAppLocalSignupPhoneData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.prompt_primary_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.prompt_hint_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.action_next_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.action_exit_content_description)
        return size
      }

      // Tags are written in ascending order, then the kept unknown bytes are appended unchanged.
      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupPhoneData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prompt_primary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_hint_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.action_next_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action_exit_content_description)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so writing unknown bytes first
      // and then tags 4 down to 1 produces the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalSignupPhoneData) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action_exit_content_description)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.action_next_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_hint_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prompt_primary_text)
      }

      // The locals start as null so that absence can be detected after the loop. A tag seen twice
      // overwrites the earlier value, so the last one wins. Any other tag is stored into the bytes
      // returned by forEachTag.
      override fun decode(reader: ProtoReader): CashAppLocalSignupPhoneData {
        var prompt_primary_text: String? = null
        var prompt_hint_text: String? = null
        var action_next_text: String? = null
        var action_exit_content_description: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> prompt_primary_text = ProtoAdapter.STRING.decode(reader)
            2 -> prompt_hint_text = ProtoAdapter.STRING.decode(reader)
            3 -> action_next_text = ProtoAdapter.STRING.decode(reader)
            4 -> action_exit_content_description = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A required string still null here means the input lacked that tag, and decoding throws
        // rather than returning a partial message.
        return CashAppLocalSignupPhoneData(
          prompt_primary_text = prompt_primary_text ?: throw
              missingRequiredFields(prompt_primary_text, "prompt_primary_text"),
          prompt_hint_text = prompt_hint_text ?: throw
              missingRequiredFields(prompt_hint_text, "prompt_hint_text"),
          action_next_text = action_next_text ?: throw
              missingRequiredFields(action_next_text, "action_next_text"),
          action_exit_content_description = action_exit_content_description ?: throw
              missingRequiredFields(action_exit_content_description,
              "action_exit_content_description"),
          unknownFields = unknownFields
        )
      }

      // None of the four strings is cleared; only the kept unknown bytes are dropped.
      override fun redact(value: CashAppLocalSignupPhoneData): CashAppLocalSignupPhoneData =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android rebuilds the message from a Parcel through this creator, which decodes with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupPhoneData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * body configures a fresh Builder before build runs, so the same required checks apply;
     * leaving out action_next_text, for example, throws.
     */
    inline fun build(body: Builder.() -> Unit): CashAppLocalSignupPhoneData {
      return Builder().apply(body).build()
    }
  }
}
