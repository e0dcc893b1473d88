/*
 * Defines an immutable Wire proto2 message with two required byte-string fields and a required
 * boolean, and keeps any unrecognised tags as raw bytes. Values come from the constructor, copy,
 * or Builder. Builder.build throws if a required field was never set. ADAPTER converts values to
 * and from the wire format, and CREATOR reuses ADAPTER to move them through an Android Parcel.
 * Decoding keeps unknown tags, so re-encoding writes them back, while redact drops them and keeps
 * every declared field.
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
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * Equality and hashing cover the three declared fields and unknownFields, so two messages that
 * differ only in unrecognised tags are unequal.
 */
class BranAppleVasEventOnAppleVasTransactionSuccess(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  val merchant_loyalty_id: ByteString,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  @JvmField
  val buyer_loyalty_id: ByteString,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  @JvmField
  val finished: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranAppleVasEventOnAppleVasTransactionSuccess, BranAppleVasEventOnAppleVasTransactionSuccess.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including the unknown bytes, into a fresh Builder, so build() on it
   * returns an equal message without a missing-field error.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.merchant_loyalty_id = merchant_loyalty_id
    builder.buyer_loyalty_id = buyer_loyalty_id
    builder.finished = finished
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranAppleVasEventOnAppleVasTransactionSuccess) return false
    if (unknownFields != other.unknownFields) return false
    if (merchant_loyalty_id != other.merchant_loyalty_id) return false
    if (buyer_loyalty_id != other.buyer_loyalty_id) return false
    if (finished != other.finished) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed; a message
   * whose hash really is 0 recomputes it each call and gets the same value. Fields are folded with
   * multiplier 37 in declaration order, starting from unknownFields.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + merchant_loyalty_id.hashCode()
      result = result * 37 + buyer_loyalty_id.hashCode()
      result = result * 37 + finished.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * unknownFields are left out of the text, so two unequal messages can print identically.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """merchant_loyalty_id=$merchant_loyalty_id"""
    result += """buyer_loyalty_id=$buyer_loyalty_id"""
    result += """finished=$finished"""
    return result.joinToString(prefix = "BranAppleVasEventOnAppleVasTransactionSuccess{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, so copy(finished = true) changes only the flag
   * and keeps both ids and the unknown bytes.
   */
  fun copy(
    merchant_loyalty_id: ByteString = this.merchant_loyalty_id,
    buyer_loyalty_id: ByteString = this.buyer_loyalty_id,
    finished: Boolean = this.finished,
    unknownFields: ByteString = this.unknownFields
  ): BranAppleVasEventOnAppleVasTransactionSuccess = BranAppleVasEventOnAppleVasTransactionSuccess(merchant_loyalty_id, buyer_loyalty_id, finished, unknownFields)

  /**
   * Mutable counterpart whose fields start null to mean "not set"; each setter returns this for
   * chaining.
   */
  class Builder : Message.Builder<BranAppleVasEventOnAppleVasTransactionSuccess, Builder>() {
    @JvmField
    var merchant_loyalty_id: ByteString? = null

    @JvmField
    var buyer_loyalty_id: ByteString? = null

    @JvmField
    var finished: Boolean? = null

    fun merchant_loyalty_id(merchant_loyalty_id: ByteString): Builder {
      this.merchant_loyalty_id = merchant_loyalty_id
      return this
    }

    fun buyer_loyalty_id(buyer_loyalty_id: ByteString): Builder {
      this.buyer_loyalty_id = buyer_loyalty_id
      return this
    }

    fun finished(finished: Boolean): Builder {
      this.finished = finished
      return this
    }

    // Required fields are checked in order, and the first null one throws at once, so an empty
    // Builder reports only merchant_loyalty_id.
    override fun build(): BranAppleVasEventOnAppleVasTransactionSuccess {
      val merchant_loyalty_id = merchant_loyalty_id ?: throw missingRequiredFields(merchant_loyalty_id, "merchant_loyalty_id")
      val buyer_loyalty_id = buyer_loyalty_id ?: throw missingRequiredFields(buyer_loyalty_id, "buyer_loyalty_id")
      val finished = finished ?: throw missingRequiredFields(finished, "finished")
      return BranAppleVasEventOnAppleVasTransactionSuccess(merchant_loyalty_id, buyer_loyalty_id, finished, buildUnknownFields())
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Length-delimited proto2 adapter registered under this type URL and declared in buyer.proto.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BranAppleVasEventOnAppleVasTransactionSuccess> = object : ProtoAdapter<BranAppleVasEventOnAppleVasTransactionSuccess>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranAppleVasEventOnAppleVasTransactionSuccess::class, 
      "type.googleapis.com/squareup.comms.BranAppleVasEventOnAppleVasTransactionSuccess", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      // Adds the unknown bytes to each field's tag-plus-value size; required fields are always
      // counted, even when finished is false. Example: two 4-byte ids and no unknown fields give
      // (1+1+4)+(1+1+4)+(1+1) = 14 bytes.
      override fun encodedSize(value: BranAppleVasEventOnAppleVasTransactionSuccess): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.merchant_loyalty_id)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.buyer_loyalty_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.finished)
        return size
      }

      // The forward writer emits tags 1, 2, 3 and then the unknown bytes; the reverse encode below
      // must produce this same layout.
      override fun encode(writer: ProtoWriter, value: BranAppleVasEventOnAppleVasTransactionSuccess) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchant_loyalty_id)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.buyer_loyalty_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.finished)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing in the opposite order
      // (unknown bytes first, tag 1 last) yields the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: BranAppleVasEventOnAppleVasTransactionSuccess) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.finished)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.buyer_loyalty_id)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchant_loyalty_id)
      }

      // Fields start null so that absence can be detected after the loop; if a tag repeats, the
      // later value replaces the earlier one.
      override fun decode(reader: ProtoReader): BranAppleVasEventOnAppleVasTransactionSuccess {
        var merchant_loyalty_id: ByteString? = null
        var buyer_loyalty_id: ByteString? = null
        var finished: Boolean? = null
        // forEachTag runs the lambda for each tag and returns the bytes that readUnknownField
        // recorded, which become this message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> merchant_loyalty_id = ProtoAdapter.BYTES.decode(reader)
            2 -> buyer_loyalty_id = ProtoAdapter.BYTES.decode(reader)
            3 -> finished = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any required tag missing from the input throws here, only after the whole message has
        // been read.
        return BranAppleVasEventOnAppleVasTransactionSuccess(
          merchant_loyalty_id = merchant_loyalty_id ?: throw missingRequiredFields(merchant_loyalty_id, "merchant_loyalty_id"),
          buyer_loyalty_id = buyer_loyalty_id ?: throw missingRequiredFields(buyer_loyalty_id, "buyer_loyalty_id"),
          finished = finished ?: throw missingRequiredFields(finished, "finished"),
          unknownFields = unknownFields
        )
      }

      // Redaction strips only the unknown bytes; both ids and the flag pass through unchanged.
      override fun redact(value: BranAppleVasEventOnAppleVasTransactionSuccess): BranAppleVasEventOnAppleVasTransactionSuccess = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read back through ADAPTER, so the parcelled form is the same proto
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranAppleVasEventOnAppleVasTransactionSuccess> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Kotlin builder entry point: the lambda sets Builder fields, then build() applies the same
     * required-field checks.
     */
    inline fun build(body: Builder.() -> Unit): BranAppleVasEventOnAppleVasTransactionSuccess = Builder().apply(body).build()
  }
}
