/*
 * Models a proto2 message that carries up to seven optional nested action messages, each under its
 * own field tag from 1 to 7, plus any unrecognized bytes kept as unknownFields. Instances are
 * immutable: Builder collects values mutably and build() turns them into an instance, while
 * newBuilder() and copy() go the other way so a value can be edited. All wire work goes through
 * the companion ADAPTER, whose encodedSize, two encoders and decode must agree on the same
 * tag-to-field mapping. Nothing here requires that only one action be set.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each action parameter defaults to null, which means absent on the wire, and unknownFields
 * defaults to empty. In each WireField annotation, tag is the field number written before the
 * value's bytes, and adapter names the nested type's ADAPTER that reads and writes it.
 */
public class CashAppLocalE2EPhoneEntryDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ActionPrimaryClicked#ADAPTER",
    schemaIndex = 0
  )
  public val action_primary_clicked: ActionPrimaryClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.ActionSkipClicked#ADAPTER",
    schemaIndex = 1
  )
  public val action_skip_clicked: ActionSkipClicked? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.ActionLinkClicked#ADAPTER",
    schemaIndex = 2
  )
  public val action_link_clicked: ActionLinkClicked? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.ActionKeypadDigitClicked#ADAPTER",
    schemaIndex = 3
  )
  public val action_digit_clicked: ActionKeypadDigitClicked? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.x2.bran.api.ActionKeypadBackspaceClicked#ADAPTER",
    schemaIndex = 4
  )
  public val action_backspace_clicked: ActionKeypadBackspaceClicked? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.x2.bran.api.ActionKeypadBackspaceLongClicked#ADAPTER",
    schemaIndex = 5
  )
  public val action_backspace_long_clicked: ActionKeypadBackspaceLongClicked? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.x2.bran.api.ActionVerticalToggleChanged#ADAPTER",
    schemaIndex = 6
  )
  public val action_vertical_toggle_changed: ActionVerticalToggleChanged? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalE2EPhoneEntryDisplayResponse,
    CashAppLocalE2EPhoneEntryDisplayResponse.Builder>(ADAPTER, unknownFields) {
  // Copies each field reference and the unknown bytes into a fresh Builder, so changing the
  // builder never alters this instance, but the nested messages themselves are shared, not
  // duplicated.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_primary_clicked = action_primary_clicked
    builder.action_skip_clicked = action_skip_clicked
    builder.action_link_clicked = action_link_clicked
    builder.action_digit_clicked = action_digit_clicked
    builder.action_backspace_clicked = action_backspace_clicked
    builder.action_backspace_long_clicked = action_backspace_long_clicked
    builder.action_vertical_toggle_changed = action_vertical_toggle_changed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields takes part in equality, so two messages with the same seven actions but
  // different unrecognized bytes compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2EPhoneEntryDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (action_primary_clicked != other.action_primary_clicked) return false
    if (action_skip_clicked != other.action_skip_clicked) return false
    if (action_link_clicked != other.action_link_clicked) return false
    if (action_digit_clicked != other.action_digit_clicked) return false
    if (action_backspace_clicked != other.action_backspace_clicked) return false
    if (action_backspace_long_clicked != other.action_backspace_long_clicked) return false
    if (action_vertical_toggle_changed != other.action_vertical_toggle_changed) return false
    return true
  }

  // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
  // message whose hash really is 0 is recomputed on every call. Each step is result * 37 +
  // fieldHash with null counted as 0 and Int overflow wrapping; for example, a seed s followed by
  // a primary-click hash h gives s * 37 + h. Reordering these lines would change hash values but
  // keep them consistent with equals.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (action_primary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_skip_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_link_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_digit_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_backspace_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_backspace_long_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_vertical_toggle_changed?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields are listed and unknownFields is never shown. With only a skip action set
  // this yields CashAppLocalE2EPhoneEntryDisplayResponse{action_skip_clicked=...}, and with
  // nothing set it yields CashAppLocalE2EPhoneEntryDisplayResponse{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (action_primary_clicked != null) result +=
        """action_primary_clicked=$action_primary_clicked"""
    if (action_skip_clicked != null) result += """action_skip_clicked=$action_skip_clicked"""
    if (action_link_clicked != null) result += """action_link_clicked=$action_link_clicked"""
    if (action_digit_clicked != null) result += """action_digit_clicked=$action_digit_clicked"""
    if (action_backspace_clicked != null) result +=
        """action_backspace_clicked=$action_backspace_clicked"""
    if (action_backspace_long_clicked != null) result +=
        """action_backspace_long_clicked=$action_backspace_long_clicked"""
    if (action_vertical_toggle_changed != null) result +=
        """action_vertical_toggle_changed=$action_vertical_toggle_changed"""
    return result.joinToString(prefix = "CashAppLocalE2EPhoneEntryDisplayResponse{", separator =
        ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so callers name only what changes; passing null
  // explicitly clears that action, and unknown bytes carry over unless replaced.
  public fun copy(
    action_primary_clicked: ActionPrimaryClicked? = this.action_primary_clicked,
    action_skip_clicked: ActionSkipClicked? = this.action_skip_clicked,
    action_link_clicked: ActionLinkClicked? = this.action_link_clicked,
    action_digit_clicked: ActionKeypadDigitClicked? = this.action_digit_clicked,
    action_backspace_clicked: ActionKeypadBackspaceClicked? = this.action_backspace_clicked,
    action_backspace_long_clicked: ActionKeypadBackspaceLongClicked? =
        this.action_backspace_long_clicked,
    action_vertical_toggle_changed: ActionVerticalToggleChanged? =
        this.action_vertical_toggle_changed,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalE2EPhoneEntryDisplayResponse =
      CashAppLocalE2EPhoneEntryDisplayResponse(action_primary_clicked, action_skip_clicked,
      action_link_clicked, action_digit_clicked, action_backspace_clicked,
      action_backspace_long_clicked, action_vertical_toggle_changed, unknownFields)

  // The fields are public and marked JvmField so Java callers can assign them directly; each
  // setter method returns this for chaining and accepts null to clear a field.
  public class Builder :
      Message.Builder<CashAppLocalE2EPhoneEntryDisplayResponse, Builder>() {
    @JvmField
    public var action_primary_clicked: ActionPrimaryClicked? = null

    @JvmField
    public var action_skip_clicked: ActionSkipClicked? = null

    @JvmField
    public var action_link_clicked: ActionLinkClicked? = null

    @JvmField
    public var action_digit_clicked: ActionKeypadDigitClicked? = null

    @JvmField
    public var action_backspace_clicked: ActionKeypadBackspaceClicked? = null

    @JvmField
    public var action_backspace_long_clicked: ActionKeypadBackspaceLongClicked? = null

    @JvmField
    public var action_vertical_toggle_changed: ActionVerticalToggleChanged? = null

    public fun action_primary_clicked(action_primary_clicked: ActionPrimaryClicked?): Builder {
      this.action_primary_clicked = action_primary_clicked
      return this
    }

    public fun action_skip_clicked(action_skip_clicked: ActionSkipClicked?): Builder {
      this.action_skip_clicked = action_skip_clicked
      return this
    }

    public fun action_link_clicked(action_link_clicked: ActionLinkClicked?): Builder {
      this.action_link_clicked = action_link_clicked
      return this
    }

    public fun action_digit_clicked(action_digit_clicked: ActionKeypadDigitClicked?): Builder {
      this.action_digit_clicked = action_digit_clicked
      return this
    }

    public fun action_backspace_clicked(action_backspace_clicked:
        ActionKeypadBackspaceClicked?): Builder {
      this.action_backspace_clicked = action_backspace_clicked
      return this
    }

    public fun action_backspace_long_clicked(action_backspace_long_clicked:
        ActionKeypadBackspaceLongClicked?): Builder {
      this.action_backspace_long_clicked = action_backspace_long_clicked
      return this
    }

    public fun action_vertical_toggle_changed(action_vertical_toggle_changed:
        ActionVerticalToggleChanged?): Builder {
      this.action_vertical_toggle_changed = action_vertical_toggle_changed
      return this
    }

    // buildUnknownFields() supplies whatever bytes were added through addUnknownFields, which is
    // how newBuilder keeps unrecognized data across an edit.
    override fun build(): CashAppLocalE2EPhoneEntryDisplayResponse =
        CashAppLocalE2EPhoneEntryDisplayResponse(action_primary_clicked, action_skip_clicked,
        action_link_clicked, action_digit_clicked, action_backspace_clicked,
        action_backspace_long_clicked, action_vertical_toggle_changed, buildUnknownFields())
  }

  public companion object {
    /**
     * LENGTH_DELIMITED matches how a message is embedded in a parent, as a length prefix followed
     * by its bytes. The type URL string identifies this message when it is packed inside a
     * google.protobuf.Any, and the last string names the schema file it belongs to.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalE2EPhoneEntryDisplayResponse> = object :
        ProtoAdapter<CashAppLocalE2EPhoneEntryDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalE2EPhoneEntryDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2EPhoneEntryDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // encodedSizeWithTag contributes 0 for a null field, so absent actions cost nothing. The
      // total must equal exactly what encode writes, because a parent message writes this number
      // as the length prefix before these bytes.
      override fun encodedSize(value: CashAppLocalE2EPhoneEntryDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ActionPrimaryClicked.ADAPTER.encodedSizeWithTag(1, value.action_primary_clicked)
        size += ActionSkipClicked.ADAPTER.encodedSizeWithTag(2, value.action_skip_clicked)
        size += ActionLinkClicked.ADAPTER.encodedSizeWithTag(3, value.action_link_clicked)
        size += ActionKeypadDigitClicked.ADAPTER.encodedSizeWithTag(4, value.action_digit_clicked)
        size += ActionKeypadBackspaceClicked.ADAPTER.encodedSizeWithTag(5,
            value.action_backspace_clicked)
        size += ActionKeypadBackspaceLongClicked.ADAPTER.encodedSizeWithTag(6,
            value.action_backspace_long_clicked)
        size += ActionVerticalToggleChanged.ADAPTER.encodedSizeWithTag(7,
            value.action_vertical_toggle_changed)
        return size
      }

      // Writes tags in ascending order, with null fields skipped by encodeWithTag, and appends the
      // unknown bytes last so they are not lost on re-encoding.
      override fun encode(writer: ProtoWriter, value: CashAppLocalE2EPhoneEntryDisplayResponse) {
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
        ActionSkipClicked.ADAPTER.encodeWithTag(writer, 2, value.action_skip_clicked)
        ActionLinkClicked.ADAPTER.encodeWithTag(writer, 3, value.action_link_clicked)
        ActionKeypadDigitClicked.ADAPTER.encodeWithTag(writer, 4, value.action_digit_clicked)
        ActionKeypadBackspaceClicked.ADAPTER.encodeWithTag(writer, 5,
            value.action_backspace_clicked)
        ActionKeypadBackspaceLongClicked.ADAPTER.encodeWithTag(writer, 6,
            value.action_backspace_long_clicked)
        ActionVerticalToggleChanged.ADAPTER.encodeWithTag(writer, 7,
            value.action_vertical_toggle_changed)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its output from the end backward, so the calls run in the
      // opposite order: unknown bytes first, then tags 7 down to 1. The resulting byte layout
      // matches the forward encoder; reordering one encoder without mirroring the other would make
      // them produce different bytes.
      override fun encode(writer: ReverseProtoWriter,
          value: CashAppLocalE2EPhoneEntryDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        ActionVerticalToggleChanged.ADAPTER.encodeWithTag(writer, 7,
            value.action_vertical_toggle_changed)
        ActionKeypadBackspaceLongClicked.ADAPTER.encodeWithTag(writer, 6,
            value.action_backspace_long_clicked)
        ActionKeypadBackspaceClicked.ADAPTER.encodeWithTag(writer, 5,
            value.action_backspace_clicked)
        ActionKeypadDigitClicked.ADAPTER.encodeWithTag(writer, 4, value.action_digit_clicked)
        ActionLinkClicked.ADAPTER.encodeWithTag(writer, 3, value.action_link_clicked)
        ActionSkipClicked.ADAPTER.encodeWithTag(writer, 2, value.action_skip_clicked)
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
      }

      // Every local starts as null and is set only when its tag is read. If a tag appears twice,
      // the later value overwrites the earlier one rather than merging with it.
      override fun decode(reader: ProtoReader): CashAppLocalE2EPhoneEntryDisplayResponse {
        var action_primary_clicked: ActionPrimaryClicked? = null
        var action_skip_clicked: ActionSkipClicked? = null
        var action_link_clicked: ActionLinkClicked? = null
        var action_digit_clicked: ActionKeypadDigitClicked? = null
        var action_backspace_clicked: ActionKeypadBackspaceClicked? = null
        var action_backspace_long_clicked: ActionKeypadBackspaceLongClicked? = null
        var action_vertical_toggle_changed: ActionVerticalToggleChanged? = null
        // forEachTag visits each field in this message and returns the unrecognized bytes that
        // readUnknownField collected for tags outside 1 to 7, so newer fields survive a decode and
        // re-encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action_primary_clicked = ActionPrimaryClicked.ADAPTER.decode(reader)
            2 -> action_skip_clicked = ActionSkipClicked.ADAPTER.decode(reader)
            3 -> action_link_clicked = ActionLinkClicked.ADAPTER.decode(reader)
            4 -> action_digit_clicked = ActionKeypadDigitClicked.ADAPTER.decode(reader)
            5 -> action_backspace_clicked = ActionKeypadBackspaceClicked.ADAPTER.decode(reader)
            6 -> action_backspace_long_clicked =
                ActionKeypadBackspaceLongClicked.ADAPTER.decode(reader)
            7 -> action_vertical_toggle_changed =
                ActionVerticalToggleChanged.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalE2EPhoneEntryDisplayResponse(
          action_primary_clicked = action_primary_clicked,
          action_skip_clicked = action_skip_clicked,
          action_link_clicked = action_link_clicked,
          action_digit_clicked = action_digit_clicked,
          action_backspace_clicked = action_backspace_clicked,
          action_backspace_long_clicked = action_backspace_long_clicked,
          action_vertical_toggle_changed = action_vertical_toggle_changed,
          unknownFields = unknownFields
        )
      }

      // Each present action is replaced by its own adapter's redacted form, and absent ones stay
      // null. unknownFields is emptied because those bytes cannot be inspected for sensitive data.
      override fun redact(value: CashAppLocalE2EPhoneEntryDisplayResponse):
          CashAppLocalE2EPhoneEntryDisplayResponse = value.copy(
        action_primary_clicked = value.action_primary_clicked?.let {
            ActionPrimaryClicked.ADAPTER.redact(it) },
        action_skip_clicked = value.action_skip_clicked?.let {
            ActionSkipClicked.ADAPTER.redact(it) },
        action_link_clicked = value.action_link_clicked?.let {
            ActionLinkClicked.ADAPTER.redact(it) },
        action_digit_clicked = value.action_digit_clicked?.let {
            ActionKeypadDigitClicked.ADAPTER.redact(it) },
        action_backspace_clicked = value.action_backspace_clicked?.let {
            ActionKeypadBackspaceClicked.ADAPTER.redact(it) },
        action_backspace_long_clicked = value.action_backspace_long_clicked?.let {
            ActionKeypadBackspaceLongClicked.ADAPTER.redact(it) },
        action_vertical_toggle_changed = value.action_vertical_toggle_changed?.let {
            ActionVerticalToggleChanged.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Android Parcel this message by writing and reading it through ADAPTER, so parcelled
     * bytes match the protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalE2EPhoneEntryDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0 for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Creates a fresh Builder, runs body with that builder as receiver, then builds; for example,
     * build { action_skip_clicked = skip } yields a message with only tag 2 set. Because the
     * function is inline, the lambda is not allocated as an object.
     */
    public inline fun build(body: Builder.() -> Unit): CashAppLocalE2EPhoneEntryDisplayResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
