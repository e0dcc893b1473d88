/*
 * Holds one custom tip option as an immutable proto2 message with two required fields, a text
 * label (tag 1) and a visibility flag (tag 3), and keeps any unrecognized wire bytes so they
 * survive a decode and re-encode. Instances come from the constructor, from copy, or from Builder,
 * whose build() refuses to finish unless both fields are set. The companion ADAPTER turns
 * instances into wire bytes and back. CREATOR reuses that adapter for Android parceling, so a
 * parcel carries the same bytes as the wire form.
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
import java.io.IOException
import okio.ByteString

/**
 * Custom tip option of a Cash App Local display.
 */
public class CashAppLocalCustomTipOption(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val label_primary: String,
  /**
   * Visibility of this option.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  public val is_visible: Boolean,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalCustomTipOption, CashAppLocalCustomTipOption.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Carries over both fields and the unknown bytes, so calling build() on the result with no
   * changes gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.label_primary = label_primary
    builder.is_visible = is_visible
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalCustomTipOption) return false
    // Unknown bytes count toward equality, so two options with the same label and flag but
    // different unrecognized tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (label_primary != other.label_primary) return false
    if (is_visible != other.is_visible) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached value from the Message base is 0 until first computed; a real result of 0 is
    // simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + label_primary.hashCode()
      result = result * 37 + is_visible.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The label goes through sanitize, while the boolean is printed as is.
    result += """label_primary=${sanitize(label_primary)}"""
    result += """is_visible=$is_visible"""
    return result.joinToString(prefix = "CashAppLocalCustomTipOption{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    label_primary: String = this.label_primary,
    is_visible: Boolean = this.is_visible,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppLocalCustomTipOption = CashAppLocalCustomTipOption(label_primary, is_visible,
      unknownFields)

  public class Builder : Message.Builder<CashAppLocalCustomTipOption, Builder>() {
    // Nullable so build() can tell a never-set required field from a set one.
    @JvmField
    public var label_primary: String? = null

    @JvmField
    public var is_visible: Boolean? = null

    /**
     * Primary label of the custom tip option.
     */
    public fun label_primary(label_primary: String): Builder {
      this.label_primary = label_primary
      return this
    }

    /**
     * Visibility of this option.
     */
    public fun is_visible(is_visible: Boolean): Builder {
      this.is_visible = is_visible
      return this
    }

    public override fun build(): CashAppLocalCustomTipOption {
      // Only the label is named if both fields are missing, because its check runs first and
      // throws.
      val label_primary = label_primary ?: throw missingRequiredFields(label_primary,
          "label_primary")
      val is_visible = is_visible ?: throw missingRequiredFields(is_visible, "is_visible")
      return CashAppLocalCustomTipOption(label_primary, is_visible, buildUnknownFields())
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalCustomTipOption> = object :
        ProtoAdapter<CashAppLocalCustomTipOption>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalCustomTipOption::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalCustomTipOption", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_elements.proto"
    ) {
      // Must match exactly what encode writes: for label "Custom" that is 1 tag byte, 1 length
      // byte and 6 data bytes, plus 2 bytes for the flag, giving 10 with no unknown fields.
      public override fun encodedSize(`value`: CashAppLocalCustomTipOption): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.label_primary)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_visible)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: CashAppLocalCustomTipOption) {
        // Fields go out in tag order, followed by the preserved unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label_primary)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_visible)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: CashAppLocalCustomTipOption) {
        // The reverse writer fills from the end, so the steps run backward to produce the same
        // byte order as the forward encoder.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_visible)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label_primary)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): CashAppLocalCustomTipOption {
        var label_primary: String? = null
        var is_visible: Boolean? = null
        // Any tag other than 1 or 3 is kept by readUnknownField and returned as the unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears twice, the later value replaces the earlier one.
            1 -> label_primary = ProtoAdapter.STRING.decode(reader)
            3 -> is_visible = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The required checks run only after the whole message is read, so fields may arrive in
        // any order.
        return CashAppLocalCustomTipOption(
          label_primary = label_primary ?: throw missingRequiredFields(label_primary,
              "label_primary"),
          is_visible = is_visible ?: throw missingRequiredFields(is_visible, "is_visible"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, because neither declared field is marked redacted.
      public override fun redact(`value`: CashAppLocalCustomTipOption): CashAppLocalCustomTipOption =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalCustomTipOption> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the lambda on a fresh Builder and then calls build(), so the same required-field checks
     * apply.
     */
    public fun build(body: Builder.() -> Unit): CashAppLocalCustomTipOption {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
