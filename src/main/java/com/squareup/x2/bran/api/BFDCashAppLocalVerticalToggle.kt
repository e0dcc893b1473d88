/*
 * Holds one vertical two-option toggle: a top and a bottom option, each with a text label and a
 * glyph, plus a flag saying whether the top option is selected. Instances are built through the
 * constructor, `copy`, or the `Builder`, and are immutable once made. `ADAPTER` turns them into
 * protobuf bytes and back, and `CREATOR` reuses that same encoding for Android parcels. Bytes for
 * tags this class does not know are kept in `unknownFields`, and encoding writes them back out, so
 * they survive a decode and re-encode round trip.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * All five fields are required and non-null here. Decoding and `Builder.build` throw before
 * construction if any of them is absent. `unknownFields` defaults to empty when a caller builds an
 * instance directly.
 */
class BFDCashAppLocalVerticalToggle(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  @JvmField
  val top_label: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalVerticalToggle${'$'}VerticalToggleGlyph#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  @JvmField
  val top_glyph: VerticalToggleGlyph,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  @JvmField
  val bottom_label: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalVerticalToggle${'$'}VerticalToggleGlyph#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3,
  )
  @JvmField
  val bottom_glyph: VerticalToggleGlyph,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4,
  )
  @JvmField
  val is_top_selected: Boolean,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BFDCashAppLocalVerticalToggle, BFDCashAppLocalVerticalToggle.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies every field plus the unknown bytes into the builder, so calling `build()` straight away
   * yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.top_label = top_label
    builder.top_glyph = top_glyph
    builder.bottom_label = bottom_label
    builder.bottom_glyph = bottom_glyph
    builder.is_top_selected = is_top_selected
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BFDCashAppLocalVerticalToggle) return false
    // Unknown bytes count toward equality: two toggles with identical visible fields but different
    // unread extension data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (top_label != other.top_label) return false
    if (top_glyph != other.top_glyph) return false
    if (bottom_label != other.bottom_label) return false
    if (bottom_glyph != other.bottom_glyph) return false
    if (is_top_selected != other.is_top_selected) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited `hashCode` field, and 0 means it has not been computed
    // yet. A message whose real hash is 0 is therefore recomputed on each call, with the same
    // result. Each step multiplies the running value by 37 and adds the next field's hash,
    // starting from the unknown bytes.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + top_label.hashCode()
      result = result * 37 + top_glyph.hashCode()
      result = result * 37 + bottom_label.hashCode()
      result = result * 37 + bottom_glyph.hashCode()
      result = result * 37 + is_top_selected.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Labels pass through `sanitize`, while glyphs print by their enum constant name. Unknown
    // fields never appear in this text.
    result += """top_label=${sanitize(top_label)}"""
    result += """top_glyph=$top_glyph"""
    result += """bottom_label=${sanitize(bottom_label)}"""
    result += """bottom_glyph=$bottom_glyph"""
    result += """is_top_selected=$is_top_selected"""
    return result.joinToString(prefix = "BFDCashAppLocalVerticalToggle{", separator = ", ",
        postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, so `copy(is_top_selected = false)` changes
   * only the selection and keeps both labels, both glyphs and the unknown bytes.
   */
  fun copy(
    top_label: String = this.top_label,
    top_glyph: VerticalToggleGlyph = this.top_glyph,
    bottom_label: String = this.bottom_label,
    bottom_glyph: VerticalToggleGlyph = this.bottom_glyph,
    is_top_selected: Boolean = this.is_top_selected,
    unknownFields: ByteString = this.unknownFields,
  ): BFDCashAppLocalVerticalToggle = BFDCashAppLocalVerticalToggle(
    top_label = top_label,
    top_glyph = top_glyph,
    bottom_label = bottom_label,
    bottom_glyph = bottom_glyph,
    is_top_selected = is_top_selected,
    unknownFields = unknownFields
  )

  /**
   * Wire numbers run from 1 to 6. There is no constant for 0, so a zero on the wire is not a known
   * glyph.
   */
  enum class VerticalToggleGlyph(
    override val `value`: Int,
  ) : WireEnum {
    CASH_APP_ICON(1),
    LOCAL_CASH(2),
    DOLLAR(3),
    RECEIPT(4),
    QR_CODE(5),
    TEXT_BUBBLE(6),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<VerticalToggleGlyph> = object :
          EnumAdapter<VerticalToggleGlyph>(VerticalToggleGlyph::class, PROTO_2, null) {
        // Returns null for numbers outside 1 to 6. `decode` below catches the resulting
        // `EnumConstantNotFoundException`.
        override fun fromValue(`value`: Int): VerticalToggleGlyph? = VerticalToggleGlyph.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): VerticalToggleGlyph? = when (value) {
        1 -> CASH_APP_ICON
        2 -> LOCAL_CASH
        3 -> DOLLAR
        4 -> RECEIPT
        5 -> QR_CODE
        6 -> TEXT_BUBBLE
        else -> null
      }
    }
  }

  /**
   * Fields start as null so that `build` can tell an unset required field apart from a set one.
   * The setters return the builder, which allows chained calls.
   */
  class Builder : Message.Builder<BFDCashAppLocalVerticalToggle, Builder>() {
    @JvmField
    var top_label: String? = null

    @JvmField
    var top_glyph: VerticalToggleGlyph? = null

    @JvmField
    var bottom_label: String? = null

    @JvmField
    var bottom_glyph: VerticalToggleGlyph? = null

    @JvmField
    var is_top_selected: Boolean? = null

    fun top_label(top_label: String): Builder {
      this.top_label = top_label
      return this
    }

    fun top_glyph(top_glyph: VerticalToggleGlyph): Builder {
      this.top_glyph = top_glyph
      return this
    }

    fun bottom_label(bottom_label: String): Builder {
      this.bottom_label = bottom_label
      return this
    }

    fun bottom_glyph(bottom_glyph: VerticalToggleGlyph): Builder {
      this.bottom_glyph = bottom_glyph
      return this
    }

    fun is_top_selected(is_top_selected: Boolean): Builder {
      this.is_top_selected = is_top_selected
      return this
    }

    /**
     * Checks run in field order, so the first unset field in that order is the one reported.
     * Setting only the labels, for instance, fails on `top_glyph`.
     */
    override fun build(): BFDCashAppLocalVerticalToggle = BFDCashAppLocalVerticalToggle(
      top_label = top_label ?: throw missingRequiredFields(top_label, "top_label"),
      top_glyph = top_glyph ?: throw missingRequiredFields(top_glyph, "top_glyph"),
      bottom_label = bottom_label ?: throw missingRequiredFields(bottom_label, "bottom_label"),
      bottom_glyph = bottom_glyph ?: throw missingRequiredFields(bottom_glyph, "bottom_glyph"),
      is_top_selected = is_top_selected ?: throw
          missingRequiredFields(is_top_selected, "is_top_selected"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Encodes the message as length-delimited protobuf under proto2 rules. The constructor also
     * records the type URL and the source `.proto` path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BFDCashAppLocalVerticalToggle> = object :
        ProtoAdapter<BFDCashAppLocalVerticalToggle>(
      FieldEncoding.LENGTH_DELIMITED, 
      BFDCashAppLocalVerticalToggle::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.BFDCashAppLocalVerticalToggle", 
      PROTO_2, 
      null, 
      "displays/cash_app_local_elements.proto"
    ) {
      override fun encodedSize(`value`: BFDCashAppLocalVerticalToggle): Int {
        // Starts from the raw unknown bytes and adds each field's tag plus payload. For example, a
        // `top_label` of "Pay" adds 5 bytes (1 tag byte, 1 length byte, 3 characters), and the
        // boolean at tag 5 adds 2.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.top_label)
        size += VerticalToggleGlyph.ADAPTER.encodedSizeWithTag(2, value.top_glyph)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.bottom_label)
        size += VerticalToggleGlyph.ADAPTER.encodedSizeWithTag(4, value.bottom_glyph)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_top_selected)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BFDCashAppLocalVerticalToggle) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.top_label)
        VerticalToggleGlyph.ADAPTER.encodeWithTag(writer, 2, value.top_glyph)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bottom_label)
        VerticalToggleGlyph.ADAPTER.encodeWithTag(writer, 4, value.bottom_glyph)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_top_selected)
        // Unknown bytes follow the known fields, in the same order as in the reverse encoder's
        // output.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: BFDCashAppLocalVerticalToggle) {
        // `ReverseProtoWriter` fills its buffer back to front, so writing unknown bytes first and
        // tag 1 last produces the same byte order as the forward `encode`.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_top_selected)
        VerticalToggleGlyph.ADAPTER.encodeWithTag(writer, 4, value.bottom_glyph)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bottom_label)
        VerticalToggleGlyph.ADAPTER.encodeWithTag(writer, 2, value.top_glyph)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.top_label)
      }

      override fun decode(reader: ProtoReader): BFDCashAppLocalVerticalToggle {
        // Each local stays null until its tag is read. If a tag appears more than once, the last
        // value read wins.
        var top_label: String? = null
        var top_glyph: VerticalToggleGlyph? = null
        var bottom_label: String? = null
        var bottom_glyph: VerticalToggleGlyph? = null
        var is_top_selected: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> top_label = ProtoAdapter.STRING.decode(reader)
            // Unrecognized enum values are kept as unknown varint fields.
            2 -> try {
              top_glyph = VerticalToggleGlyph.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognized glyph number, such as 9 under tag 2, is preserved as an unknown
              // varint and the field stays null. Unless a valid value for that tag also arrives,
              // the required-field check below then throws.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            3 -> bottom_label = ProtoAdapter.STRING.decode(reader)
            4 -> try {
              bottom_glyph = VerticalToggleGlyph.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            5 -> is_top_selected = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The required fields are checked only after all tags have been consumed, because protobuf
        // does not fix the order in which tags arrive.
        return BFDCashAppLocalVerticalToggle(
          top_label = top_label ?: throw missingRequiredFields(top_label, "top_label"),
          top_glyph = top_glyph ?: throw missingRequiredFields(top_glyph, "top_glyph"),
          bottom_label = bottom_label ?: throw missingRequiredFields(bottom_label, "bottom_label"),
          bottom_glyph = bottom_glyph ?: throw missingRequiredFields(bottom_glyph, "bottom_glyph"),
          is_top_selected = is_top_selected ?: throw
              missingRequiredFields(is_top_selected, "is_top_selected"),
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown bytes. Labels, glyphs and the selection flag are kept as
      // they are.
      override fun redact(`value`: BFDCashAppLocalVerticalToggle): BFDCashAppLocalVerticalToggle =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the `ADAPTER` encoding, so parceling follows the same required-field rules as
     * decoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BFDCashAppLocalVerticalToggle> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Builder-lambda shortcut: the body sets fields on a fresh `Builder`, then `build()` runs. It
     * throws if the body leaves any required field unset.
     */
    inline fun build(body: Builder.() -> Unit): BFDCashAppLocalVerticalToggle = Builder().apply(body).build()
  }
}
