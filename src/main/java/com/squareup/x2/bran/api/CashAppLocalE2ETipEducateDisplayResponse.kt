/*
 * Holds the one optional cancel-click action that a tip educate display sends back, and turns it
 * into protobuf bytes and back through the companion ADAPTER. A message comes from the
 * constructor, from copy, or from the Builder, whose build attaches any unknown fields gathered
 * while decoding. ADAPTER's decode reads tag 1 and keeps every other tag as unknown bytes. Both
 * encode paths write those bytes back out, and CREATOR parcels messages with the same adapter.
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

public class CashAppLocalE2ETipEducateDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ActionCancelClicked#ADAPTER",
    schemaIndex = 0
  )
  public val action_cancel_clicked: ActionCancelClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalE2ETipEducateDisplayResponse,
    CashAppLocalE2ETipEducateDisplayResponse.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Copies the field and the unknown fields into a fresh Builder; the HIDDEN deprecation level
   * keeps it out of Kotlin callers' reach.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_cancel_clicked = action_cancel_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2ETipEducateDisplayResponse) return false
    // Unknown bytes take part in equality, so two messages that differ only in unrecognised fields
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (action_cancel_clicked != other.action_cancel_clicked) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that works out to
    // 0 is computed again on every call; with no action the result is unknownFields.hashCode() *
    // 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (action_cancel_clicked?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null action is left out, so an empty message prints as
    // CashAppLocalE2ETipEducateDisplayResponse{}, and unknown fields are never printed.
    if (action_cancel_clicked != null) result += """action_cancel_clicked=$action_cancel_clicked"""
    return result.joinToString(prefix = "CashAppLocalE2ETipEducateDisplayResponse{", separator =
        ", ", postfix = "}")
  }

  public fun copy(action_cancel_clicked: ActionCancelClicked? = this.action_cancel_clicked,
      unknownFields: ByteString = this.unknownFields):
      CashAppLocalE2ETipEducateDisplayResponse = CashAppLocalE2ETipEducateDisplayResponse(
      action_cancel_clicked, unknownFields)

  @Suppress("REDUNDANT_ELSE_IN_WHEN")
  public class Builder :
      Message.Builder<CashAppLocalE2ETipEducateDisplayResponse, Builder>() {
    @JvmField
    public var action_cancel_clicked: ActionCancelClicked? = null

    public fun action_cancel_clicked(action_cancel_clicked: ActionCancelClicked?): Builder = apply {
      this.action_cancel_clicked = action_cancel_clicked
    }

    override fun build(): CashAppLocalE2ETipEducateDisplayResponse =
        CashAppLocalE2ETipEducateDisplayResponse(action_cancel_clicked, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalE2ETipEducateDisplayResponse> =
        object : ProtoAdapter<CashAppLocalE2ETipEducateDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2ETipEducateDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2ETipEducateDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      override fun encodedSize(value: CashAppLocalE2ETipEducateDisplayResponse): Int {
        var size = value.unknownFields.size
        // A null action adds 0 bytes, so a message with no action and no unknown fields has size
        // 0.
        size += ActionCancelClicked.ADAPTER.encodedSizeWithTag(1, value.action_cancel_clicked)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CashAppLocalE2ETipEducateDisplayResponse) {
        ActionCancelClicked.ADAPTER.encodeWithTag(writer, 1, value.action_cancel_clicked)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalE2ETipEducateDisplayResponse) {
        // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first
        // places them after tag 1, the same order the forward encode produces.
        writer.writeBytes(value.unknownFields)
        ActionCancelClicked.ADAPTER.encodeWithTag(writer, 1, value.action_cancel_clicked)
      }

      override fun decode(reader: ProtoReader): CashAppLocalE2ETipEducateDisplayResponse {
        var action_cancel_clicked: ActionCancelClicked? = null
        // forEachTag returns the bytes that readUnknownField gathered for unrecognised tags, and
        // these become the message's unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each later value replaces the earlier one.
            1 -> action_cancel_clicked = ActionCancelClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalE2ETipEducateDisplayResponse(
          action_cancel_clicked = action_cancel_clicked,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested action through its own adapter and drops all unknown fields.
      override fun redact(value: CashAppLocalE2ETipEducateDisplayResponse): CashAppLocalE2ETipEducateDisplayResponse = value.copy(
        action_cancel_clicked = value.action_cancel_clicked?.let(ActionCancelClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalE2ETipEducateDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs block on a new Builder and then builds, so any field the block leaves unset stays null.
     */
    public inline fun build(block: Builder.() -> Unit): CashAppLocalE2ETipEducateDisplayResponse =
        Builder().apply(block).build()
  }
}
