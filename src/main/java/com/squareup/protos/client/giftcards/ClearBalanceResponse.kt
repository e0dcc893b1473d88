/*
 * Holds a response carrying one optional Status field as an immutable proto2 message, and converts
 * it to and from protobuf bytes. The companion ADAPTER delegates the nested field to
 * Status.ADAPTER for sizing, encoding, decoding and redaction. Unrecognised tags are kept in
 * unknownFields and written back out, and CREATOR uses the same adapter for Android parcels.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.protos.client.Status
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

class ClearBalanceResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.Status#ADAPTER",
    schemaIndex = 0,
  )
  val status: Status? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ClearBalanceResponse, ClearBalanceResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies status and the unknown bytes, so the rebuilt message equals this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality as well as status.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClearBalanceResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed. A null status
   * contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * With status null the result is "ClearBalanceResponse{}". Otherwise status prints through its
   * own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "ClearBalanceResponse{", separator = ", ", postfix = "}")
  }

  fun copy(status: Status? = this.status, unknownFields: ByteString = this.unknownFields):
      ClearBalanceResponse = ClearBalanceResponse(status, unknownFields)

  class Builder : Message.Builder<ClearBalanceResponse, Builder>() {
    @JvmField
    var status: Status? = null

    fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    // buildUnknownFields() includes any bytes added to the builder, such as those copied by
    // newBuilder.
    override fun build(): ClearBalanceResponse = ClearBalanceResponse(status, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClearBalanceResponse> = object : ProtoAdapter<ClearBalanceResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClearBalanceResponse::class, 
      "type.googleapis.com/squareup.client.giftcards.ClearBalanceResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      // A null status adds nothing, so an empty response sizes to just its unknown bytes.
      override fun encodedSize(value: ClearBalanceResponse): Int {
        var size = value.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ClearBalanceResponse) {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the unknown bytes are written first to land
      // after tag 1.
      override fun encode(writer: ReverseProtoWriter, value: ClearBalanceResponse) {
        writer.writeBytes(value.unknownFields)
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Any tag other than 1 is stored as unknown. A repeated tag 1 keeps the last decoded Status.
      override fun decode(reader: ProtoReader): ClearBalanceResponse {
        var status: Status? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = Status.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClearBalanceResponse(
          status = status,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested status through Status.ADAPTER when present and drops the unknown bytes.
      override fun redact(value: ClearBalanceResponse): ClearBalanceResponse = value.copy(
        status = value.status?.let(Status.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ClearBalanceResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a new Builder and returns the built response.
     */
    fun build(body: Builder.() -> Unit): ClearBalanceResponse = Builder().apply(body).build()
  }
}
