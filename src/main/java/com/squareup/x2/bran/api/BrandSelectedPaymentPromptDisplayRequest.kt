/*
 * Defines an immutable proto2 message that carries the text and button flags for a brand-selected
 * payment prompt display: three required strings, one optional string and three required booleans.
 * Instances come from the constructor, from copy, or from Builder, which holds every field as
 * nullable until build() checks the required ones. ADAPTER does the wire encoding and decoding,
 * and CREATOR sends instances through Android parcels by way of ADAPTER. Bytes for unrecognised
 * tags are kept in unknownFields through decode, newBuilder, copy and both encoders; only redact
 * drops them.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor field's WireField tag must match the tag numbers used in ADAPTER. Only
 * sub_prompt may be null; unknownFields defaults to empty for messages built locally.
 */
class BrandSelectedPaymentPromptDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  val title: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  @JvmField
  val subtitle: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  @JvmField
  val prompt: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  @JvmField
  val sub_prompt: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4
  )
  @JvmField
  val show_back_button: Boolean,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 5
  )
  @JvmField
  val show_language_button: Boolean,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 6
  )
  @JvmField
  val tap_prompt_at_top: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BrandSelectedPaymentPromptDisplayRequest, BrandSelectedPaymentPromptDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes, so calling build() on the untouched builder yields a
  // message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.subtitle = subtitle
    builder.prompt = prompt
    builder.sub_prompt = sub_prompt
    builder.show_back_button = show_back_button
    builder.show_language_button = show_language_button
    builder.tap_prompt_at_top = tap_prompt_at_top
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes take part in equality, so two messages with the same seven fields but different
  // unrecognised tags are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BrandSelectedPaymentPromptDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (prompt != other.prompt) return false
    if (sub_prompt != other.sub_prompt) return false
    if (show_back_button != other.show_back_button) return false
    if (show_language_button != other.show_language_button) return false
    if (tap_prompt_at_top != other.tap_prompt_at_top) return false
    return true
  }

  // A cached value of 0 means the hash has not been computed yet. If the real hash happens to be
  // 0, it is recomputed on every call, but the result stays correct. Each step multiplies by 37
  // and adds the next field's hash, and Int overflow simply wraps around. A null sub_prompt
  // contributes 0.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + subtitle.hashCode()
      result = result * 37 + prompt.hashCode()
      result = result * 37 + (sub_prompt?.hashCode() ?: 0)
      result = result * 37 + show_back_button.hashCode()
      result = result * 37 + show_language_button.hashCode()
      result = result * 37 + tap_prompt_at_top.hashCode()
      super.hashCode = result
    }
    return result
  }

  // The strings go through sanitize, while the booleans print as true or false. A null sub_prompt
  // is left out entirely, giving output such as BrandSelectedPaymentPromptDisplayRequest{title=…,
  // subtitle=…, prompt=…, show_back_button=false, show_language_button=true,
  // tap_prompt_at_top=false}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    result += """subtitle=${sanitize(subtitle)}"""
    result += """prompt=${sanitize(prompt)}"""
    if (sub_prompt != null) result += """sub_prompt=${sanitize(sub_prompt)}"""
    result += """show_back_button=$show_back_button"""
    result += """show_language_button=$show_language_button"""
    result += """tap_prompt_at_top=$tap_prompt_at_top"""
    return result.joinToString(prefix = "BrandSelectedPaymentPromptDisplayRequest{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value. Passing sub_prompt = null clears it, and the
  // non-null parameter types make required-field checks unnecessary here.
  fun copy(
    title: String = this.title,
    subtitle: String = this.subtitle,
    prompt: String = this.prompt,
    sub_prompt: String? = this.sub_prompt,
    show_back_button: Boolean = this.show_back_button,
    show_language_button: Boolean = this.show_language_button,
    tap_prompt_at_top: Boolean = this.tap_prompt_at_top,
    unknownFields: ByteString = this.unknownFields
  ): BrandSelectedPaymentPromptDisplayRequest = BrandSelectedPaymentPromptDisplayRequest(title,
      subtitle, prompt, sub_prompt, show_back_button, show_language_button, tap_prompt_at_top,
      unknownFields)

  // Every field is nullable, so callers can set them in any order or leave them unset. Missing
  // required values only surface when build() runs.
  class Builder : Message.Builder<BrandSelectedPaymentPromptDisplayRequest, Builder>() {
    @JvmField
    var title: String? = null

    @JvmField
    var subtitle: String? = null

    @JvmField
    var prompt: String? = null

    @JvmField
    var sub_prompt: String? = null

    @JvmField
    var show_back_button: Boolean? = null

    @JvmField
    var show_language_button: Boolean? = null

    @JvmField
    var tap_prompt_at_top: Boolean? = null

    fun title(title: String) = apply {
      this.title = title
    }

    fun subtitle(subtitle: String) = apply {
      this.subtitle = subtitle
    }

    fun prompt(prompt: String) = apply {
      this.prompt = prompt
    }

    // This is the only setter that accepts null, which lets a caller clear an optional sub_prompt
    // copied in by newBuilder.
    fun sub_prompt(sub_prompt: String?) = apply {
      this.sub_prompt = sub_prompt
    }

    fun show_back_button(show_back_button: Boolean) = apply {
      this.show_back_button = show_back_button
    }

    fun show_language_button(show_language_button: Boolean) = apply {
      this.show_language_button = show_language_button
    }

    fun tap_prompt_at_top(tap_prompt_at_top: Boolean) = apply {
      this.tap_prompt_at_top = tap_prompt_at_top
    }

    // Required fields are checked in the order title, subtitle, prompt, show_back_button,
    // show_language_button, tap_prompt_at_top. The thrown exception names the first one that is
    // unset, so a builder missing both title and prompt reports only title. sub_prompt is never
    // checked.
    override fun build(): BrandSelectedPaymentPromptDisplayRequest {
      val title = title ?: throw missingRequiredFields(title, "title")
      val subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle")
      val prompt = prompt ?: throw missingRequiredFields(prompt, "prompt")
      val show_back_button = show_back_button ?: throw missingRequiredFields(show_back_button, "show_back_button")
      val show_language_button = show_language_button ?: throw missingRequiredFields(show_language_button, "show_language_button")
      val tap_prompt_at_top = tap_prompt_at_top ?: throw missingRequiredFields(tap_prompt_at_top, "tap_prompt_at_top")
      return BrandSelectedPaymentPromptDisplayRequest(
        title = title,
        subtitle = subtitle,
        prompt = prompt,
        sub_prompt = sub_prompt,
        show_back_button = show_back_button,
        show_language_button = show_language_button,
        tap_prompt_at_top = tap_prompt_at_top,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Declares length-delimited encoding, the type URL, proto2 syntax and the source .proto path.
     * Both CREATOR and the AndroidMessage superclass use this adapter.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BrandSelectedPaymentPromptDisplayRequest> = object :
        ProtoAdapter<BrandSelectedPaymentPromptDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      BrandSelectedPaymentPromptDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.BrandSelectedPaymentPromptDisplayRequest",
      PROTO_2,
      null,
      "displays/brand_selected_payment_prompt_display.proto"
    ) {
      // Adds the size of each tagged field to the raw unknown bytes. For example, title "Hi" costs
      // 1 tag byte, 1 length byte and 2 data bytes, which is 4, and each boolean costs 2. A null
      // sub_prompt adds 0.
      override fun encodedSize(value: BrandSelectedPaymentPromptDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subtitle)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sub_prompt)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.show_back_button)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.show_language_button)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.tap_prompt_at_top)
        return size
      }

      // Writes the tags in ascending order 1 to 7, followed by the unknown bytes unchanged. A null
      // sub_prompt writes nothing.
      override fun encode(writer: ProtoWriter, value: BrandSelectedPaymentPromptDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub_prompt)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_back_button)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.show_language_button)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.tap_prompt_at_top)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards. Issuing the calls in exactly
      // the reverse of the forward encode therefore produces the same byte layout, so the two
      // methods must be edited together.
      override fun encode(writer: ReverseProtoWriter, value: BrandSelectedPaymentPromptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.tap_prompt_at_top)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.show_language_button)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_back_button)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub_prompt)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      // Every local variable starts as null so the code can tell whether a tag was seen. If a tag
      // repeats, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): BrandSelectedPaymentPromptDisplayRequest {
        var title: String? = null
        var subtitle: String? = null
        var prompt: String? = null
        var sub_prompt: String? = null
        var show_back_button: Boolean? = null
        var show_language_button: Boolean? = null
        var tap_prompt_at_top: Boolean? = null
        // forEachTag loops over the fields in the message and returns the bytes of every tag
        // passed to readUnknownField, which become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> subtitle = ProtoAdapter.STRING.decode(reader)
            3 -> prompt = ProtoAdapter.STRING.decode(reader)
            4 -> sub_prompt = ProtoAdapter.STRING.decode(reader)
            5 -> show_back_button = ProtoAdapter.BOOL.decode(reader)
            6 -> show_language_button = ProtoAdapter.BOOL.decode(reader)
            7 -> tap_prompt_at_top = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required-field checks run only after the whole input has been read, so a field may
        // appear anywhere in the stream. The first absent required field, in declaration order,
        // raises the exception.
        return BrandSelectedPaymentPromptDisplayRequest(
          title = title ?: throw missingRequiredFields(title, "title"),
          subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
          prompt = prompt ?: throw missingRequiredFields(prompt, "prompt"),
          sub_prompt = sub_prompt,
          show_back_button = show_back_button ?: throw missingRequiredFields(show_back_button, "show_back_button"),
          show_language_button = show_language_button ?: throw missingRequiredFields(show_language_button, "show_language_button"),
          tap_prompt_at_top = tap_prompt_at_top ?: throw missingRequiredFields(tap_prompt_at_top, "tap_prompt_at_top"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, because no field here is marked for redaction. All
      // seven values are kept as they are.
      override fun redact(value: BrandSelectedPaymentPromptDisplayRequest): BrandSelectedPaymentPromptDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels store the message as encoded bytes produced by ADAPTER and rebuild it through
     * ADAPTER.decode, so decoding a parcel that lacks a required field fails the same way.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BrandSelectedPaymentPromptDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a fresh Builder and then calls build(), so the same missing-field
     * exceptions apply.
     */
    inline fun build(body: Builder.() -> Unit): BrandSelectedPaymentPromptDisplayRequest = Builder().apply { body() }.build()
  }
}
