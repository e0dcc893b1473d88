/*
 * Defines an immutable protobuf message holding three optional action payloads: a skip click, a
 * link click and a vertical toggle change. Each payload is encoded under its own tag, and tags the
 * code does not recognise are kept in unknownFields. The companion ADAPTER converts the message to
 * and from bytes, and the Parcelable CREATOR uses the same adapter. Builder and copy both rebuild
 * the message field by field. equals, hashCode and toString all cover the same three fields, so a
 * new field must be added to every one of these methods.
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
import okio.ByteString

/**
 * Any mix of the three fields may be null, including all of them, in which case the message
 * encodes only its unknown fields.
 */
public class CashAppLocalE2EQrDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ActionSkipClicked#ADAPTER",
    schemaIndex = 0,
  )
  public val action_skip_clicked: ActionSkipClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.ActionLinkClicked#ADAPTER",
    schemaIndex = 1,
  )
  public val action_link_clicked: ActionLinkClicked? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.ActionVerticalToggleChanged#ADAPTER",
    schemaIndex = 2,
  )
  public val action_vertical_toggle_changed: ActionVerticalToggleChanged? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalE2EQrDisplayResponse, CashAppLocalE2EQrDisplayResponse.Builder>(
    ADAPTER, unknownFields) {
  /**
   * Copies every field, unknown fields included, so newBuilder().build() gives a message equal to
   * this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_skip_clicked = action_skip_clicked
    builder.action_link_clicked = action_link_clicked
    builder.action_vertical_toggle_changed = action_vertical_toggle_changed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count towards equality, so two messages with the same actions but different
   * unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2EQrDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (action_skip_clicked != other.action_skip_clicked) return false
    if (action_link_clicked != other.action_link_clicked) return false
    if (action_vertical_toggle_changed != other.action_vertical_toggle_changed) return false
    return true
  }

  /**
   * Caches the combined hash in the inherited hashCode field; because the message is immutable,
   * the cached value stays valid.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (action_skip_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_link_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_vertical_toggle_changed?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set, so a message with just a link click prints as
   * CashAppLocalE2EQrDisplayResponse{action_link_clicked=...}, and an empty one prints as
   * CashAppLocalE2EQrDisplayResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (action_skip_clicked != null) result += """action_skip_clicked=$action_skip_clicked"""
    if (action_link_clicked != null) result += """action_link_clicked=$action_link_clicked"""
    if (action_vertical_toggle_changed != null) result +=
        """action_vertical_toggle_changed=$action_vertical_toggle_changed"""
    return result.joinToString(prefix = "CashAppLocalE2EQrDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(action_skip_clicked = null) clears one
   * field and keeps the others and the unknown fields.
   */
  public fun copy(
    action_skip_clicked: ActionSkipClicked? = this.action_skip_clicked,
    action_link_clicked: ActionLinkClicked? = this.action_link_clicked,
    action_vertical_toggle_changed: ActionVerticalToggleChanged? =
        this.action_vertical_toggle_changed,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppLocalE2EQrDisplayResponse = CashAppLocalE2EQrDisplayResponse(action_skip_clicked,
      action_link_clicked, action_vertical_toggle_changed, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by the companion build helper; unknown fields added
   * here are gathered by buildUnknownFields.
   */
  public class Builder : Message.Builder<CashAppLocalE2EQrDisplayResponse, Builder>() {
    @JvmField
    public var action_skip_clicked: ActionSkipClicked? = null

    @JvmField
    public var action_link_clicked: ActionLinkClicked? = null

    @JvmField
    public var action_vertical_toggle_changed: ActionVerticalToggleChanged? = null

    // Returns the builder itself so setters can be chained.
    public fun action_skip_clicked(action_skip_clicked: ActionSkipClicked?): Builder {
      this.action_skip_clicked = action_skip_clicked
      return this
    }

    public fun action_link_clicked(action_link_clicked: ActionLinkClicked?): Builder {
      this.action_link_clicked = action_link_clicked
      return this
    }

    public fun action_vertical_toggle_changed(action_vertical_toggle_changed:
        ActionVerticalToggleChanged?): Builder {
      this.action_vertical_toggle_changed = action_vertical_toggle_changed
      return this
    }

    // Creates a new message from the current builder state; later changes to the builder do not
    // affect messages already built.
    public override fun build(): CashAppLocalE2EQrDisplayResponse =
        CashAppLocalE2EQrDisplayResponse(
      action_skip_clicked = action_skip_clicked,
      action_link_clicked = action_link_clicked,
      action_vertical_toggle_changed = action_vertical_toggle_changed,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalE2EQrDisplayResponse> = object :
        ProtoAdapter<CashAppLocalE2EQrDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2EQrDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2EQrDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // A null field adds nothing to the size. For example, if only the skip click is set and its
      // body is 2 bytes, the total is 1 key byte, 1 length byte and 2 body bytes, which makes 4,
      // plus the size of the unknown fields.
      public override fun encodedSize(value: CashAppLocalE2EQrDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ActionSkipClicked.ADAPTER.encodedSizeWithTag(1, value.action_skip_clicked)
        size += ActionLinkClicked.ADAPTER.encodedSizeWithTag(2, value.action_link_clicked)
        size += ActionVerticalToggleChanged.ADAPTER.encodedSizeWithTag(3,
            value.action_vertical_toggle_changed)
        return size
      }

      // Writes the fields in ascending tag order and then appends the unknown fields unchanged.
      public override fun encode(writer: ProtoWriter, `value`: CashAppLocalE2EQrDisplayResponse) {
        ActionSkipClicked.ADAPTER.encodeWithTag(writer, 1, value.action_skip_clicked)
        ActionLinkClicked.ADAPTER.encodeWithTag(writer, 2, value.action_link_clicked)
        ActionVerticalToggleChanged.ADAPTER.encodeWithTag(writer, 3,
            value.action_vertical_toggle_changed)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to the forward encode; both produce the same byte order.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: CashAppLocalE2EQrDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        ActionVerticalToggleChanged.ADAPTER.encodeWithTag(writer, 3,
            value.action_vertical_toggle_changed)
        ActionLinkClicked.ADAPTER.encodeWithTag(writer, 2, value.action_link_clicked)
        ActionSkipClicked.ADAPTER.encodeWithTag(writer, 1, value.action_skip_clicked)
      }

      // Locals start as null, so any tag missing from the input leaves its field null.
      public override fun decode(reader: ProtoReader): CashAppLocalE2EQrDisplayResponse {
        var action_skip_clicked: ActionSkipClicked? = null
        var action_link_clicked: ActionLinkClicked? = null
        var action_vertical_toggle_changed: ActionVerticalToggleChanged? = null
        // forEachTag loops over the fields until the message ends and returns the bytes collected
        // by readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action_skip_clicked = ActionSkipClicked.ADAPTER.decode(reader)
            2 -> action_link_clicked = ActionLinkClicked.ADAPTER.decode(reader)
            // If a tag appears more than once, the later value replaces the earlier one.
            3 -> action_vertical_toggle_changed = ActionVerticalToggleChanged.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalE2EQrDisplayResponse(
          action_skip_clicked = action_skip_clicked,
          action_link_clicked = action_link_clicked,
          action_vertical_toggle_changed = action_vertical_toggle_changed,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested action through its own adapter and drops all unknown fields.
      public override fun redact(value: CashAppLocalE2EQrDisplayResponse):
          CashAppLocalE2EQrDisplayResponse = value.copy(
        action_skip_clicked = value.action_skip_clicked?.let(ActionSkipClicked.ADAPTER::redact),
        action_link_clicked = value.action_link_clicked?.let(ActionLinkClicked.ADAPTER::redact),
        action_vertical_toggle_changed =
            value.action_vertical_toggle_changed?.let(ActionVerticalToggleChanged.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Serialises Parcelables through ADAPTER, so parcel contents match the protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalE2EQrDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a fresh Builder and then builds, for example build {
     * action_skip_clicked(x) }.
     */
    public inline fun build(body: Builder.() -> Unit): CashAppLocalE2EQrDisplayResponse =
        Builder().apply(body).build()
  }
}
