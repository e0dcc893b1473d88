/*
 * Models one labelled timing with a millisecond offset as a proto2 message, and converts it to and
 * from protobuf bytes. Instances come from the constructor, Builder.build, the companion build DSL
 * or ADAPTER.decode. The last three throw through missingRequiredFields when label or delta_ms is
 * absent. ADAPTER handles size, encode, decode and redaction, and CREATOR reuses it for Android
 * parcels. Tag numbers must therefore agree between the annotations, both encode methods and
 * decode.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import java.io.IOException
import okio.ByteString

/**
 * Timing data for a single point on the customer screen.
 */
class BranPaymentTiming(
  /**
   * A short name describing the point in time this timing is for
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  val label: String,
  /**
   * Ms delta with the start of a payment
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
  )
  val delta_ms: Int,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranPaymentTiming, BranPaymentTiming.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so building the result unchanged yields an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.label = label
    builder.delta_ms = delta_ms
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so messages with equal label and delta_ms can still
   * differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranPaymentTiming) return false
    return unknownFields == other.unknownFields
        && label == other.label
        && delta_ms == other.delta_ms
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning unset. Example: label "a" hashes to 97
   * and delta_ms 5 hashes to 5, so with unknown bytes of hash H the result is (H*37+97)*37+5.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + label.hashCode()
      result = result * 37 + delta_ms.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The label is passed through sanitize before joining, while delta_ms is printed directly and
   * unknown fields are not printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """label=${sanitize(label)}"""
    result += """delta_ms=$delta_ms"""
    return result.joinToString(prefix = "BranPaymentTiming{", separator = ", ", postfix = "}")
  }

  fun copy(
    label: String = this.label,
    delta_ms: Int = this.delta_ms,
    unknownFields: ByteString = this.unknownFields
  ): BranPaymentTiming = BranPaymentTiming(label, delta_ms, unknownFields)

  /**
   * Both fields start null so build can detect which were never set. delta_ms is a nullable Int
   * for that reason.
   */
  class Builder : Message.Builder<BranPaymentTiming, Builder>() {
    /**
     * A short name describing the point in time this timing is for
     */
    @JvmField
    var label: String? = null

    /**
     * Ms delta with the start of a payment
     */
    @JvmField
    var delta_ms: Int? = null

    /**
     * A short name describing the point in time this timing is for
     */
    fun label(label: String): Builder {
      this.label = label
      return this
    }

    /**
     * Ms delta with the start of a payment
     */
    fun delta_ms(delta_ms: Int): Builder {
      this.delta_ms = delta_ms
      return this
    }

    // The checks run in order and stop at the first null, so with both fields unset the exception
    // names only label.
    override fun build(): BranPaymentTiming {
      return BranPaymentTiming(
        label = label ?: throw missingRequiredFields(label, "label"),
        delta_ms = delta_ms ?: throw missingRequiredFields(delta_ms, "delta_ms"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranPaymentTiming> = object : ProtoAdapter<BranPaymentTiming>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranPaymentTiming::class, 
      "type.googleapis.com/squareup.comms.BranPaymentTiming", 
      Syntax.PROTO_2, 
      null, 
      "buyer-misc.proto"
    ) {
      // Example: label "abc" and delta_ms 100 give 1 key byte, 1 length byte and 3 characters,
      // making 5. The delta adds 1 key byte and 1 varint byte, making 2, for 7 bytes before
      // unknown fields. A negative delta_ms is sign-extended to a 10-byte varint, making its field
      // 11 bytes.
      override fun encodedSize(value: BranPaymentTiming): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.label)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.delta_ms)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BranPaymentTiming) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.delta_ms)
        writer.writeBytes(value.unknownFields)
      }

      // Writes unknown bytes first and the tags in reverse order. The reverse writer fills from
      // the end, so this gives the same bytes as the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BranPaymentTiming) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.delta_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BranPaymentTiming {
        var label: String? = null
        var delta_ms: Int? = null
        // Unknown tags are kept as raw bytes in the returned ByteString. A repeated tag 1 or 2
        // keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> label = ProtoAdapter.STRING.decode(reader)
            2 -> delta_ms = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing label or delta_ms throws here rather than becoming an empty string or zero.
        return BranPaymentTiming(
          label = label ?: throw missingRequiredFields(label, "label"),
          delta_ms = delta_ms ?: throw missingRequiredFields(delta_ms, "delta_ms"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed. label and delta_ms are copied through unchanged.
      override fun redact(value: BranPaymentTiming): BranPaymentTiming = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel round trips go through ADAPTER, so they follow the same encoding and required-field
     * checks.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranPaymentTiming> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder and calls build, so unset required fields throw as usual.
     */
    fun build(body: Builder.() -> Unit): BranPaymentTiming {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
