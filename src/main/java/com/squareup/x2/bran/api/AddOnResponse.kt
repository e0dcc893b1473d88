/*
 * Carries the AddOn display's optional on-phone entry state back from the display and converts it
 * to and from the protobuf wire format. Unlike the request, its single field may be null: the
 * Builder builds without it, decode returns a message with it unset, and the companion ADAPTER
 * skips it when sizing and encoding. Unrecognised tags are kept in unknownFields, which equals and
 * hashCode compare along with the state. CREATOR parcels the message through the same adapter.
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
 * Response message for the AddOn display.
 */
class AddOnResponse(
  add_on_on_phone_entry_state: AddOnOnPhoneEntryState? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AddOnResponse, AddOnResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * No label is given, so the field is optional, and a missing tag 1 decodes to null rather than
   * failing.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.AddOnOnPhoneEntryState#ADAPTER",
      schemaIndex = 0
  )
  @JvmField
  val add_on_on_phone_entry_state: AddOnOnPhoneEntryState? = add_on_on_phone_entry_state

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.add_on_on_phone_entry_state = add_on_on_phone_entry_state
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddOnResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (add_on_on_phone_entry_state != other.add_on_on_phone_entry_state) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null state contributes 0, so the hash of a response with no state rests on its unknown
      // bytes alone.
      result = result * 37 + (add_on_on_phone_entry_state?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a response with no state prints as AddOnResponse{}.
    if (add_on_on_phone_entry_state != null) result += """add_on_on_phone_entry_state=$add_on_on_phone_entry_state"""
    return result.joinToString(prefix = "AddOnResponse{", separator = ", ", postfix = "}")
  }

  fun copy(add_on_on_phone_entry_state: AddOnOnPhoneEntryState? = this.add_on_on_phone_entry_state,
      unknownFields: ByteString = this.unknownFields): AddOnResponse =
      AddOnResponse(add_on_on_phone_entry_state, unknownFields)

  class Builder : Message.Builder<AddOnResponse, Builder>() {
    @JvmField
    var add_on_on_phone_entry_state: AddOnOnPhoneEntryState? = null

    fun add_on_on_phone_entry_state(add_on_on_phone_entry_state: AddOnOnPhoneEntryState?): Builder {
      this.add_on_on_phone_entry_state = add_on_on_phone_entry_state
      return this
    }

    override fun build(): AddOnResponse = AddOnResponse(
      add_on_on_phone_entry_state,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddOnResponse> = object : ProtoAdapter<AddOnResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddOnResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.AddOnResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/addon_display.proto"
    ) {
      override fun encodedSize(`value`: AddOnResponse): Int {
        var size = value.unknownFields.size
        // Wire's encodedSizeWithTag counts 0 for a null value, so a response with no state is only
        // as large as its unknown bytes; this total must match what encode writes.
        size += AddOnOnPhoneEntryState.ADAPTER.encodedSizeWithTag(1,
            value.add_on_on_phone_entry_state)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AddOnResponse) {
        AddOnOnPhoneEntryState.ADAPTER.encodeWithTag(writer, 1,
            value.add_on_on_phone_entry_state)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: AddOnResponse) {
        writer.writeBytes(value.unknownFields)
        AddOnOnPhoneEntryState.ADAPTER.encodeWithTag(writer, 1,
            value.add_on_on_phone_entry_state)
      }

      override fun decode(reader: ProtoReader): AddOnResponse {
        var add_on_on_phone_entry_state: AddOnOnPhoneEntryState? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
            1 -> add_on_on_phone_entry_state = AddOnOnPhoneEntryState.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AddOnResponse(
          add_on_on_phone_entry_state = add_on_on_phone_entry_state,
          unknownFields = unknownFields
        )
      }

      // Unlike the request's redact, the nested state is passed through its own adapter's redact
      // before the unknown bytes are dropped; a null state stays null.
      override fun redact(`value`: AddOnResponse): AddOnResponse = value.copy(
        add_on_on_phone_entry_state = value.add_on_on_phone_entry_state?.let(AddOnOnPhoneEntryState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<AddOnResponse> = AndroidMessage.newCreator(ADAPTER)

    inline fun build(body: Builder.() -> Unit): AddOnResponse = Builder().apply(body).build()
  }
}
