/*
 * Wraps one required CardreaderConnectionId, readerId, as a proto2 message that Wire encodes and
 * decodes and that Android Parcels can carry through CREATOR. CardreaderConnectionId.ADAPTER
 * writes and reads the nested value, so its bytes sit inside this message as a length-delimited
 * field under tag 1. Builder.build and the inline build helper reject a missing readerId. The
 * shared ADAPTER keeps unknown fields on decode, writes them back on encode and drops them on
 * redact.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.comms.protos.common.CardreaderConnectionId
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import okio.ByteString

public class AckTmnWriteNotify(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val readerId: CardreaderConnectionId,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AckTmnWriteNotify, AckTmnWriteNotify.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies readerId and unknown fields into a new builder, so an unchanged build gives an equal
   * message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.readerId = readerId
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * readerId is compared through its own equals, and differing unknown fields alone make two
   * messages unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AckTmnWriteNotify) return false
    if (unknownFields != other.unknownFields) return false
    if (readerId != other.readerId) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed, so a real hash of 0 is
   * recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + readerId.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """readerId=$readerId"""
    return result.joinToString(prefix = "AckTmnWriteNotify{", separator = ", ", postfix = "}")
  }

  public fun copy(readerId: CardreaderConnectionId = this.readerId, unknownFields: ByteString =
      this.unknownFields): AckTmnWriteNotify = AckTmnWriteNotify(readerId, unknownFields)

  public class Builder : Message.Builder<AckTmnWriteNotify, Builder>() {
    @JvmField
    public var readerId: CardreaderConnectionId? = null

    // Accepts null, which build then rejects.
    public fun readerId(readerId: CardreaderConnectionId?): Builder {
      this.readerId = readerId
      return this
    }

    // Throws through missingRequiredFields when readerId is unset, including after an explicit
    // null.
    public override fun build(): AckTmnWriteNotify {
      Companion
      val readerId = this.readerId
      if (readerId == null) {
        throw missingRequiredFields(this.readerId, "readerId")
      }
      return AckTmnWriteNotify(
        readerId = readerId,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AckTmnWriteNotify> = object : ProtoAdapter<AckTmnWriteNotify>(
      FieldEncoding.LENGTH_DELIMITED, 
      AckTmnWriteNotify::class, 
      "type.googleapis.com/squareup.comms.AckTmnWriteNotify", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      // A nested message of 10 encoded bytes costs 12: one key byte for tag 1, one varint length
      // byte, then the 10 bytes. Unknown field bytes are added unchanged.
      public override fun encodedSize(`value`: AckTmnWriteNotify): Int {
        var size = value.unknownFields.size
        size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(1, value.readerId)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AckTmnWriteNotify) {
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 1, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so unknown fields written first end up after
      // readerId, as in the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: AckTmnWriteNotify) {
        writer.writeBytes(value.unknownFields)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 1, value.readerId)
      }

      // Each tag 1 occurrence is decoded on its own and replaces the earlier value instead of
      // merging with it. A stream without tag 1 throws.
      public override fun decode(reader: ProtoReader): AckTmnWriteNotify {
        var readerId: CardreaderConnectionId? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AckTmnWriteNotify(
          readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
          unknownFields = unknownFields
        )
      }

      // readerId is kept but passes through its own adapter's redact, so the nested type's
      // redaction applies. Unknown fields are removed.
      public override fun redact(`value`: AckTmnWriteNotify): AckTmnWriteNotify = value.copy(
        readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<AckTmnWriteNotify> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then builds, so an unset readerId throws here too.
     */
    public inline fun build(body: Builder.() -> Unit): AckTmnWriteNotify = Builder().apply(body)
        .build()
  }
}
