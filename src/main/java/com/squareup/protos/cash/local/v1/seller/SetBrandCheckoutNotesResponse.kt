/*
 * An immutable protobuf message that holds one optional boolean, allow_checkout_notes, and keeps
 * any unrecognised bytes so they survive a round trip. The companion ADAPTER does all wire sizing,
 * encoding, decoding and redaction, and the Parcelable CREATOR is built from that same adapter.
 * Builder and newBuilder move between the immutable value and a mutable form, while copy makes a
 * changed instance directly. A null flag means the field is absent and is not written to the wire.
 */
package com.squareup.protos.cash.local.v1.seller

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
 * Null and false are different states here: false is encoded as field 1, while null produces no
 * bytes for it.
 */
class SetBrandCheckoutNotesResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0
  )
  @JvmField
  val allow_checkout_notes: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetBrandCheckoutNotesResponse, SetBrandCheckoutNotesResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The flag and the unknown bytes are both carried over, so calling build() on an unchanged
   * builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.allow_checkout_notes = allow_checkout_notes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBrandCheckoutNotesResponse) return false
    // Unknown fields take part in equality, so two messages with the same flag but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (allow_checkout_notes != other.allow_checkout_notes) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (allow_checkout_notes?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null flag is left out, so null prints "SetBrandCheckoutNotesResponse{}" and true prints
    // "SetBrandCheckoutNotesResponse{allow_checkout_notes=true}".
    if (allow_checkout_notes != null) result += """allow_checkout_notes=$allow_checkout_notes"""
    return result.joinToString(prefix = "SetBrandCheckoutNotesResponse{", separator = ", ", postfix = "}")
  }

  fun copy(allow_checkout_notes: Boolean? = this.allow_checkout_notes, unknownFields: ByteString =
      this.unknownFields): SetBrandCheckoutNotesResponse =
      SetBrandCheckoutNotesResponse(allow_checkout_notes, unknownFields)

  class Builder : Message.Builder<SetBrandCheckoutNotesResponse, Builder>() {
    @JvmField
    var allow_checkout_notes: Boolean? = null

    fun allow_checkout_notes(allow_checkout_notes: Boolean?): Builder {
      this.allow_checkout_notes = allow_checkout_notes
      return this
    }

    override fun build(): SetBrandCheckoutNotesResponse =
        SetBrandCheckoutNotesResponse(allow_checkout_notes, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetBrandCheckoutNotesResponse> = object :
        ProtoAdapter<SetBrandCheckoutNotesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBrandCheckoutNotesResponse::class, 
      "type.googleapis.com/squareup.cash.local.v1.seller.SetBrandCheckoutNotesResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/cash/local/v1/seller/cash_app_local_seller_service.proto"
    ) {
      override fun encodedSize(value: SetBrandCheckoutNotesResponse): Int {
        var size = value.unknownFields.size
        // For example, true or false adds 2 bytes, one for the tag-1 varint key and one for the
        // value, while null adds 0.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.allow_checkout_notes)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SetBrandCheckoutNotesResponse) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.allow_checkout_notes)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SetBrandCheckoutNotesResponse) {
        // ReverseProtoWriter fills its buffer from the end, so the unknown bytes are written first
        // to land after field 1, giving the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.allow_checkout_notes)
      }

      override fun decode(reader: ProtoReader): SetBrandCheckoutNotesResponse {
        var allow_checkout_notes: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each read overwrites the last and the final value
            // wins; every other tag is kept in unknownFields.
            1 -> allow_checkout_notes = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetBrandCheckoutNotesResponse(
          allow_checkout_notes = allow_checkout_notes,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, and allow_checkout_notes is returned unchanged.
      override fun redact(value: SetBrandCheckoutNotesResponse): SetBrandCheckoutNotesResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetBrandCheckoutNotesResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): SetBrandCheckoutNotesResponse = Builder().apply(body).build()
  }
}
