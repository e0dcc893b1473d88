/*
 * Defines a Wire protobuf message that carries one of two user actions back from the card entrance
 * display. Each action is an optional nested message, at tag 1 or tag 2. Instances are immutable,
 * so new ones come from Builder or copy. The companion ADAPTER sizes, encodes, decodes and redacts
 * the message, and CREATOR uses the same adapter for Android Parcelable. Tags that decode does not
 * recognise are kept as unknownFields and written after the known fields, so a decode then encode
 * keeps them.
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

public class CashAppLocalE2ECardEntranceDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ActionPrimaryClicked#ADAPTER",
    schemaIndex = 0,
  )
  @JvmField
  public val action_primary_clicked: ActionPrimaryClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.ActionSkipClicked#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val action_skip_clicked: ActionSkipClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalE2ECardEntranceDisplayResponse,
    CashAppLocalE2ECardEntranceDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both actions and the unknown fields, so calling build() on an untouched builder gives
   * an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_primary_clicked = action_primary_clicked
    builder.action_skip_clicked = action_skip_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality: two messages with the same actions but different unknown
   * bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean = when {
    other === this -> true
    other !is CashAppLocalE2ECardEntranceDisplayResponse -> false
    unknownFields != other.unknownFields -> false
    action_primary_clicked != other.action_primary_clicked -> false
    action_skip_clicked != other.action_skip_clicked -> false
    else -> true
  }

  /**
   * The hash is computed lazily and cached in super.hashCode, with 0 meaning not yet computed. For
   * example, with both actions null and an unknown-field hash h, the result is (h*37+0)*37+0 =
   * h*1369.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (action_primary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_skip_clicked?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null actions are left out and unknown fields are never printed, so an empty message prints as
   * "CashAppLocalE2ECardEntranceDisplayResponse{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (action_primary_clicked != null) result += """action_primary_clicked=$action_primary_clicked"""
    if (action_skip_clicked != null) result += """action_skip_clicked=$action_skip_clicked"""
    return result.joinToString(prefix = "CashAppLocalE2ECardEntranceDisplayResponse{", separator =
        ", ", postfix = "}")
  }

  public fun copy(
    action_primary_clicked: ActionPrimaryClicked? = this.action_primary_clicked,
    action_skip_clicked: ActionSkipClicked? = this.action_skip_clicked,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppLocalE2ECardEntranceDisplayResponse =
      CashAppLocalE2ECardEntranceDisplayResponse(action_primary_clicked, action_skip_clicked,
      unknownFields)

  /**
   * Both fields start as null. build() attaches whatever unknown fields were added through
   * addUnknownFields.
   */
  public class Builder :
      Message.Builder<CashAppLocalE2ECardEntranceDisplayResponse, Builder>() {
    @JvmField
    public var action_primary_clicked: ActionPrimaryClicked? = null

    @JvmField
    public var action_skip_clicked: ActionSkipClicked? = null

    public fun action_primary_clicked(action_primary_clicked: ActionPrimaryClicked?): Builder {
      this.action_primary_clicked = action_primary_clicked
      return this
    }

    public fun action_skip_clicked(action_skip_clicked: ActionSkipClicked?): Builder {
      this.action_skip_clicked = action_skip_clicked
      return this
    }

    public override fun build(): CashAppLocalE2ECardEntranceDisplayResponse =
        CashAppLocalE2ECardEntranceDisplayResponse(action_primary_clicked, action_skip_clicked,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalE2ECardEntranceDisplayResponse> = object :
        ProtoAdapter<CashAppLocalE2ECardEntranceDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2ECardEntranceDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2ECardEntranceDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so a message with no actions and no
      // unknown bytes has size 0.
      public override fun encodedSize(value: CashAppLocalE2ECardEntranceDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ActionPrimaryClicked.ADAPTER.encodedSizeWithTag(1, value.action_primary_clicked)
        size += ActionSkipClicked.ADAPTER.encodedSizeWithTag(2, value.action_skip_clicked)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          value: CashAppLocalE2ECardEntranceDisplayResponse): Unit {
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
        ActionSkipClicked.ADAPTER.encodeWithTag(writer, 2, value.action_skip_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends its output, so the steps run in the opposite order. The
      // resulting bytes still read tag 1, then tag 2, then the unknown fields, the same as the
      // forward encode.
      public override fun encode(writer: ReverseProtoWriter,
          value: CashAppLocalE2ECardEntranceDisplayResponse): Unit {
        writer.writeBytes(value.unknownFields)
        ActionSkipClicked.ADAPTER.encodeWithTag(writer, 2, value.action_skip_clicked)
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
      }

      public override fun decode(reader: ProtoReader): CashAppLocalE2ECardEntranceDisplayResponse {
        var action_primary_clicked: ActionPrimaryClicked? = null
        var action_skip_clicked: ActionSkipClicked? = null
        // forEachTag reads until the message ends and returns the bytes gathered by
        // readUnknownField. If a tag repeats, each plain assignment overwrites the earlier one, so
        // the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action_primary_clicked = ActionPrimaryClicked.ADAPTER.decode(reader)
            2 -> action_skip_clicked = ActionSkipClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalE2ECardEntranceDisplayResponse(action_primary_clicked,
            action_skip_clicked, unknownFields)
      }

      // Returns a copy with each present action redacted by its own adapter and the unknown fields
      // dropped. Null actions stay null.
      public override fun redact(value: CashAppLocalE2ECardEntranceDisplayResponse):
          CashAppLocalE2ECardEntranceDisplayResponse = value.copy(
        action_primary_clicked = value.action_primary_clicked?.let(ActionPrimaryClicked.ADAPTER::redact),
        action_skip_clicked = value.action_skip_clicked?.let(ActionSkipClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalE2ECardEntranceDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Kotlin builder DSL: runs body against a fresh Builder and then calls build().
     */
    public fun build(body: Builder.() -> Unit): CashAppLocalE2ECardEntranceDisplayResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
