/*
 * Carries one required boolean, is_top_selected, as an immutable protobuf message that converts to
 * and from wire bytes and Android parcels. A Builder from newBuilder collects the value and build
 * rejects it if unset, while copy gives a changed instance directly. The companion ADAPTER sizes,
 * encodes and decodes the message, and CREATOR reuses it for parcels. Unknown tags met while
 * decoding are stored and written back out, and they take part in equality and hashing.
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
import com.squareup.wire.`internal`.missingRequiredFields
import okio.ByteString

class ActionVerticalToggleChanged(
  @field:com.squareup.wire.WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = com.squareup.wire.WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val is_top_selected: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ActionVerticalToggleChanged, ActionVerticalToggleChanged.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are carried into the builder, so rebuilding keeps the extra bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_top_selected = is_top_selected
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActionVerticalToggleChanged) return false
    // Messages with the same flag but different unknown bytes compare unequal.
    return unknownFields == other.unknownFields
        && is_top_selected == other.is_top_selected
  }

  override fun hashCode(): Int {
    // The result is cached in an inherited field that uses 0 for not yet computed, so a true hash
    // of 0 is worked out again each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + is_top_selected.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "is_top_selected=$is_top_selected"
    return result.joinToString(prefix = "ActionVerticalToggleChanged{", separator = ", ", postfix = "}")
  }

  fun copy(is_top_selected: Boolean = this.is_top_selected, unknownFields: ByteString =
      this.unknownFields): ActionVerticalToggleChanged = ActionVerticalToggleChanged(is_top_selected,
      unknownFields)

  class Builder : Message.Builder<ActionVerticalToggleChanged, Builder>() {
    // Nullable so build can tell an unset flag from one set to false.
    @JvmField
    var is_top_selected: Boolean? = null

    fun is_top_selected(is_top_selected: Boolean): Builder {
      this.is_top_selected = is_top_selected
      return this
    }

    // Throws through missingRequiredFields if is_top_selected was never set, since false is not
    // assumed.
    override fun build(): ActionVerticalToggleChanged {
      val is_top_selected = this.is_top_selected
          ?: throw missingRequiredFields(this.is_top_selected, "is_top_selected")
      return ActionVerticalToggleChanged(
        is_top_selected = is_top_selected,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActionVerticalToggleChanged> = object :
        ProtoAdapter<ActionVerticalToggleChanged>(
      FieldEncoding.LENGTH_DELIMITED, 
      ActionVerticalToggleChanged::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ActionVerticalToggleChanged", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // With no unknown fields this is always 2 bytes: 1 key byte for tag 1 plus 1 byte for the
      // boolean.
      override fun encodedSize(value: ActionVerticalToggleChanged): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_top_selected)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ActionVerticalToggleChanged) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_top_selected)
        writer.writeBytes(value.unknownFields)
      }

      // Reversed order because this writer fills from the back, which leaves tag 1 before the
      // unknown bytes as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ActionVerticalToggleChanged) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_top_selected)
      }

      override fun decode(reader: ProtoReader): ActionVerticalToggleChanged {
        var is_top_selected: Boolean? = null
        // A repeated tag 1 keeps the last value, and other tags are collected as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_top_selected = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input without tag 1 fails here instead of decoding as false.
        return ActionVerticalToggleChanged(
          is_top_selected = is_top_selected ?: throw missingRequiredFields(is_top_selected,
              "is_top_selected"),
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes and keeps the flag.
      override fun redact(value: ActionVerticalToggleChanged): ActionVerticalToggleChanged =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    inline fun build(body: Builder.() -> Unit): ActionVerticalToggleChanged =
        Builder().apply(body).build()

    /**
     * Parcels hold the same bytes ADAPTER produces on the wire.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ActionVerticalToggleChanged> = AndroidMessage.newCreator(ADAPTER)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    private const val serialVersionUID = 0L
  }
}
