/*
 * Represents a brand record as a proto2 Wire message holding one required string, two required
 * 32-bit fixed-width integers and two optional strings, plus any unrecognized bytes kept in
 * unknownFields. The immutable message and its mutable Builder convert into each other through
 * newBuilder and build. Build and decode both reject input that lacks any of the three required
 * fields. The companion ADAPTER does all encoding, decoding, sizing and redaction, and CREATOR
 * reuses it so the message can travel as an Android Parcelable.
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

class BFDCashAppLocalBrand(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val display_name: String,
  foreground_color: Int,
  background_color: Int,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  val artwork_image_url: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  val cashtag: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BFDCashAppLocalBrand, BFDCashAppLocalBrand.Builder>(ADAPTER, unknownFields) {
  /**
   * The two color values arrive as plain constructor parameters and become body properties here
   * with their own WireField metadata; being FIXED32, each always encodes as one tag byte plus
   * exactly four bytes, whatever its value.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  val foreground_color: Int = foreground_color

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  val background_color: Int = background_color

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on an
   * unchanged builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.display_name = display_name
    builder.foreground_color = foreground_color
    builder.background_color = background_color
    builder.artwork_image_url = artwork_image_url
    builder.cashtag = cashtag
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BFDCashAppLocalBrand) return false
    // Unknown bytes take part in equality, so two messages with identical known fields but
    // different unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (display_name != other.display_name) return false
    if (foreground_color != other.foreground_color) return false
    if (background_color != other.background_color) return false
    if (artwork_image_url != other.artwork_image_url) return false
    if (cashtag != other.cashtag) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that really is 0 is recomputed on every call. Each step multiplies by 37 and adds the next
    // field, and null optionals add 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + display_name.hashCode()
      result = result * 37 + foreground_color.hashCode()
      result = result * 37 + background_color.hashCode()
      result = result * 37 + (artwork_image_url?.hashCode() ?: 0)
      result = result * 37 + (cashtag?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """display_name=${sanitize(display_name)}"""
    result += """foreground_color=$foreground_color"""
    result += """background_color=$background_color"""
    // Null optional fields are left out rather than printed as null, so a brand with only required
    // fields prints three entries.
    if (artwork_image_url != null) result += """artwork_image_url=${sanitize(artwork_image_url)}"""
    if (cashtag != null) result += """cashtag=${sanitize(cashtag)}"""
    return result.joinToString(
        prefix = "BFDCashAppLocalBrand{",
        separator = ", ",
        postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, and the new instance starts with its own
   * empty hash cache.
   */
  fun copy(
    display_name: String = this.display_name,
    foreground_color: Int = this.foreground_color,
    background_color: Int = this.background_color,
    artwork_image_url: String? = this.artwork_image_url,
    cashtag: String? = this.cashtag,
    unknownFields: ByteString = this.unknownFields
  ): BFDCashAppLocalBrand = BFDCashAppLocalBrand(display_name, foreground_color, background_color,
      artwork_image_url, cashtag, unknownFields)

  /**
   * Fields are nullable here so build() can tell an unset required field from a set one.
   */
  class Builder : Message.Builder<BFDCashAppLocalBrand, Builder>() {
    @JvmField
    var display_name: String? = null

    @JvmField
    var foreground_color: Int? = null

    @JvmField
    var background_color: Int? = null

    @JvmField
    var artwork_image_url: String? = null

    @JvmField
    var cashtag: String? = null

    fun display_name(display_name: String) = apply {
      this.display_name = display_name
    }

    fun foreground_color(foreground_color: Int) = apply {
      this.foreground_color = foreground_color
    }

    fun background_color(background_color: Int) = apply {
      this.background_color = background_color
    }

    fun artwork_image_url(artwork_image_url: String?) = apply {
      this.artwork_image_url = artwork_image_url
    }

    fun cashtag(cashtag: String?) = apply {
      this.cashtag = cashtag
    }

    // Throws the exception from missingRequiredFields if display_name, foreground_color or
    // background_color was never set; optional fields may stay null, and bytes given to
    // addUnknownFields carry over.
    override fun build(): BFDCashAppLocalBrand = BFDCashAppLocalBrand(
      display_name = display_name ?: throw missingRequiredFields(display_name, "display_name"),
      foreground_color = foreground_color ?: throw missingRequiredFields(foreground_color,
          "foreground_color"),
      background_color = background_color ?: throw missingRequiredFields(background_color,
          "background_color"),
      artwork_image_url = artwork_image_url,
      cashtag = cashtag,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BFDCashAppLocalBrand> = object :
        ProtoAdapter<BFDCashAppLocalBrand>(
      FieldEncoding.LENGTH_DELIMITED, 
      BFDCashAppLocalBrand::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.BFDCashAppLocalBrand", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_elements.proto"
    ) {
      // Sums the tagged size of each field. For example, display_name "Ab" costs 1 tag byte + 1
      // length byte + 2 bytes = 4, each color costs 1 + 4 = 5, and a null optional adds 0, so a
      // brand with only those required fields and no unknown bytes totals 14.
      override fun encodedSize(value: BFDCashAppLocalBrand): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_name)
        size += ProtoAdapter.FIXED32.encodedSizeWithTag(2, value.foreground_color)
        size += ProtoAdapter.FIXED32.encodedSizeWithTag(3, value.background_color)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.artwork_image_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.cashtag)
        return size
      }

      // Writes fields in tag order and then appends the unknown bytes; encodeWithTag skips null
      // optional fields.
      override fun encode(writer: ProtoWriter, value: BFDCashAppLocalBrand) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name)
        ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.foreground_color)
        ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.background_color)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.artwork_image_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cashtag)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backward, so writing the fields in
      // reverse order gives the same byte layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: BFDCashAppLocalBrand) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cashtag)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.artwork_image_url)
        ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.background_color)
        ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.foreground_color)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name)
      }

      override fun decode(reader: ProtoReader): BFDCashAppLocalBrand {
        var display_name: String? = null
        var foreground_color: Int? = null
        var background_color: Int? = null
        var artwork_image_url: String? = null
        var cashtag: String? = null
        // Reads tags until the message ends. If a tag repeats, the last value read wins, and
        // unmatched tags are gathered into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> display_name = ProtoAdapter.STRING.decode(reader)
            2 -> foreground_color = ProtoAdapter.FIXED32.decode(reader)
            3 -> background_color = ProtoAdapter.FIXED32.decode(reader)
            4 -> artwork_image_url = ProtoAdapter.STRING.decode(reader)
            5 -> cashtag = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A payload lacking tag 1, 2 or 3 fails here instead of producing a message with defaulted
        // values.
        return BFDCashAppLocalBrand(
          display_name = display_name ?: throw missingRequiredFields(display_name, "display_name"),
          foreground_color = foreground_color ?: throw
              missingRequiredFields(foreground_color, "foreground_color"),
          background_color = background_color ?: throw
              missingRequiredFields(background_color, "background_color"),
          artwork_image_url = artwork_image_url,
          cashtag = cashtag,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction only drops the unknown bytes.
      override fun redact(value: BFDCashAppLocalBrand): BFDCashAppLocalBrand = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Recreates messages from a Parcel by decoding them with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BFDCashAppLocalBrand> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Sets fields in a lambda on a fresh Builder; build() still enforces the required fields.
     */
    inline fun build(body: Builder.() -> Unit): BFDCashAppLocalBrand = Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
