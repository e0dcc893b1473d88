/*
 * Defines the Wire protobuf message a welcome display sends back, with two optional nested
 * actions: a primary click (tag 1) and a screen click (tag 2). Instances are immutable. Builder
 * collects field values and build() creates a new message, while copy() and newBuilder() start
 * from an existing one. ADAPTER handles encoding, decoding, sizing and redaction, and keeps
 * unrecognized tags in unknownFields so they survive a decode and re-encode. CREATOR moves
 * messages through Android Parcels by way of ADAPTER.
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
 * A null field means the action is absent, and the adapter then writes nothing for that tag.
 */
public class CashAppLocalE2EWelcomeDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ActionPrimaryClicked#ADAPTER",
    schemaIndex = 0,
  )
  public val action_primary_clicked: ActionPrimaryClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.ActionSecondaryClicked#ADAPTER",
    schemaIndex = 1,
  )
  public val action_screen_clicked: ActionSecondaryClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalE2EWelcomeDisplayResponse, CashAppLocalE2EWelcomeDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies the known fields and the unknown bytes, so calling build() on the result gives a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_primary_clicked = action_primary_clicked
    builder.action_screen_clicked = action_screen_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2EWelcomeDisplayResponse) return false
    // Unknown bytes take part in equality, so two messages with the same actions but different
    // unrecognized data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (action_primary_clicked != other.action_primary_clicked) return false
    if (action_screen_clicked != other.action_screen_clicked) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose hash really is 0 is recomputed on each call, with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: with both actions null and an unknown-field hash of h, the result is
      // (h*37+0)*37+0, which is h*1369.
      result = result * 37 + (action_primary_clicked?.hashCode() ?: 0)
      result = result * 37 + (action_screen_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with no actions prints as
    // CashAppLocalE2EWelcomeDisplayResponse{}.
    if (action_primary_clicked != null) result += """action_primary_clicked=$action_primary_clicked"""
    if (action_screen_clicked != null) result += """action_screen_clicked=$action_screen_clicked"""
    return result.joinToString(prefix = "CashAppLocalE2EWelcomeDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(action_screen_clicked = null) changes
   * only that field.
   */
  public fun copy(
    action_primary_clicked: ActionPrimaryClicked? = this.action_primary_clicked,
    action_screen_clicked: ActionSecondaryClicked? = this.action_screen_clicked,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppLocalE2EWelcomeDisplayResponse = CashAppLocalE2EWelcomeDisplayResponse(action_primary_clicked,
      action_screen_clicked, unknownFields)

  public class Builder :
      Message.Builder<CashAppLocalE2EWelcomeDisplayResponse, Builder>() {
    @JvmField
    public var action_primary_clicked: ActionPrimaryClicked? = null

    @JvmField
    public var action_screen_clicked: ActionSecondaryClicked? = null

    public fun action_primary_clicked(action_primary_clicked: ActionPrimaryClicked?): Builder
        = apply {
      this.action_primary_clicked = action_primary_clicked
    }

    public fun action_screen_clicked(action_screen_clicked: ActionSecondaryClicked?): Builder =
        apply {
      this.action_screen_clicked = action_screen_clicked
    }

    // The unknown bytes come from whatever was added through addUnknownFields, as newBuilder does.
    public override fun build(): CashAppLocalE2EWelcomeDisplayResponse =
        CashAppLocalE2EWelcomeDisplayResponse(action_primary_clicked, action_screen_clicked,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalE2EWelcomeDisplayResponse> = object :
        ProtoAdapter<CashAppLocalE2EWelcomeDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2EWelcomeDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2EWelcomeDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so an absent action adds nothing to the
      // size.
      public override fun encodedSize(`value`: CashAppLocalE2EWelcomeDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ActionPrimaryClicked.ADAPTER.encodedSizeWithTag(1, value.action_primary_clicked)
        size += ActionSecondaryClicked.ADAPTER.encodedSizeWithTag(2, value.action_screen_clicked)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          `value`: CashAppLocalE2EWelcomeDisplayResponse): Unit {
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
        ActionSecondaryClicked.ADAPTER.encodeWithTag(writer, 2, value.action_screen_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills the buffer from the end, so the steps run in the opposite order to
      // the forward encode. That yields the same layout: tag 1, then tag 2, then the unknown
      // bytes.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: CashAppLocalE2EWelcomeDisplayResponse): Unit {
        writer.writeBytes(value.unknownFields)
        ActionSecondaryClicked.ADAPTER.encodeWithTag(writer, 2, value.action_screen_clicked)
        ActionPrimaryClicked.ADAPTER.encodeWithTag(writer, 1, value.action_primary_clicked)
      }

      public override fun decode(reader: ProtoReader): CashAppLocalE2EWelcomeDisplayResponse {
        var action_primary_clicked: ActionPrimaryClicked? = null
        var action_screen_clicked: ActionSecondaryClicked? = null
        // forEachTag reads until the message ends and returns the bytes gathered by
        // readUnknownField. If a tag appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> action_primary_clicked = ActionPrimaryClicked.ADAPTER.decode(reader)
            2 -> action_screen_clicked = ActionSecondaryClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalE2EWelcomeDisplayResponse(
          action_primary_clicked = action_primary_clicked,
          action_screen_clicked = action_screen_clicked,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested action through its own adapter and drops the unknown bytes, since
      // nothing can be known about their contents.
      public override fun redact(`value`: CashAppLocalE2EWelcomeDisplayResponse):
          CashAppLocalE2EWelcomeDisplayResponse = value.copy(
        action_primary_clicked = value.action_primary_clicked?.let(ActionPrimaryClicked.ADAPTER::redact),
        action_screen_clicked = value.action_screen_clicked?.let(ActionSecondaryClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalE2EWelcomeDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write build { action_primary_clicked = x }, which configures a fresh Builder
     * and then builds it.
     */
    public inline fun build(body: Builder.() -> Unit): CashAppLocalE2EWelcomeDisplayResponse =
        Builder().apply(body).build()
  }
}
