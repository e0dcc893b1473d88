/*
 * Carries a link-click event whose only payload is a required int32 id on tag 1, and it keeps
 * unrecognized fields for round-tripping. ADAPTER defines the binary form, and CREATOR wraps it
 * for Parcelable transport. Builder and the build lambda make sure id is set before an instance
 * exists. equals, hashCode and copy treat the id together with the unknown bytes as the message's
 * value.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class ActionLinkClicked(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val id: Int,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ActionLinkClicked, ActionLinkClicked.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActionLinkClicked) return false
    // Messages that differ only in their retained unknown bytes still compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is computed lazily and stored. A result of exactly zero cannot be told apart from
    // "not cached", so it is recalculated each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "id=$id"
    return result.joinToString(prefix = "ActionLinkClicked{", separator = ", ", postfix = "}")
  }

  fun copy(id: Int = this.id, unknownFields: ByteString = this.unknownFields): ActionLinkClicked = ActionLinkClicked(id, unknownFields)

  class Builder : Message.Builder<ActionLinkClicked, Builder>() {
    @JvmField
    var id: Int? = null

    fun id(id: Int): Builder {
      this.id = id
      return this
    }

    override fun build(): ActionLinkClicked = ActionLinkClicked(
      id = id ?: throw missingRequiredFields(id, "id"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ActionLinkClicked> = object : ProtoAdapter<ActionLinkClicked>(
      FieldEncoding.LENGTH_DELIMITED,
      ActionLinkClicked::class,
      "type.googleapis.com/com.squareup.x2.bran.api.ActionLinkClicked",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_e2e_display.proto"
    ) {
      override fun encodedSize(value: ActionLinkClicked): Int {
        var size = value.unknownFields.size
        // An id of 300 needs a 2-byte varint, so the field costs 3 bytes with its one-byte tag,
        // and the unknown bytes are added as they are.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ActionLinkClicked) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ActionLinkClicked) {
        // These steps run in the reverse order of the forward encoder so that the finished bytes
        // place id before the unknown fields.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): ActionLinkClicked {
        var id: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Duplicate tag-1 entries resolve to the last one, and every other tag is saved into
            // the returned unknown bytes.
            1 -> id = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ActionLinkClicked(
          id = id ?: throw missingRequiredFields(id, "id"),
          unknownFields = unknownFields
        )
      }

      // Redaction keeps id and discards only the unknown bytes.
      override fun redact(value: ActionLinkClicked): ActionLinkClicked = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ActionLinkClicked> = AndroidMessage.newCreator(ADAPTER)

    fun build(body: Builder.() -> Unit): ActionLinkClicked {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
