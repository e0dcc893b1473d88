/*
 * Defines a proto2 Wire message with three required fields: a byte payload, a transaction id
 * string and a reader connection id, plus any unknown fields kept from decoding. Instances come
 * from the constructor, from copy(), or from the Builder, whose build() throws when a required
 * field is still null. The companion ADAPTER computes the encoded size, encodes forward and in
 * reverse, decodes and redacts. CREATOR wraps that same adapter for Parcelable. equals and
 * hashCode include the unknown fields, so messages with equal known fields but different unknown
 * bytes are not equal.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class StartTmnMiryo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val miryoData: ByteString,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  public val miryoTransactionId: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  public val readerId: CardreaderConnectionId,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StartTmnMiryo, StartTmnMiryo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknown fields included, so calling build() on the untouched builder gives
   * a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.miryoData = miryoData
    builder.miryoTransactionId = miryoTransactionId
    builder.readerId = readerId
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartTmnMiryo) return false
    // Unknown fields are compared first and count toward equality, matching hashCode, which also
    // mixes them in.
    if (unknownFields != other.unknownFields) return false
    return miryoData == other.miryoData
        && miryoTransactionId == other.miryoTransactionId
        && readerId == other.readerId
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 recomputes it on each call. Fields fold in as
   * ((u*37+a)*37+b)*37+c, starting from the unknown-fields hash u.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + miryoData.hashCode()
      result = result * 37 + miryoTransactionId.hashCode()
      result = result * 37 + readerId.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """miryoData=$miryoData"""
    // Only the transaction id goes through sanitize; the byte payload prints through ByteString's
    // own toString and readerId through its toString.
    result += """miryoTransactionId=${sanitize(miryoTransactionId)}"""
    result += """readerId=$readerId"""
    return result.joinToString(prefix = "StartTmnMiryo{", separator = ", ", postfix = "}")
  }

  /**
   * Calls the constructor directly, without the Builder's required-field checks, since every
   * parameter here has a non-null type.
   */
  public fun copy(
    miryoData: ByteString = this.miryoData,
    miryoTransactionId: String = this.miryoTransactionId,
    readerId: CardreaderConnectionId = this.readerId,
    unknownFields: ByteString = this.unknownFields,
  ): StartTmnMiryo = StartTmnMiryo(miryoData, miryoTransactionId, readerId, unknownFields)

  public class Builder : Message.Builder<StartTmnMiryo, Builder>() {
    @JvmField
    public var miryoData: ByteString? = null

    @JvmField
    public var miryoTransactionId: String? = null

    @JvmField
    public var readerId: CardreaderConnectionId? = null

    public fun miryoData(miryoData: ByteString): Builder = apply {
      this.miryoData = miryoData
    }

    public fun miryoTransactionId(miryoTransactionId: String): Builder = apply {
      this.miryoTransactionId = miryoTransactionId
    }

    // Unlike the other two setters this one accepts null; a null readerId is only rejected later,
    // by build().
    public fun readerId(readerId: CardreaderConnectionId?): Builder = apply {
      this.readerId = readerId
    }

    // Each missing required field is reported through missingRequiredFields, using the field's
    // name.
    public override fun build(): StartTmnMiryo {
      return StartTmnMiryo(
        miryoData = miryoData ?: throw missingRequiredFields(miryoData, "miryoData"),
        miryoTransactionId = miryoTransactionId ?: throw missingRequiredFields(miryoTransactionId,
            "miryoTransactionId"),
        readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StartTmnMiryo> = object : ProtoAdapter<StartTmnMiryo>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartTmnMiryo::class, 
      "type.googleapis.com/squareup.comms.StartTmnMiryo", 
      PROTO_2, 
      null, 
      "seller.proto"
    ) {
      // Must agree byte for byte with what encode writes: unknown-field bytes plus each field with
      // its tag and length.
      public override fun encodedSize(`value`: StartTmnMiryo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.miryoData)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.miryoTransactionId)
        size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(3, value.readerId)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: StartTmnMiryo): Unit {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.miryoData)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.miryoTransactionId)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 3, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from the end, so fields are written in the opposite
      // order. The output still reads tag 1, 2, 3 and then the unknown fields, as in the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: StartTmnMiryo): Unit {
        writer.writeBytes(value.unknownFields)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 3, value.readerId)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.miryoTransactionId)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.miryoData)
      }

      public override fun decode(reader: ProtoReader): StartTmnMiryo {
        var miryoData: ByteString? = null
        var miryoTransactionId: String? = null
        var readerId: CardreaderConnectionId? = null
        // forEachTag collects skipped tags into the returned unknownFields. If a tag appears
        // twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> miryoData = ProtoAdapter.BYTES.decode(reader)
            2 -> miryoTransactionId = ProtoAdapter.STRING.decode(reader)
            3 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Absence is only detected after the whole message is read. A stream missing, for example,
        // tag 2 throws here instead of producing a partial message.
        return StartTmnMiryo(
          miryoData = miryoData ?: throw missingRequiredFields(miryoData, "miryoData"),
          miryoTransactionId = miryoTransactionId ?: throw missingRequiredFields(miryoTransactionId,
              "miryoTransactionId"),
          readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
          unknownFields = unknownFields
        )
      }

      // Only readerId is redacted, through its own adapter. The payload and transaction id are
      // kept unchanged, and the unknown fields are dropped.
      public override fun redact(`value`: StartTmnMiryo): StartTmnMiryo = value.copy(
        readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so they follow the same required-field rules
     * as decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<StartTmnMiryo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): StartTmnMiryo = Builder().apply(body).build()
  }
}
