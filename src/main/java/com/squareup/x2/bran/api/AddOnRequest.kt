/*
 * Carries a single required rendering id to the AddOn display and converts it to and from the
 * protobuf wire format. The Builder collects the id and refuses to build without it. The companion
 * ADAPTER sizes, encodes and decodes the message, and keeps unrecognised tags in unknownFields so
 * they survive a round trip. equals and hashCode compare the id and those unknown bytes, and
 * CREATOR parcels the message through the same adapter.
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

/**
 * Request message for the AddOn display.
 */
class AddOnRequest(
  add_on_buyer_facing_rendering_id: AddOnBuyerFacingRenderingId,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AddOnRequest, AddOnRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is marked REQUIRED, so build() and decode() both throw when it is absent rather than
   * producing a message without it.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.AddOnBuyerFacingRenderingId#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  @JvmField
  val add_on_buyer_facing_rendering_id: AddOnBuyerFacingRenderingId =
      add_on_buyer_facing_rendering_id

  /**
   * Copies the id and the unknown bytes into a fresh Builder, so calling build() on the unchanged
   * builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.add_on_buyer_facing_rendering_id = add_on_buyer_facing_rendering_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddOnRequest) return false
    if (unknownFields != other.unknownFields) return false
    return add_on_buyer_facing_rendering_id == other.add_on_buyer_facing_rendering_id
  }

  override fun hashCode(): Int {
    // The base class caches the hash in hashCode, with 0 meaning not yet computed, so a message
    // whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds the id into the unknown-fields hash with the 37 multiplier, matching equals, which
      // compares both parts.
      result = result * 37 + add_on_buyer_facing_rendering_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """add_on_buyer_facing_rendering_id=$add_on_buyer_facing_rendering_id"""
    return result.joinToString(prefix = "AddOnRequest{", separator = ", ", postfix = "}")
  }

  fun copy(add_on_buyer_facing_rendering_id: AddOnBuyerFacingRenderingId =
      this.add_on_buyer_facing_rendering_id, unknownFields: ByteString = this.unknownFields):
      AddOnRequest = AddOnRequest(add_on_buyer_facing_rendering_id, unknownFields)

  class Builder : Message.Builder<AddOnRequest, Builder>() {
    @JvmField
    var add_on_buyer_facing_rendering_id: AddOnBuyerFacingRenderingId? = null

    fun add_on_buyer_facing_rendering_id(add_on_buyer_facing_rendering_id:
        AddOnBuyerFacingRenderingId): Builder {
      this.add_on_buyer_facing_rendering_id = add_on_buyer_facing_rendering_id
      return this
    }

    override fun build(): AddOnRequest {
      // A missing id makes missingRequiredFields throw instead of passing null to the non-null
      // constructor parameter.
      val add_on_buyer_facing_rendering_id = add_on_buyer_facing_rendering_id ?:
          throw missingRequiredFields(add_on_buyer_facing_rendering_id,
          "add_on_buyer_facing_rendering_id")
      return AddOnRequest(
        add_on_buyer_facing_rendering_id,
        buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddOnRequest> = object : ProtoAdapter<AddOnRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddOnRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.AddOnRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/addon_display.proto"
    ) {
      override fun encodedSize(`value`: AddOnRequest): Int {
        var size = value.unknownFields.size
        size += AddOnBuyerFacingRenderingId.ADAPTER.encodedSizeWithTag(1,
            value.add_on_buyer_facing_rendering_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AddOnRequest) {
        AddOnBuyerFacingRenderingId.ADAPTER.encodeWithTag(writer, 1,
            value.add_on_buyer_facing_rendering_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backward, so writing the unknown bytes
      // first places them after tag 1, in the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: AddOnRequest) {
        writer.writeBytes(value.unknownFields)
        AddOnBuyerFacingRenderingId.ADAPTER.encodeWithTag(writer, 1,
            value.add_on_buyer_facing_rendering_id)
      }

      override fun decode(reader: ProtoReader): AddOnRequest {
        var add_on_buyer_facing_rendering_id: AddOnBuyerFacingRenderingId? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the id's adapter meets a number with no matching constant, that number is kept as
            // a varint unknown field under tag 1; the id then stays null, and the required check
            // below throws.
            1 -> try {
              add_on_buyer_facing_rendering_id = AddOnBuyerFacingRenderingId.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return AddOnRequest(
          add_on_buyer_facing_rendering_id = add_on_buyer_facing_rendering_id ?:
              throw missingRequiredFields(add_on_buyer_facing_rendering_id,
              "add_on_buyer_facing_rendering_id"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the id is kept unchanged.
      override fun redact(`value`: AddOnRequest): AddOnRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<AddOnRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Lets callers fill a Builder in a lambda, e.g. build { add_on_buyer_facing_rendering_id(id)
     * }; leaving the id unset makes build() throw.
     */
    inline fun build(body: Builder.() -> Unit): AddOnRequest = Builder().apply(body).build()
  }
}
