/*
 * Holds a proto2 view-event reply with two optional action fields, each a nested message, plus the
 * raw bytes of any tags it does not recognize. The companion ADAPTER converts it to and from the
 * wire. decode fills the two fields by tag and keeps every other tag as unknownFields. Both encode
 * paths write tags 1 and 2 and then those unknown bytes, so a decode and re-encode keeps them.
 * Builder and copy offer other ways to construct instances, and CREATOR lets Android parcel it
 * through the same adapter.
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

public class CashAppLocalE2ECardRaisedDisplayResponse(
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
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalE2ECardRaisedDisplayResponse, CashAppLocalE2ECardRaisedDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes into a fresh Builder, so calling build() on it
   * without changes yields an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_primary_clicked = action_primary_clicked
    builder.action_skip_clicked = action_skip_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two replies with the same actions but different
   * unrecognized tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2ECardRaisedDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (action_primary_clicked != other.action_primary_clicked) return false
    if (action_skip_clicked != other.action_skip_clicked) return false
    return true
  }

  /**
   * Caches the hash in the base class field, where 0 means not yet computed, so a hash that
   * happens to come out as 0 is recomputed on every call. Fields are folded in with factor 37, and
   * a null field adds 0.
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
   * Lists only non-null fields and never the unknown bytes, so an instance with neither action
   * prints as CashAppLocalE2ECardRaisedDisplayResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (action_primary_clicked != null) result += """action_primary_clicked=$action_primary_clicked"""
    if (action_skip_clicked != null) result += """action_skip_clicked=$action_skip_clicked"""
    return result.joinToString(prefix = "CashAppLocalE2ECardRaisedDisplayResponse{", separator =
        ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so callers override only what they name; redact
   * relies on this to swap in redacted actions and empty unknown bytes.
   */
  public fun copy(
    action_primary_clicked: ActionPrimaryClicked? = this.action_primary_clicked,
    action_skip_clicked: ActionSkipClicked? = this.action_skip_clicked,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalE2ECardRaisedDisplayResponse = CashAppLocalE2ECardRaisedDisplayResponse(
      action_primary_clicked = action_primary_clicked, action_skip_clicked = action_skip_clicked,
      unknownFields = unknownFields)

  /**
   * Mutable counterpart used by newBuilder and the build DSL. Fields start null, and build()
   * attaches whatever unknown fields were added to the builder.
   */
  public class Builder :
      Message.Builder<CashAppLocalE2ECardRaisedDisplayResponse, Builder>() {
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

    public override fun build(): CashAppLocalE2ECardRaisedDisplayResponse =
        CashAppLocalE2ECardRaisedDisplayResponse(
      action_primary_clicked = action_primary_clicked,
      action_skip_clicked = action_skip_clicked,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalE2ECardRaisedDisplayResponse> = object :
        ProtoAdapter<CashAppLocalE2ECardRaisedDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2ECardRaisedDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2ECardRaisedDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // Sums the retained unknown bytes and each field's tagged size. A null field adds 0 and is
      // not written by encode, so this total matches the bytes encode produces.
      public override fun encodedSize(value: CashAppLocalE2ECardRaisedDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ActionPrimaryClicked.ADAPTER.encodedSizeWithTag(1, value.action_primary_clicked)
        size += ActionSkipClicked.ADAPTER.encodedSizeWithTag(2, value.action_skip_clicked)
        return size
      }

      // Forward writer: tag 1, then tag 2, then the unknown bytes appended unchanged at the end.
      public override fun encode(writer: ProtoWriter, value: CashAppLocalE2ECardRaisedDisplayResponse): Unit {
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
        ActionSkipClicked.ADAPTER.encodeWithTag(writer, 2, value.action_skip_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output back to front, so these steps run in the opposite
      // order to produce the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: CashAppLocalE2ECardRaisedDisplayResponse): Unit {
        writer.writeBytes(value.unknownFields)
        ActionSkipClicked.ADAPTER.encodeWithTag(writer, 2, value.action_skip_clicked)
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
      }

      // Reads tags until the message ends. If a tag appears more than once, the last occurrence is
      // kept. Any other tag is captured by readUnknownField into the ByteString that forEachTag
      // returns.
      public override fun decode(reader: ProtoReader): CashAppLocalE2ECardRaisedDisplayResponse {
        var action_primary_clicked: ActionPrimaryClicked? = null
        var action_skip_clicked: ActionSkipClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action_primary_clicked = ActionPrimaryClicked.ADAPTER.decode(reader)
            2 -> action_skip_clicked = ActionSkipClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalE2ECardRaisedDisplayResponse(
          action_primary_clicked = action_primary_clicked,
          action_skip_clicked = action_skip_clicked,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with each present action passed through its own adapter's redact and with
      // unknown bytes dropped; null actions stay null.
      public override fun redact(value: CashAppLocalE2ECardRaisedDisplayResponse):
          CashAppLocalE2ECardRaisedDisplayResponse = value.copy(
        action_primary_clicked = value.action_primary_clicked?.let(ActionPrimaryClicked.ADAPTER::redact),
        action_skip_clicked = value.action_skip_clicked?.let(ActionSkipClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels instances by encoding them with ADAPTER, so the parcel form and the wire form share
     * one codec.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalE2ECardRaisedDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Builder DSL: runs body on a new Builder and builds it, for example build {
     * action_skip_clicked = skip }.
     */
    public inline fun build(body: Builder.() -> Unit): CashAppLocalE2ECardRaisedDisplayResponse =
        Builder().apply(body).build()
  }
}
