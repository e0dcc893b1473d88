/*
 * Defines a protobuf message with no declared fields that carries only the unrecognized bytes read
 * from the wire. Its Wire ADAPTER decodes by routing every tag into unknownFields and encodes by
 * writing those bytes back unchanged, so the encoded size equals their length. Equality, hashing
 * and redaction all look only at those bytes, and CREATOR lets the message pass as an Android
 * Parcelable.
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

class ScanQrPaymentPromptDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ScanQrPaymentPromptDisplayResponse, ScanQrPaymentPromptDisplayResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanQrPaymentPromptDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash depends only on the unknown fields, which matches equals, and it is recomputed on
   * every call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The unknown fields are left out of the text, so two unequal responses can print the same.
   */
  override fun toString(): String = "ScanQrPaymentPromptDisplayResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields): ScanQrPaymentPromptDisplayResponse =
      ScanQrPaymentPromptDisplayResponse(unknownFields)

  class Builder : Message.Builder<ScanQrPaymentPromptDisplayResponse, Builder>() {
    // Builder has no setters of its own, so only unknown fields added to it carry into the result.
    override fun build(): ScanQrPaymentPromptDisplayResponse = ScanQrPaymentPromptDisplayResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScanQrPaymentPromptDisplayResponse> = object :
        ProtoAdapter<ScanQrPaymentPromptDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanQrPaymentPromptDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ScanQrPaymentPromptDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/scan_qr_payment_prompt_display.proto"
    ) {
      override fun encodedSize(value: ScanQrPaymentPromptDisplayResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ScanQrPaymentPromptDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ScanQrPaymentPromptDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ScanQrPaymentPromptDisplayResponse {
        // No tag is known to this message, so every field read is stored in unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ScanQrPaymentPromptDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown fields leaves an empty response.
      override fun redact(value: ScanQrPaymentPromptDisplayResponse):
          ScanQrPaymentPromptDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<ScanQrPaymentPromptDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    fun build(body: Builder.() -> Unit): ScanQrPaymentPromptDisplayResponse {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
