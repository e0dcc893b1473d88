/*
 * A protobuf message with no declared fields, so its whole content is whatever unknown fields it
 * carries. Equality, hashing, copying and building all depend only on those unknown bytes. The
 * adapter writes those bytes back unchanged on encode, and on decode it keeps every tag it reads
 * as unknown. Redaction drops them, and Parcel support reuses the same adapter.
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

class CashAppLocalE2EAuthStatusDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalE2EAuthStatusDisplayResponse, CashAppLocalE2EAuthStatusDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts with the current unknown fields, so rebuilding a message keeps bytes it did
   * not recognise.
   */
  override fun newBuilder(): Builder = Builder().also { it.addUnknownFields(unknownFields) }

  /**
   * With no declared fields, two responses are equal exactly when their unknown bytes match, so
   * two empty responses are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2EAuthStatusDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashes the same bytes that equals compares, which keeps the two consistent.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints empty braces whatever unknown bytes are held, so those bytes never appear in logs.
   */
  override fun toString(): String = "CashAppLocalE2EAuthStatusDisplayResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields): CashAppLocalE2EAuthStatusDisplayResponse = CashAppLocalE2EAuthStatusDisplayResponse(unknownFields)

  class Builder : Message.Builder<CashAppLocalE2EAuthStatusDisplayResponse, Builder>() {
    override fun build(): CashAppLocalE2EAuthStatusDisplayResponse = CashAppLocalE2EAuthStatusDisplayResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalE2EAuthStatusDisplayResponse> = object : ProtoAdapter<CashAppLocalE2EAuthStatusDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2EAuthStatusDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2EAuthStatusDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // The size is just the unknown byte count, because there are no own tags to add; for
      // example, 7 unknown bytes give a size of 7.
      override fun encodedSize(value: CashAppLocalE2EAuthStatusDisplayResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CashAppLocalE2EAuthStatusDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalE2EAuthStatusDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Each tag is read as unknown and kept, so fields sent by a newer schema survive a decode
      // followed by a re-encode.
      override fun decode(reader: ProtoReader): CashAppLocalE2EAuthStatusDisplayResponse {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return CashAppLocalE2EAuthStatusDisplayResponse(unknownFields)
      }

      // Unknown bytes are the only content, so the redacted copy is always an empty response.
      override fun redact(value: CashAppLocalE2EAuthStatusDisplayResponse): CashAppLocalE2EAuthStatusDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelling goes through ADAPTER, so a parcelled response uses the same encoding as the wire.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalE2EAuthStatusDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    fun build(body: Builder.() -> Unit): CashAppLocalE2EAuthStatusDisplayResponse = Builder().apply(body).build()
  }
}
