/*
 * Defines the protobuf message that reports which button was clicked on the headline display: the
 * primary action (tag 1) or the skip action (tag 2). Each is an optional nested message, and any
 * unrecognized bytes are kept in unknownFields. The companion ADAPTER carries all wire work: it
 * sizes, encodes, decodes and redacts values, and calls the nested types' own adapters for each
 * field. Builder is the mutable route to a new instance. CREATOR reuses ADAPTER so that instances
 * can travel through Android Parcels.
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
import java.io.IOException
import okio.ByteString

/**
 * Both fields default to null, and nothing here stops both being set at once, so readers must
 * decide which one takes priority.
 */
class CashAppLocalE2EHeadlineDisplayResponse(
  @field:WireField(tag = 1, adapter = "com.squareup.x2.bran.api.ActionPrimaryClicked#ADAPTER", schemaIndex = 0) val action_primary_clicked: ActionPrimaryClicked? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.x2.bran.api.ActionSkipClicked#ADAPTER", schemaIndex = 1) val action_skip_clicked: ActionSkipClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalE2EHeadlineDisplayResponse, CashAppLocalE2EHeadlineDisplayResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_primary_clicked = action_primary_clicked
    builder.action_skip_clicked = action_skip_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in equality, so two responses with the same clicks but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2EHeadlineDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (action_primary_clicked != other.action_primary_clicked) return false
    if (action_skip_clicked != other.action_skip_clicked) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
    // value whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the field's hash, using 0 for null. With both fields
      // null, the result is the hash of unknownFields times 37 times 37.
      result = result * 37 + (action_primary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_skip_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out and unknownFields is never printed. For example, a response with
    // only skip set prints "CashAppLocalE2EHeadlineDisplayResponse{action_skip_clicked=…}".
    if (action_primary_clicked != null) result += """action_primary_clicked=$action_primary_clicked"""
    if (action_skip_clicked != null) result += """action_skip_clicked=$action_skip_clicked"""
    return result.joinToString(prefix = "CashAppLocalE2EHeadlineDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * By default the copy keeps this instance's unknownFields, so unrecognized data survives unless
   * a caller passes a replacement.
   */
  fun copy(
    action_primary_clicked: ActionPrimaryClicked? = this.action_primary_clicked,
    action_skip_clicked: ActionSkipClicked? = this.action_skip_clicked,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalE2EHeadlineDisplayResponse = CashAppLocalE2EHeadlineDisplayResponse(action_primary_clicked, action_skip_clicked, unknownFields)

  /**
   * This mutable builder gathers values through its fields or chained setters, and build() turns
   * them into a new message.
   */
  class Builder : Message.Builder<CashAppLocalE2EHeadlineDisplayResponse, Builder>() {
    @JvmField
    var action_primary_clicked: ActionPrimaryClicked? = null

    @JvmField
    var action_skip_clicked: ActionSkipClicked? = null

    fun action_primary_clicked(action_primary_clicked: ActionPrimaryClicked?): Builder {
      this.action_primary_clicked = action_primary_clicked
      return this
    }

    fun action_skip_clicked(action_skip_clicked: ActionSkipClicked?): Builder {
      this.action_skip_clicked = action_skip_clicked
      return this
    }

    public override fun build(): CashAppLocalE2EHeadlineDisplayResponse = CashAppLocalE2EHeadlineDisplayResponse(
      action_primary_clicked = action_primary_clicked,
      action_skip_clicked = action_skip_clicked,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalE2EHeadlineDisplayResponse> = object : ProtoAdapter<CashAppLocalE2EHeadlineDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2EHeadlineDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2EHeadlineDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so only the fields that are present
      // add to the size.
      override fun encodedSize(value: CashAppLocalE2EHeadlineDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ActionPrimaryClicked.ADAPTER.encodedSizeWithTag(1, value.action_primary_clicked)
        size += ActionSkipClicked.ADAPTER.encodedSizeWithTag(2, value.action_skip_clicked)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: CashAppLocalE2EHeadlineDisplayResponse) {
        // The forward writer emits tag 1, then tag 2, then the unknown bytes. Null fields write
        // nothing.
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
        ActionSkipClicked.ADAPTER.encodeWithTag(writer, 2, value.action_skip_clicked)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalE2EHeadlineDisplayResponse) {
        // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse to give
        // the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ActionSkipClicked.ADAPTER.encodeWithTag(writer, 2, value.action_skip_clicked)
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): CashAppLocalE2EHeadlineDisplayResponse {
        var action_primary_clicked: ActionPrimaryClicked? = null
        var action_skip_clicked: ActionSkipClicked? = null
        // forEachTag reads fields until the message ends and returns the unrecognized ones it
        // skipped. If a tag repeats, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action_primary_clicked = ActionPrimaryClicked.ADAPTER.decode(reader)
            2 -> action_skip_clicked = ActionSkipClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalE2EHeadlineDisplayResponse(
          action_primary_clicked = action_primary_clicked,
          action_skip_clicked = action_skip_clicked,
          unknownFields = unknownFields
        )
      }

      // Redaction passes each present field to its own adapter and drops unknownFields entirely.
      override fun redact(value: CashAppLocalE2EHeadlineDisplayResponse): CashAppLocalE2EHeadlineDisplayResponse = value.copy(
        action_primary_clicked = value.action_primary_clicked?.let(ActionPrimaryClicked.ADAPTER::redact),
        action_skip_clicked = value.action_skip_clicked?.let(ActionSkipClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so the parcelled form is the same protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalE2EHeadlineDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * This is a builder block. For example, build { action_skip_clicked = x } creates a response
     * with only tag 2 set.
     */
    fun build(body: Builder.() -> Unit): CashAppLocalE2EHeadlineDisplayResponse = Builder().apply(body).build()
  }
}
