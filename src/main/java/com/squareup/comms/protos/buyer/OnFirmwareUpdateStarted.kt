/*
 * Defines a proto2 message with no declared fields, so its only content is whatever unknown tagged
 * bytes a decode retained. ADAPTER moves those bytes to and from the wire unchanged, and CREATOR
 * parcels through ADAPTER. Equality, hashing and copying all work on those bytes alone.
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

public class OnFirmwareUpdateStarted(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OnFirmwareUpdateStarted, OnFirmwareUpdateStarted.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnFirmwareUpdateStarted) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the cached hash in messages with fields, this hash is recomputed from the unknown bytes
   * on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The list stays empty, so the result is always OnFirmwareUpdateStarted{} and the unknown bytes
   * never appear in it.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "OnFirmwareUpdateStarted{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): OnFirmwareUpdateStarted =
      OnFirmwareUpdateStarted(unknownFields)

  public class Builder : Message.Builder<OnFirmwareUpdateStarted,
      Builder>() {
    override fun build(): OnFirmwareUpdateStarted = OnFirmwareUpdateStarted(buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<OnFirmwareUpdateStarted> = object : ProtoAdapter<OnFirmwareUpdateStarted>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnFirmwareUpdateStarted::class, 
      "type.googleapis.com/squareup.comms.OnFirmwareUpdateStarted", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      override fun encodedSize(`value`: OnFirmwareUpdateStarted): Int {
        // An instance with no unknown bytes encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OnFirmwareUpdateStarted) {
        writer.writeBytes(value.unknownFields)
      }

      // With only one chunk to write, the forward and reverse writers produce the same output.
      override fun encode(writer: ReverseProtoWriter, `value`: OnFirmwareUpdateStarted) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnFirmwareUpdateStarted {
        // No tag is declared, so every tag read is collected and returned as the unknown-field
        // bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return OnFirmwareUpdateStarted(
          unknownFields = unknownFields
        )
      }

      // Redacting empties the unknown bytes, which leaves a message equal to one built with
      // defaults.
      override fun redact(`value`: OnFirmwareUpdateStarted): OnFirmwareUpdateStarted = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnFirmwareUpdateStarted> = AndroidMessage.newCreator(ADAPTER)

    /**
     * The only things body can set are unknown fields, through the methods the Builder inherits.
     */
    public inline fun build(body: Builder.() -> Unit): OnFirmwareUpdateStarted =
        Builder().apply(body).build()
  }
}
