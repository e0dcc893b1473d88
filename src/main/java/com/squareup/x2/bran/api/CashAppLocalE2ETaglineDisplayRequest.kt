/*
 * Defines an immutable proto2 message holding a required brand and an optional tagline, action
 * label and action glyph, plus a mutable Builder, a glyph enum and the ProtoAdapter that reads and
 * writes the wire bytes. Callers create an instance through the constructor, the Builder or the
 * build DSL. ADAPTER then encodes it, decodes it back, or redacts it. CREATOR parcels the message
 * through that same ADAPTER. Any fields that decode does not recognize are kept in unknownFields,
 * so re-encoding writes them back.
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
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Instances are never mutated after construction; changes go through copy or newBuilder, and the
 * cached hash relies on this.
 */
class CashAppLocalE2ETaglineDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val brand: BFDCashAppLocalBrand,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  val prompt_tagline: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  val action_label: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.CashAppLocalE2ETaglineDisplayRequest${'$'}TaglineButtonGlyph#ADAPTER",
    schemaIndex = 3
  )
  val action_glyph: TaglineButtonGlyph? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalE2ETaglineDisplayRequest, CashAppLocalE2ETaglineDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Carries unknownFields into the builder as well, so a message decoded with extra fields keeps
   * them after an edit and rebuild.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.prompt_tagline = prompt_tagline
    builder.action_label = action_label
    builder.action_glyph = action_glyph
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with identical known fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2ETaglineDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (prompt_tagline != other.prompt_tagline) return false
    if (action_label != other.action_label) return false
    if (action_glyph != other.action_glyph) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose hash really works out to 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are folded in with a multiplier of 37, and an absent optional field contributes 0,
      // so leaving action_label null differs from setting any non-empty label.
      result = result * 37 + brand.hashCode()
      result = result * 37 + (prompt_tagline?.hashCode() ?: 0)
      result = result * 37 + (action_label?.hashCode() ?: 0)
      result = result * 37 + (action_glyph?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    // Strings go through sanitize while brand and glyph print directly; null fields and
    // unknownFields are left out, giving e.g. CashAppLocalE2ETaglineDisplayRequest{brand=...,
    // action_glyph=QR_CODE}.
    if (prompt_tagline != null) result += """prompt_tagline=${sanitize(prompt_tagline)}"""
    if (action_label != null) result += """action_label=${sanitize(action_label)}"""
    if (action_glyph != null) result += """action_glyph=$action_glyph"""
    return result.joinToString(prefix = "CashAppLocalE2ETaglineDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, including unknownFields, so copy(action_label =
   * null) clears only that field.
   */
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    prompt_tagline: String? = this.prompt_tagline,
    action_label: String? = this.action_label,
    action_glyph: TaglineButtonGlyph? = this.action_glyph,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalE2ETaglineDisplayRequest = CashAppLocalE2ETaglineDisplayRequest(brand,
      prompt_tagline, action_label, action_glyph, unknownFields)

  /**
   * Every builder field is nullable so brand can stay unset while the builder is filled; the check
   * happens only in build.
   */
  class Builder : Message.Builder<CashAppLocalE2ETaglineDisplayRequest, Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var prompt_tagline: String? = null

    @JvmField
    var action_label: String? = null

    @JvmField
    var action_glyph: TaglineButtonGlyph? = null

    fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    fun prompt_tagline(prompt_tagline: String?): Builder {
      this.prompt_tagline = prompt_tagline
      return this
    }

    fun action_label(action_label: String?): Builder {
      this.action_label = action_label
      return this
    }

    fun action_glyph(action_glyph: TaglineButtonGlyph?): Builder {
      this.action_glyph = action_glyph
      return this
    }

    override fun build(): CashAppLocalE2ETaglineDisplayRequest {
      // A builder without brand cannot produce a message; the exception names the missing field
      // brand.
      if (brand == null) {
        throw missingRequiredFields(brand, "brand")
      }
      return CashAppLocalE2ETaglineDisplayRequest(
        brand = brand!!,
        prompt_tagline = prompt_tagline,
        action_label = action_label,
        action_glyph = action_glyph,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Each constant's value is its number on the wire, not its ordinal; the numbers 3 and 4 have no
   * constant.
   */
  enum class TaglineButtonGlyph(
    override val `value`: Int
  ) : WireEnum {
    CASH_APP_ICON(1),

    LOCAL_CASH(2),

    QR_CODE(5);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TaglineButtonGlyph> = object :
          EnumAdapter<TaglineButtonGlyph>(TaglineButtonGlyph::class, Syntax.PROTO_2) {
        override fun fromValue(`value`: Int): TaglineButtonGlyph? = TaglineButtonGlyph.fromValue(value)
      }

      @JvmStatic
      fun fromValue(`value`: Int): TaglineButtonGlyph? = when (value) {
        1 -> CASH_APP_ICON
        2 -> LOCAL_CASH
        5 -> QR_CODE
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalE2ETaglineDisplayRequest> = object :
        ProtoAdapter<CashAppLocalE2ETaglineDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2ETaglineDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2ETaglineDisplayRequest", 
      PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // Must agree byte for byte with encode; null optional fields add nothing, so a message with
      // only brand set sizes to the brand field plus unknownFields.
      override fun encodedSize(`value`: CashAppLocalE2ETaglineDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.prompt_tagline)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.action_label)
        size += TaglineButtonGlyph.ADAPTER.encodedSizeWithTag(4, value.action_glyph)
        return size
      }

      override fun encode(writer: ProtoWriter,
          `value`: CashAppLocalE2ETaglineDisplayRequest): Unit {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_tagline)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.action_label)
        TaglineButtonGlyph.ADAPTER.encodeWithTag(writer, 4, value.action_glyph)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in the opposite
      // order to give the same bytes as the forward encode: tags 1 to 4, then unknown fields.
      override fun encode(writer: ReverseProtoWriter,
          `value`: CashAppLocalE2ETaglineDisplayRequest): Unit {
        writer.writeBytes(value.unknownFields)
        TaglineButtonGlyph.ADAPTER.encodeWithTag(writer, 4, value.action_glyph)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.action_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_tagline)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      override fun decode(reader: ProtoReader): CashAppLocalE2ETaglineDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var prompt_tagline: String? = null
        var action_label: String? = null
        var action_glyph: TaglineButtonGlyph? = null
        // forEachTag visits every field in the input and returns the bytes saved through
        // readUnknownField and addUnknownField as the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value overwrites the earlier one.
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> prompt_tagline = ProtoAdapter.STRING.decode(reader)
            3 -> action_label = ProtoAdapter.STRING.decode(reader)
            // An unrecognized glyph number, such as 3, does not fail the decode: action_glyph
            // stays null and the raw varint goes into unknownFields, so it is written back on
            // re-encode.
            4 -> try {
              action_glyph = TaglineButtonGlyph.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // Decoding input that lacks tag 1 throws instead of building a message without its
        // required brand.
        return CashAppLocalE2ETaglineDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          prompt_tagline = prompt_tagline,
          action_label = action_label,
          action_glyph = action_glyph,
          unknownFields = unknownFields
        )
      }

      // Drops all unknown bytes and passes brand through its own adapter's redaction; the tagline,
      // label and glyph are copied unchanged.
      override fun redact(`value`: CashAppLocalE2ETaglineDisplayRequest):
          CashAppLocalE2ETaglineDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parceling serializes the message with ADAPTER, so parcel contents follow the same wire
     * format and unknown-field handling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalE2ETaglineDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the lambda against a fresh Builder and then calls build, so the lambda must set brand
     * or the call throws.
     */
    fun build(body: Builder.() -> Unit): CashAppLocalE2ETaglineDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
