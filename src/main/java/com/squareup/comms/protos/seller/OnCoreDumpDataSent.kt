/*
 * Models a proto2 message that declares no fields. All its content is the unknown-field bytes kept
 * from decoding or handed to the constructor, Builder or copy. Its companion ADAPTER reads every
 * tag on the wire as unknown and stores the raw bytes, then writes them back byte for byte, so a
 * round trip keeps fields this schema does not name. newBuilder seeds a Builder with those bytes,
 * and CREATOR routes Android parceling through ADAPTER.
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

class OnCoreDumpDataSent(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnCoreDumpDataSent, OnCoreDumpDataSent.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnCoreDumpDataSent) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * This stays consistent with equals, which compares only unknownFields.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "OnCoreDumpDataSent{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): OnCoreDumpDataSent = OnCoreDumpDataSent(unknownFields)

  class Builder : Message.Builder<OnCoreDumpDataSent, Builder>() {
    override fun build(): OnCoreDumpDataSent = OnCoreDumpDataSent(
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnCoreDumpDataSent> = object :
        ProtoAdapter<OnCoreDumpDataSent>(
      FieldEncoding.LENGTH_DELIMITED,
      OnCoreDumpDataSent::class,
      "type.googleapis.com/squareup.comms.OnCoreDumpDataSent",
      Syntax.PROTO_2,
      null,
      "seller.proto"
    ) {
      // No declared fields contribute to the size, so a message holding 5 unknown bytes reports a
      // size of 5.
      override fun encodedSize(value: OnCoreDumpDataSent): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnCoreDumpDataSent) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: OnCoreDumpDataSent) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag consumes the whole body and keeps each tag as unknown, so an empty input gives
      // an instance equal to OnCoreDumpDataSent().
      override fun decode(reader: ProtoReader): OnCoreDumpDataSent {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return OnCoreDumpDataSent(
          unknownFields = unknownFields
        )
      }

      // Redaction clears the only content the message has.
      override fun redact(value: OnCoreDumpDataSent): OnCoreDumpDataSent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnCoreDumpDataSent> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    fun build(body: Builder.() -> Unit): OnCoreDumpDataSent = Builder().apply(body).build()
  }
}
