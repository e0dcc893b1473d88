/*
 * Defines a protocol buffer message that declares no fields, together with its Wire adapter,
 * Builder and Android Parcel creator. A decoded instance carries only the raw bytes of whatever
 * tags it was sent, in unknownFields. Those bytes are written back out unchanged on encode. Two
 * instances are equal exactly when those bytes match. newBuilder, copy and build all pass that one
 * value along, so a round trip through any of them keeps it intact.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import okio.ByteString

class BranNfcEventOnIssuerRequestedPresentCardAgain(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<
    BranNfcEventOnIssuerRequestedPresentCardAgain, 
    BranNfcEventOnIssuerRequestedPresentCardAgain.Builder
>(ADAPTER, unknownFields) {
  // Only unknown bytes need carrying over, since the message declares nothing else.
  override fun newBuilder(): Builder {
    val result =
        Builder()
    result.addUnknownFields(unknownFields)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnIssuerRequestedPresentCardAgain) return false
    return unknownFields == other.unknownFields
  }

  // The hash is taken straight from the unknown bytes, matching equals so that equal instances
  // hash alike.
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The string never lists contents, so two instances with different unknown bytes print the
    // same text.
    return result.joinToString(
        prefix = "BranNfcEventOnIssuerRequestedPresentCardAgain{", 
        separator = ", ", 
        postfix = "}"
    )
  }

  fun copy(unknownFields: ByteString = this.unknownFields):
      BranNfcEventOnIssuerRequestedPresentCardAgain =
      BranNfcEventOnIssuerRequestedPresentCardAgain(unknownFields)

  class Builder : Message.Builder<
      BranNfcEventOnIssuerRequestedPresentCardAgain, 
      Builder
  >() {
    override fun build(): BranNfcEventOnIssuerRequestedPresentCardAgain {
      return BranNfcEventOnIssuerRequestedPresentCardAgain(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranNfcEventOnIssuerRequestedPresentCardAgain> =
        object : ProtoAdapter<BranNfcEventOnIssuerRequestedPresentCardAgain>(
        FieldEncoding.LENGTH_DELIMITED, 
        BranNfcEventOnIssuerRequestedPresentCardAgain::class,
        "type.googleapis.com/squareup.comms.BranNfcEventOnIssuerRequestedPresentCardAgain", 
        PROTO_2, 
        null, 
        "buyer.proto"
    ) {
      override fun encodedSize(value: BranNfcEventOnIssuerRequestedPresentCardAgain): Int {
        // Nothing besides the unknown bytes contributes to size, so an empty instance measures
        // zero.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranNfcEventOnIssuerRequestedPresentCardAgain) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BranNfcEventOnIssuerRequestedPresentCardAgain) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BranNfcEventOnIssuerRequestedPresentCardAgain {
        // Since no tag is declared, readUnknownField receives every tag and the result holds all
        // of them.
        val unknownFields = reader.forEachTag(reader::readUnknownField) 
        return BranNfcEventOnIssuerRequestedPresentCardAgain(
          unknownFields = unknownFields
        )
      }

      // Redaction empties the unknown bytes, so any redacted instance equals every other redacted
      // one.
      override fun redact(value: BranNfcEventOnIssuerRequestedPresentCardAgain):
          BranNfcEventOnIssuerRequestedPresentCardAgain = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling reuses ADAPTER, so a parceled instance keeps its unknown bytes in the same way
     * encode and decode do.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranNfcEventOnIssuerRequestedPresentCardAgain> =
        AndroidMessage.newCreator(ADAPTER)

    @kotlin.jvm.JvmSynthetic
    inline fun build(body: Builder.() -> Unit): BranNfcEventOnIssuerRequestedPresentCardAgain =
        Builder().apply(body).build()
  }
}
