/*
 * Represents a no-tip action as a proto2 message with no declared fields, so its whole content is
 * whatever unknown fields it was decoded or built with. ADAPTER writes and reads only those bytes,
 * so an instance built with defaults encodes to zero bytes. CREATOR reuses ADAPTER for Parcels.
 * Equality and hashing likewise depend only on the unknown bytes.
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
import okio.ByteString

class ActionNoTipClicked(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ActionNoTipClicked, ActionNoTipClicked.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActionNoTipClicked) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached here, and since the message has no fields, hashing the unknown bytes
   * alone covers its whole value.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is never filled, so this always returns ActionNoTipClicked{}.
    return result.joinToString(prefix = "ActionNoTipClicked{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): ActionNoTipClicked = ActionNoTipClicked(unknownFields)

  class Builder : Message.Builder<ActionNoTipClicked, Builder>() {
    override fun build(): ActionNoTipClicked = ActionNoTipClicked(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ActionNoTipClicked> = object : ProtoAdapter<ActionNoTipClicked>(
      FieldEncoding.LENGTH_DELIMITED,
      ActionNoTipClicked::class,
      "type.googleapis.com/com.squareup.x2.bran.api.ActionNoTipClicked",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_e2e_display.proto"
    ) {
      override fun encodedSize(value: ActionNoTipClicked): Int {
        // With no declared fields the size is just the unknown bytes, which is 0 for a default
        // instance.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ActionNoTipClicked) {
        // Writing only the unknown bytes means any fields seen on decode are emitted again
        // unchanged.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ActionNoTipClicked) {
        // With a single write the order does not matter, so the reverse writer matches the forward
        // one.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ActionNoTipClicked {
        // Every tag read is kept as an unknown field, so re-encoding a decoded instance writes
        // those fields back out.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ActionNoTipClicked(
          unknownFields = unknownFields
        )
      }

      // Stripping the unknown fields leaves an instance equal to ActionNoTipClicked().
      override fun redact(value: ActionNoTipClicked): ActionNoTipClicked = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ActionNoTipClicked> = AndroidMessage.newCreator(ADAPTER)

    /**
     * The lambda can only add unknown fields, since Builder declares no setters of its own.
     */
    fun build(body: Builder.() -> Unit): ActionNoTipClicked {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
