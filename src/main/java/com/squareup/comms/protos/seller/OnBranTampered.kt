/*
 * Defines a proto2 message with no declared fields, so an instance carries only the unknown-field
 * bytes it was decoded with or built from. The companion ADAPTER does all the wire work. Decode
 * gathers every tag into unknownFields, encode writes those bytes back unchanged, and encodedSize
 * is just their length. Builder, copy and newBuilder pass the same bytes along, and CREATOR lets
 * Android parcel the message through that adapter.
 */
package com.squareup.comms.protos.seller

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

class OnBranTampered(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnBranTampered, OnBranTampered.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.addUnknownFields(unknownFields)
  }

  /**
   * With no declared fields, two instances are equal exactly when their retained unknown bytes
   * match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnBranTampered) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown bytes are never listed, so the result is always OnBranTampered{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "OnBranTampered{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): OnBranTampered = OnBranTampered(unknownFields)

  class Builder : Message.Builder<OnBranTampered, Builder>() {
    override fun build(): OnBranTampered = OnBranTampered(
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnBranTampered> = object :
        ProtoAdapter<OnBranTampered>(
      FieldEncoding.LENGTH_DELIMITED,
      OnBranTampered::class,
      "type.googleapis.com/squareup.comms.OnBranTampered",
      Syntax.PROTO_2,
      null,
      "seller.proto"
    ) {
      override fun encodedSize(value: OnBranTampered): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnBranTampered) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: OnBranTampered) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnBranTampered {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return OnBranTampered(
          unknownFields = unknownFields
        )
      }

      // Once the unknown bytes are dropped nothing is left, so every redacted value equals a
      // freshly built empty message.
      override fun redact(value: OnBranTampered): OnBranTampered = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnBranTampered> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Builder has no setters of its own, so body can only add unknown fields before build runs.
     */
    fun build(body: Builder.() -> Unit): OnBranTampered = Builder().apply(body).build()
  }
}
