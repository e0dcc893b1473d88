/*
 * Defines an immutable proto2 message with two required int32 values, a required byte string and a
 * required CardreaderConnectionId, plus its Wire adapter, Builder and Android Parcelable creator.
 * Decoding goes through ADAPTER.decode, which collects fields by tag and then calls the
 * constructor. Encoding reads the properties back out in tag order 1 to 4, followed by any unknown
 * fields. The Builder holds nullable copies of the four fields so they can be filled in any order,
 * and build() throws if any is still null. Every property is a val, so a changed instance comes
 * from newBuilder() or copy().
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

class OnTmnWriteNotify(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val balanceBefore: Int,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  val amount: Int,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  val miryoData: ByteString,
  @field:WireField(
    tag = 4,
    adapter =
        "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  val readerId: CardreaderConnectionId,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnTmnWriteNotify, OnTmnWriteNotify.Builder>(ADAPTER, unknownFields) {

  /**
   * Unknown fields are carried into the builder, so a decode, modify and encode round trip through
   * it keeps bytes this class does not recognise.
   */
  override fun newBuilder(): OnTmnWriteNotify.Builder = Builder().also {
    it.balanceBefore = balanceBefore
    it.amount = amount
    it.miryoData = miryoData
    it.readerId = readerId
    it.addUnknownFields(unknownFields)
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different unrecognised bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnTmnWriteNotify) return false
    if (unknownFields != other.unknownFields) return false
    if (balanceBefore != other.balanceBefore) return false
    if (amount != other.amount) return false
    if (miryoData != other.miryoData) return false
    if (readerId != other.readerId) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
   * message whose hash really works out to 0 is recomputed on every call, which only costs time.
   * The fold starts from the unknown fields' hash and multiplies by 37 before adding each field.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + balanceBefore.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + miryoData.hashCode()
      result = result * 37 + readerId.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Unknown fields are left out of the text, and miryoData is rendered by ByteString's own
   * toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "balanceBefore=$balanceBefore"
    result += "amount=$amount"
    result += "miryoData=$miryoData"
    result += "readerId=$readerId"
    return result.joinToString(prefix = "OnTmnWriteNotify{", separator = ", ", postfix = "}")
  }

  /**
   * The constructor is called directly, without the Builder's null checks; every parameter is
   * non-null by type, so none are needed.
   */
  fun copy(
    balanceBefore: Int = this.balanceBefore,
    amount: Int = this.amount,
    miryoData: ByteString = this.miryoData,
    readerId: CardreaderConnectionId = this.readerId,
    unknownFields: ByteString = this.unknownFields
  ): OnTmnWriteNotify =
      OnTmnWriteNotify(balanceBefore, amount, miryoData, readerId, unknownFields)

  /**
   * Fields start as null so build() can tell an unset field from one set to 0 or to an empty byte
   * string.
   */
  class Builder : Message.Builder<OnTmnWriteNotify, Builder>() {
    @JvmField
    var balanceBefore: Int? = null

    @JvmField
    var amount: Int? = null

    @JvmField
    var miryoData: ByteString? = null

    @JvmField
    var readerId: CardreaderConnectionId? = null

    fun balanceBefore(balanceBefore: Int): Builder = apply {
      this.balanceBefore = balanceBefore
    }

    fun amount(amount: Int): Builder = apply {
      this.amount = amount
    }

    fun miryoData(miryoData: ByteString): Builder = apply {
      this.miryoData = miryoData
    }

    // Unlike the other setters this one takes a nullable value, so passing null clears readerId
    // and makes a later build() throw.
    fun readerId(readerId: CardreaderConnectionId?): Builder = apply {
      this.readerId = readerId
    }

    // The checks run in argument order, so the exception names the first missing field among
    // balanceBefore, amount, miryoData and readerId.
    override fun build(): OnTmnWriteNotify {
      return OnTmnWriteNotify(
          balanceBefore = balanceBefore
              ?: throw missingRequiredFields(balanceBefore, "balanceBefore"),
          amount = amount
              ?: throw missingRequiredFields(amount, "amount"),
          miryoData = miryoData
              ?: throw missingRequiredFields(miryoData, "miryoData"),
          readerId = readerId
              ?: throw missingRequiredFields(readerId, "readerId"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnTmnWriteNotify> = object : ProtoAdapter<OnTmnWriteNotify>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnTmnWriteNotify::class, 
        "type.googleapis.com/squareup.comms.OnTmnWriteNotify", 
        Syntax.PROTO_2, 
        null, 
        "buyer.proto"
    ) {
      // This must match encode byte for byte. Each int32 costs one tag byte plus its varint:
      // amount 300 takes 1 + 2 = 3 bytes, while any negative value is sign-extended to a 10-byte
      // varint, 11 bytes in all.
      override fun encodedSize(value: OnTmnWriteNotify): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.balanceBefore)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.amount)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.miryoData)
        size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(4, value.readerId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnTmnWriteNotify) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.balanceBefore)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.amount)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.miryoData)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 4, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
      // to the forward encode to produce the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: OnTmnWriteNotify) {
        writer.writeBytes(value.unknownFields)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 4, value.readerId)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.miryoData)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.amount)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.balanceBefore)
      }

      // nextTag returns -1 at the end of this message. A tag seen twice simply overwrites the
      // earlier value, so the last one wins; readerId is replaced, not merged. Any other tag is
      // kept in the reader's unknown-field buffer.
      override fun decode(reader: ProtoReader): OnTmnWriteNotify {
        var balanceBefore: Int? = null
        var amount: Int? = null
        var miryoData: ByteString? = null
        var readerId: CardreaderConnectionId? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> balanceBefore = ProtoAdapter.INT32.decode(reader)
            2 -> amount = ProtoAdapter.INT32.decode(reader)
            3 -> miryoData = ProtoAdapter.BYTES.decode(reader)
            4 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // This must follow the loop and use the token from beginMessage; it closes this message's
        // scope and returns the bytes saved by readUnknownField.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return OnTmnWriteNotify(
            balanceBefore = balanceBefore 
                ?: throw missingRequiredFields(balanceBefore, "balanceBefore"),
            amount = amount 
                ?: throw missingRequiredFields(amount, "amount"),
            miryoData = miryoData 
                ?: throw missingRequiredFields(miryoData, "miryoData"),
            readerId = readerId 
                ?: throw missingRequiredFields(readerId, "readerId"),
            unknownFields = unknownFields
        )
      }

      // balanceBefore, amount and miryoData are kept unchanged. Only readerId goes through its own
      // adapter's redact, and unknown fields are dropped.
      override fun redact(value: OnTmnWriteNotify): OnTmnWriteNotify = value.copy(
        readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels by way of ADAPTER, so the Parcelable form carries the same bytes as the protobuf
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OnTmnWriteNotify> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Offers builder-lambda construction; build() still throws if the lambda leaves any required
     * field unset.
     */
    fun build(body: Builder.() -> Unit): OnTmnWriteNotify = Builder().apply(body).build()
  }
}
