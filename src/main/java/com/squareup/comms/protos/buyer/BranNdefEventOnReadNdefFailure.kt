/*
 * Represents a read-failure event carrying one required NdefFailureReason, as a Wire proto2
 * message that can also be passed through an Android Parcel. Instances are immutable; the nested
 * Builder or the companion build block collects a reason and fails at build time if none was set.
 * The companion ADAPTER does all wire encoding, decoding and redaction, and CREATOR reuses it for
 * Parcelable support. Fields with unrecognized tags are kept as raw unknownFields, so they survive
 * a decode and re-encode and count in equality.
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

class BranNdefEventOnReadNdefFailure(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.buyer.NdefFailureReason#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.REQUIRED
  )
  val reason: NdefFailureReason,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BranNdefEventOnReadNdefFailure, BranNdefEventOnReadNdefFailure.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reason = reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNdefEventOnReadNdefFailure) return false
    if (unknownFields != other.unknownFields) return false
    return reason == other.reason
  }

  override fun hashCode(): Int {
    // The cached value 0 means "not yet computed", so a hash that itself works out to 0 is
    // recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reason.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """reason=$reason"""
    return result.joinToString(prefix = "BranNdefEventOnReadNdefFailure{", separator = ", ", 
        postfix = "}")
  }

  fun copy(reason: NdefFailureReason = this.reason, unknownFields: ByteString =
      this.unknownFields): BranNdefEventOnReadNdefFailure =
      BranNdefEventOnReadNdefFailure(reason, unknownFields)

  class Builder : Message.Builder<BranNdefEventOnReadNdefFailure, Builder>() {
    @JvmField
    var reason: NdefFailureReason? = null

    fun reason(reason: NdefFailureReason): Builder {
      this.reason = reason
      return this
    }

    // The reason is required in proto2, so building with it unset throws instead of producing an
    // instance with a null reason.
    override fun build(): BranNdefEventOnReadNdefFailure = BranNdefEventOnReadNdefFailure(
        reason = reason ?: throw missingRequiredFields(reason, "reason"),
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranNdefEventOnReadNdefFailure> = object :
        ProtoAdapter<BranNdefEventOnReadNdefFailure>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranNdefEventOnReadNdefFailure::class, 
      "type.googleapis.com/squareup.comms.BranNdefEventOnReadNdefFailure", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      override fun encodedSize(value: BranNdefEventOnReadNdefFailure): Int {
        var size = value.unknownFields.size
        // The size is the tag plus the enum's varint, added to the raw byte length of the retained
        // unknown fields.
        size += NdefFailureReason.ADAPTER.encodedSizeWithTag(1, value.reason)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranNdefEventOnReadNdefFailure) {
        NdefFailureReason.ADAPTER.encodeWithTag(writer, 1, value.reason)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so writing unknownFields first places
      // them after field 1 in the output, the same order the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, value: BranNdefEventOnReadNdefFailure) {
        writer.writeBytes(value.unknownFields)
        NdefFailureReason.ADAPTER.encodeWithTag(writer, 1, value.reason)
      }

      override fun decode(reader: ProtoReader): BranNdefEventOnReadNdefFailure {
        var reason: NdefFailureReason? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats in the input, each decode overwrites reason, so the last occurrence
            // wins.
            1 -> try {
              reason = NdefFailureReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number this build does not know is kept as an unknown varint field rather
              // than dropped; if no readable reason arrives, reason stays null and decode then
              // fails below.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        // A message with no tag 1, or only unreadable ones, throws here, so a decoded instance
        // always has a reason.
        return BranNdefEventOnReadNdefFailure(
          reason = reason ?: throw missingRequiredFields(reason, "reason"),
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; the reason is not sensitive here and is kept as is.
      override fun redact(value: BranNdefEventOnReadNdefFailure): BranNdefEventOnReadNdefFailure =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support serializes through ADAPTER, so a parcel holds the same bytes as the wire
     * form.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranNdefEventOnReadNdefFailure> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Example: build { reason(x) } returns a message holding x, while an empty block throws from
     * Builder.build.
     */
    fun build(body: Builder.() -> Unit): BranNdefEventOnReadNdefFailure =
        Builder().apply(body).build()
  }
}
