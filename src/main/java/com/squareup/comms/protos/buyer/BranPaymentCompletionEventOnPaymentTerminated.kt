/*
 * Defines an immutable proto2 message that carries a required int32 `standard_message_swig_value`
 * (tag 1), a repeated list of `BranPaymentTiming` (tag 2), and any unrecognized wire data kept as
 * `unknownFields`. Instances come from the constructor, from `copy`, from `Builder`/`build { }`,
 * or from `ADAPTER.decode`. `newBuilder` and `copy` carry the unknown bytes forward, so they
 * survive a rebuild. `ADAPTER` handles the binary encoding, decoding and redaction. `CREATOR`
 * reuses that adapter to send the message through Android `Parcel`s.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Payment completion event.
 */
public class BranPaymentCompletionEventOnPaymentTerminated(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val standard_message_swig_value: Int,
  payment_timings: List<BranPaymentTiming> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BranPaymentCompletionEventOnPaymentTerminated,
    BranPaymentCompletionEventOnPaymentTerminated.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.buyer.BranPaymentTiming#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * The property holds the result of `immutableCopyOf` and not the constructor argument itself, so
   * the message never exposes the caller's list directly.
   */
  public val payment_timings: List<BranPaymentTiming> = immutableCopyOf("payment_timings",
      payment_timings)

  /**
   * Copies every field, unknown fields included, so calling `newBuilder().build()` on a message
   * yields one that is equal to it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.standard_message_swig_value = standard_message_swig_value
    builder.payment_timings = payment_timings
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same known values but different
   * unrecognized wire data are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranPaymentCompletionEventOnPaymentTerminated) return false
    if (unknownFields != other.unknownFields) return false
    if (standard_message_swig_value != other.standard_message_swig_value) return false
    if (payment_timings != other.payment_timings) return false
    return true
  }

  /**
   * The result is cached in the inherited `hashCode` field, where 0 means "not yet computed". A
   * message whose hash really comes out as 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + standard_message_swig_value.hashCode()
      result = result * 37 + payment_timings.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """standard_message_swig_value=$standard_message_swig_value"""
    // The required value is always printed, but an empty list is left out; for example, value 5
    // with no timings gives
    // `BranPaymentCompletionEventOnPaymentTerminated{standard_message_swig_value=5}`.
    if (payment_timings.isNotEmpty()) result += """payment_timings=$payment_timings"""
    return result.joinToString(prefix =
        "BranPaymentCompletionEventOnPaymentTerminated{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so callers name only the fields they want to
   * change.
   */
  public fun copy(
    standard_message_swig_value: Int = this.standard_message_swig_value,
    payment_timings: List<BranPaymentTiming> = this.payment_timings,
    unknownFields: ByteString = this.unknownFields,
  ): BranPaymentCompletionEventOnPaymentTerminated =
      BranPaymentCompletionEventOnPaymentTerminated(standard_message_swig_value, payment_timings,
      unknownFields)

  public class Builder :
      Message.Builder<BranPaymentCompletionEventOnPaymentTerminated, Builder>() {
    // Stays null until it is set, which lets `build()` detect that the required field was never
    // supplied.
    public var standard_message_swig_value: Int? = null

    public var payment_timings: List<BranPaymentTiming> = emptyList()

    public fun standard_message_swig_value(standard_message_swig_value: Int): Builder = apply {
      this.standard_message_swig_value = standard_message_swig_value
    }

    public fun payment_timings(payment_timings: List<BranPaymentTiming>): Builder = apply {
      // Rejects a list that contains null elements before storing it.
      checkElementsNotNull(payment_timings)
      this.payment_timings = payment_timings
    }

    // Throws through `missingRequiredFields` when `standard_message_swig_value` was never set; the
    // timings default to an empty list.
    override fun build(): BranPaymentCompletionEventOnPaymentTerminated = BranPaymentCompletionEventOnPaymentTerminated(
        standard_message_swig_value = standard_message_swig_value ?: throw
        missingRequiredFields(standard_message_swig_value, "standard_message_swig_value"),
        payment_timings = payment_timings,
        unknownFields = buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BranPaymentCompletionEventOnPaymentTerminated> =
        object : ProtoAdapter<BranPaymentCompletionEventOnPaymentTerminated>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranPaymentCompletionEventOnPaymentTerminated::class, 
      "type.googleapis.com/squareup.comms.BranPaymentCompletionEventOnPaymentTerminated", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      override fun encodedSize(value: BranPaymentCompletionEventOnPaymentTerminated): Int {
        var size = value.unknownFields.size
        // The required int is always counted. An empty timings list adds nothing to the size.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.standard_message_swig_value)
        size += BranPaymentTiming.ADAPTER.asRepeated().encodedSizeWithTag(2,
            value.payment_timings)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranPaymentCompletionEventOnPaymentTerminated): Unit {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.standard_message_swig_value)
        BranPaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.payment_timings)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end, so the steps run in the opposite order.
      // The resulting bytes are still tag 1, then tag 2, then the unknown fields, the same order
      // as the forward `encode`.
      override fun encode(writer: ReverseProtoWriter, value: BranPaymentCompletionEventOnPaymentTerminated): Unit {
        writer.writeBytes(value.unknownFields)
        BranPaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.payment_timings)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.standard_message_swig_value)
      }

      override fun decode(reader: ProtoReader): BranPaymentCompletionEventOnPaymentTerminated {
        var standard_message_swig_value: Int? = null
        val payment_timings = mutableListOf<BranPaymentTiming>()
        // If tag 1 appears more than once, the last value wins. Each tag 2 appends one timing, and
        // any other tag is kept as unknown data and returned.
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> standard_message_swig_value = ProtoAdapter.INT32.decode(reader)
          2 -> payment_timings.add(BranPaymentTiming.ADAPTER.decode(reader))
          else -> reader.readUnknownField(tag)
        }
        }
        // If the input has no tag 1, decoding fails here instead of producing a message with a
        // default value.
        return BranPaymentCompletionEventOnPaymentTerminated(
            standard_message_swig_value = standard_message_swig_value ?: throw
            missingRequiredFields(standard_message_swig_value, "standard_message_swig_value"),
            payment_timings = payment_timings,
            unknownFields = unknownFields
        )
      }

      // Keeps the int as it is, redacts each timing through its own adapter, and drops all unknown
      // fields.
      override fun redact(value: BranPaymentCompletionEventOnPaymentTerminated): BranPaymentCompletionEventOnPaymentTerminated = value.copy(
        payment_timings = value.payment_timings.redactElements(BranPaymentTiming.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message by encoding and decoding it with `ADAPTER`.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<BranPaymentCompletionEventOnPaymentTerminated> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs `body` on a fresh `Builder` and then calls `build()`, so it throws the same way when
     * the required field is missing.
     */
    public fun build(body: Builder.() -> Unit): BranPaymentCompletionEventOnPaymentTerminated =
        Builder().apply(body).build()
  }
}
