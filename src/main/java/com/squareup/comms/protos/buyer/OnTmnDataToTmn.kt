/*
 * Holds an immutable protobuf message with three required fields, a transaction id string, a byte
 * payload and a card reader connection id, and moves it between objects, protobuf bytes and
 * Android parcels through the ADAPTER in its companion object. Decoding reads tags in any order
 * into nullable locals, saves unrecognized tags as unknownFields, and then rejects the message if
 * any required field never arrived. The Builder follows the same pattern for hand-built messages,
 * and newBuilder seeds it from an existing message, including its unknown bytes. Encoding writes
 * fields by ascending tag, with unknown bytes last.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class OnTmnDataToTmn(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  public val transactionId: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  public val tmnData: ByteString,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  public val readerId: CardreaderConnectionId,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnTmnDataToTmn, OnTmnDataToTmn.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.transactionId = transactionId
    builder.tmnData = tmnData
    builder.readerId = readerId
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnTmnDataToTmn) return false
    // Unknown bytes are compared first; any difference there makes the messages unequal even when
    // all three known fields match.
    if (unknownFields != other.unknownFields) return false
    if (transactionId != other.transactionId) return false
    if (tmnData != other.tmnData) return false
    if (readerId != other.readerId) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached on the message after the first call; 0 marks it as not computed.
    // Example: with hashes 1, 2, 3 and 4 for unknownFields, transactionId, tmnData and readerId,
    // the steps give 1*37+2 = 39, 39*37+3 = 1446, then 1446*37+4 = 53506.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + transactionId.hashCode()
      result = result * 37 + tmnData.hashCode()
      result = result * 37 + readerId.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the string field goes through sanitize before it is inserted into the text; the byte
    // and message fields are printed through their own toString.
    result += """transactionId=${sanitize(transactionId)}"""
    result += """tmnData=$tmnData"""
    result += """readerId=$readerId"""
    return result.joinToString(prefix = "OnTmnDataToTmn{", separator = ", ", postfix = "}")
  }

  public fun copy(
    transactionId: String = this.transactionId,
    tmnData: ByteString = this.tmnData,
    readerId: CardreaderConnectionId = this.readerId,
    unknownFields: ByteString = this.unknownFields
  ): OnTmnDataToTmn = OnTmnDataToTmn(transactionId, tmnData, readerId, unknownFields)

  public class Builder : Message.Builder<OnTmnDataToTmn, Builder>() {
    @JvmField
    public var transactionId: String? = null

    @JvmField
    public var tmnData: ByteString? = null

    @JvmField
    public var readerId: CardreaderConnectionId? = null

    public fun transactionId(transactionId: String): Builder {
      this.transactionId = transactionId
      return this
    }

    public fun tmnData(tmnData: ByteString): Builder {
      this.tmnData = tmnData
      return this
    }

    // This setter takes a nullable value, so passing null clears a previously set readerId, and
    // build then throws.
    public fun readerId(readerId: CardreaderConnectionId?): Builder {
      this.readerId = readerId
      return this
    }

    public override fun build(): OnTmnDataToTmn {
      // Checks run in field order, and each throws on its own, so when several fields are missing,
      // the exception names only the first one, transactionId.
      val transactionId = transactionId ?: throw missingRequiredFields(transactionId, "transactionId")
      val tmnData = tmnData ?: throw missingRequiredFields(tmnData, "tmnData")
      val readerId = readerId ?: throw missingRequiredFields(readerId, "readerId")
      return OnTmnDataToTmn(
        transactionId = transactionId,
        tmnData = tmnData,
        readerId = readerId,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnTmnDataToTmn> = object : ProtoAdapter<OnTmnDataToTmn>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnTmnDataToTmn::class, 
      "type.googleapis.com/squareup.comms.OnTmnDataToTmn", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      public override fun encodedSize(`value`: OnTmnDataToTmn): Int {
        // The total covers the preserved unknown bytes plus each tagged field. For example, a
        // transactionId of "abc" under tag 1 takes 1 tag byte, 1 length byte and 3 UTF-8 bytes, 5
        // in all.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.transactionId)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.tmnData)
        size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(3, value.readerId)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: OnTmnDataToTmn): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transactionId)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.tmnData)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 3, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: OnTmnDataToTmn): Unit {
        // The reverse writer builds output from the back, so unknown bytes go in first and tag 1
        // last, giving the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 3, value.readerId)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.tmnData)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transactionId)
      }

      public override fun decode(reader: ProtoReader): OnTmnDataToTmn {
        var transactionId: String? = null
        var tmnData: ByteString? = null
        var readerId: CardreaderConnectionId? = null
        // Each known tag replaces the local on every occurrence, so a repeated tag keeps its last
        // value; other tags are read by readUnknownField and their bytes returned here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> transactionId = ProtoAdapter.STRING.decode(reader)
            2 -> tmnData = ProtoAdapter.BYTES.decode(reader)
            3 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnTmnDataToTmn(
          transactionId = transactionId ?: throw missingRequiredFields(transactionId, "transactionId"),
          tmnData = tmnData ?: throw missingRequiredFields(tmnData, "tmnData"),
          readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
          unknownFields = unknownFields
        )
      }

      // The redacted copy runs readerId through its adapter's redact, clears unknownFields, and
      // keeps transactionId and tmnData as they are.
      public override fun redact(`value`: OnTmnDataToTmn): OnTmnDataToTmn = value.copy(
        readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<OnTmnDataToTmn> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Lets Kotlin callers set fields in a lambda on a new Builder; build then runs its
     * required-field checks.
     */
    public fun build(body: Builder.() -> Unit): OnTmnDataToTmn = Builder().apply(body).build()
  }
}
