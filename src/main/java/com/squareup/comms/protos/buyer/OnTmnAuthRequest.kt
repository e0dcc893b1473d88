/*
 * Holds an immutable protobuf message with two required fields, a byte payload and a card reader
 * connection id, and converts it to and from the wire format through the ADAPTER in its companion
 * object. Decoding collects tags into local variables, keeps tags it does not recognize as
 * unknownFields, and fails when either required field is absent; the Builder applies the same rule
 * in build. newBuilder and copy carry unknownFields forward, so re-encoding keeps them. CREATOR
 * reuses the adapter, so parceling on Android uses the same byte encoding.
 */
package com.squareup.comms.protos.buyer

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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

public class OnTmnAuthRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  public val tmnData: ByteString,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  public val readerId: CardreaderConnectionId,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnTmnAuthRequest, OnTmnAuthRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.tmnData = tmnData
    builder.readerId = readerId
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnTmnAuthRequest) return false
    // unknownFields take part in equality, so two messages with the same known fields but
    // different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (tmnData != other.tmnData) return false
    if (readerId != other.readerId) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in a field where 0 means not yet computed, so a mix that happens to come
    // out to 0 is recomputed on every call. Example: with hashes 0, 1 and 2 for unknownFields,
    // tmnData and readerId, the result is (0*37+1)*37+2 = 39.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tmnData.hashCode()
      result = result * 37 + readerId.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tmnData=$tmnData"""
    result += """readerId=$readerId"""
    return result.joinToString(prefix = "OnTmnAuthRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    tmnData: ByteString = this.tmnData,
    readerId: CardreaderConnectionId = this.readerId,
    unknownFields: ByteString = this.unknownFields
  ): OnTmnAuthRequest = OnTmnAuthRequest(tmnData, readerId, unknownFields)

  public class Builder : Message.Builder<OnTmnAuthRequest, Builder>() {
    @JvmField
    public var tmnData: ByteString? = null

    @JvmField
    public var readerId: CardreaderConnectionId? = null

    public fun tmnData(tmnData: ByteString): Builder {
      this.tmnData = tmnData
      return this
    }

    // Unlike tmnData, this setter accepts null, which clears the field; build then throws for the
    // missing readerId.
    public fun readerId(readerId: CardreaderConnectionId?): Builder {
      this.readerId = readerId
      return this
    }

    public override fun build(): OnTmnAuthRequest {
      // Required fields are checked only here, not at set time, so a Builder can be filled in any
      // order.
      val tmnData = tmnData ?: throw missingRequiredFields(tmnData, "tmnData")
      val readerId = readerId ?: throw missingRequiredFields(readerId, "readerId")
      return OnTmnAuthRequest(
        tmnData = tmnData,
        readerId = readerId,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnTmnAuthRequest> = object : ProtoAdapter<OnTmnAuthRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnTmnAuthRequest::class, 
      "type.googleapis.com/squareup.comms.OnTmnAuthRequest", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      public override fun encodedSize(`value`: OnTmnAuthRequest): Int {
        // Starts from the raw length of the preserved unknown bytes, then adds each field's tag,
        // length prefix and body. For example, a 5-byte tmnData under tag 1 adds 1 tag byte, 1
        // length byte and 5 data bytes, 7 in all.
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.tmnData)
        size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(2, value.readerId)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OnTmnAuthRequest): Unit {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tmnData)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 2, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: OnTmnAuthRequest): Unit {
        // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
        // to the forward encode to give the same layout: tag 1, tag 2, then unknown bytes.
        writer.writeBytes(value.unknownFields)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 2, value.readerId)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tmnData)
      }

      public override fun decode(reader: ProtoReader): OnTmnAuthRequest {
        var tmnData: ByteString? = null
        var readerId: CardreaderConnectionId? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField; if a known tag
        // repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tmnData = ProtoAdapter.BYTES.decode(reader)
            2 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnTmnAuthRequest(
          tmnData = tmnData ?: throw missingRequiredFields(tmnData, "tmnData"),
          readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
          unknownFields = unknownFields
        )
      }

      // Only readerId goes through its own adapter's redaction and unknownFields are dropped;
      // tmnData is copied unchanged.
      public override fun redact(`value`: OnTmnAuthRequest): OnTmnAuthRequest = value.copy(
        readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<OnTmnAuthRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs body on a fresh Builder and then calls build, so the same required-field checks apply.
     */
    public fun build(body: Builder.() -> Unit): OnTmnAuthRequest = Builder().apply(body).build()
  }
}
