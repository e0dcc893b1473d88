/*
 * Protobuf message that reports which of two tap events the tagline view produced, each as an
 * optional nested message under tag 1 or tag 2. The class holds the immutable values and supplies
 * equality, a cached hash and a text form. Builder and copy create new instances. The companion
 * ADAPTER sizes, encodes, decodes and redacts the wire form, and CREATOR uses that adapter to move
 * the message through an Android Parcel. Tags that decoding does not recognize are kept as
 * unknownFields and written back out on encode, so a round trip keeps them.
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
 * The response from the tagline view. In this implementation the only events are when the "screen"
 * is tapped or the call to action button is tapped.
 */
class CashAppLocalE2ETaglineDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ActionPrimaryClicked#ADAPTER",
    schemaIndex = 0
  )
  val action_primary_clicked: ActionPrimaryClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.ActionSecondaryClicked#ADAPTER",
    schemaIndex = 1
  )
  val action_screen_clicked: ActionSecondaryClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalE2ETaglineDisplayResponse, CashAppLocalE2ETaglineDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the preserved unknown bytes into a fresh Builder, so calling build() on
   * it without changes gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_primary_clicked = action_primary_clicked
    builder.action_screen_clicked = action_screen_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same known fields but different
   * preserved bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2ETaglineDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (action_primary_clicked != other.action_primary_clicked) return false
    if (action_screen_clicked != other.action_screen_clicked) return false
    return true
  }

  /**
   * The hash is computed once and cached in the inherited hashCode field, where zero means not yet
   * computed, so a message whose real hash is 0 is recomputed on every call. Null fields add 0.
   * For example, with both fields null the result is unknownFields.hashCode() * 37 * 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (action_primary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_screen_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an empty message prints as
   * CashAppLocalE2ETaglineDisplayResponse{}. Unknown fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (action_primary_clicked != null) result += """action_primary_clicked=$action_primary_clicked"""
    if (action_screen_clicked != null) result += """action_screen_clicked=$action_screen_clicked"""
    return result.joinToString(prefix = "CashAppLocalE2ETaglineDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    action_primary_clicked: ActionPrimaryClicked? = this.action_primary_clicked,
    action_screen_clicked: ActionSecondaryClicked? = this.action_screen_clicked,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalE2ETaglineDisplayResponse = CashAppLocalE2ETaglineDisplayResponse(action_primary_clicked,
      action_screen_clicked, unknownFields)

  /**
   * Mutable form used by newBuilder and the companion build function. Both fields start null, and
   * build() captures them together with any unknown fields added to the builder.
   */
  class Builder : Message.Builder<CashAppLocalE2ETaglineDisplayResponse, Builder>() {
    @JvmField
    var action_primary_clicked: ActionPrimaryClicked? = null

    @JvmField
    var action_screen_clicked: ActionSecondaryClicked? = null

    fun action_primary_clicked(action_primary_clicked: ActionPrimaryClicked?): Builder {
      this.action_primary_clicked = action_primary_clicked
      return this
    }

    fun action_screen_clicked(action_screen_clicked: ActionSecondaryClicked?): Builder {
      this.action_screen_clicked = action_screen_clicked
      return this
    }

    override fun build(): CashAppLocalE2ETaglineDisplayResponse = CashAppLocalE2ETaglineDisplayResponse(
        action_primary_clicked = action_primary_clicked,
        action_screen_clicked = action_screen_clicked,
        unknownFields = buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalE2ETaglineDisplayResponse> = object :
        ProtoAdapter<CashAppLocalE2ETaglineDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalE2ETaglineDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2ETaglineDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // encodedSizeWithTag counts nothing for a null field, so a message with no fields set and no
      // unknown bytes has size 0.
      override fun encodedSize(`value`: CashAppLocalE2ETaglineDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ActionPrimaryClicked.ADAPTER.encodedSizeWithTag(1, value.action_primary_clicked)
        size += ActionSecondaryClicked.ADAPTER.encodedSizeWithTag(2, value.action_screen_clicked)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CashAppLocalE2ETaglineDisplayResponse) {
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
        ActionSecondaryClicked.ADAPTER.encodeWithTag(writer, 2, value.action_screen_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so this order mirrors the forward
      // encode: unknown bytes first, then tag 2, then tag 1. Both writers produce the same byte
      // sequence, which is tag 1, tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter,
          `value`: CashAppLocalE2ETaglineDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        ActionSecondaryClicked.ADAPTER.encodeWithTag(writer, 2, value.action_screen_clicked)
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
      }

      // If a tag repeats, the later value overwrites the earlier one. Tags other than 1 and 2 are
      // skipped over and returned by forEachTag as the unknownFields bytes.
      override fun decode(reader: ProtoReader): CashAppLocalE2ETaglineDisplayResponse {
        var action_primary_clicked: ActionPrimaryClicked? = null
        var action_screen_clicked: ActionSecondaryClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action_primary_clicked = ActionPrimaryClicked.ADAPTER.decode(reader)
            2 -> action_screen_clicked = ActionSecondaryClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalE2ETaglineDisplayResponse(
          action_primary_clicked = action_primary_clicked,
          action_screen_clicked = action_screen_clicked,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted through its own adapter, and the unknown bytes are
      // dropped.
      override fun redact(`value`: CashAppLocalE2ETaglineDisplayResponse): CashAppLocalE2ETaglineDisplayResponse =
          value.copy(
        action_primary_clicked = value.action_primary_clicked?.let(ActionPrimaryClicked.ADAPTER::redact),
        action_screen_clicked = value.action_screen_clicked?.let(ActionSecondaryClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalE2ETaglineDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs body against a fresh Builder and then builds it, so a body that sets only
     * action_primary_clicked gives a message with only tag 1 set.
     */
    fun build(body: Builder.() -> Unit): CashAppLocalE2ETaglineDisplayResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
