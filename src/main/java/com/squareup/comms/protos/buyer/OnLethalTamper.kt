/*
 * Defines an empty proto2 message under its own type URL in buyer.proto, whose content is only the
 * unknown tagged bytes kept from decoding. ADAPTER passes those bytes through unchanged, and
 * CREATOR parcels via ADAPTER.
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
import com.squareup.wire.Syntax
import okio.ByteString

public class OnLethalTamper(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OnLethalTamper, OnLethalTamper.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes across, so they are not lost when the message is rebuilt.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnLethalTamper) return false
    // Nothing else is compared, so any two instances without unknown bytes are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Recomputed on each call; every instance with no unknown bytes gets the same hash.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "OnLethalTamper{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): OnLethalTamper =
      OnLethalTamper(unknownFields)

  public class Builder : Message.Builder<OnLethalTamper, Builder>() {
    override fun build(): OnLethalTamper = OnLethalTamper(buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<OnLethalTamper> = object : ProtoAdapter<OnLethalTamper>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnLethalTamper::class, 
      "type.googleapis.com/squareup.comms.OnLethalTamper", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      override fun encodedSize(`value`: OnLethalTamper): Int {
        var size = value.unknownFields.size
        // The size equals the retained unknown bytes, which is zero for an instance built with
        // defaults.
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OnLethalTamper) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: OnLethalTamper) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnLethalTamper {
        // No tag is recognized, so each one read is kept as unknown data.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return OnLethalTamper(
          unknownFields = unknownFields
        )
      }

      // The result has nothing left in it and encodes to zero bytes.
      override fun redact(`value`: OnLethalTamper): OnLethalTamper = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnLethalTamper> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Unlike OnFirmwareUpdateProgress, the build step has no required field to check.
     */
    public inline fun build(body: Builder.() -> Unit): OnLethalTamper = Builder().apply(body).build()
  }
}
