/*
 * Defines an immutable protocol buffer message holding one required reason, along with the Wire
 * adapter that sizes, encodes, decodes and redacts it. Instances come from the constructor, from
 * the Builder, or from ADAPTER.decode. Both the Builder and decode refuse to produce a message
 * without a reason. Bytes under tags the adapter does not recognize are kept in unknownFields and
 * written back out on encode. CREATOR moves the message across Android Parcels by going through
 * ADAPTER.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class BranNdefEventOnWriteNdefFailure(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.buyer.NdefFailureReason#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  val reason: NdefFailureReason,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<
    BranNdefEventOnWriteNdefFailure, 
    BranNdefEventOnWriteNdefFailure.Builder
>(ADAPTER, unknownFields) {
  // Copies the reason and the preserved unknown bytes, so building from an unchanged builder
  // yields an equal message.
  override fun newBuilder(): Builder {
    val result =
        Builder()
    result.reason = reason
    result.addUnknownFields(unknownFields)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNdefEventOnWriteNdefFailure) return false
    // Unknown bytes count toward equality, so two messages with the same reason but different
    // unrecognized data are unequal.
    return unknownFields == other.unknownFields
        && reason == other.reason
  }

  override fun hashCode(): Int {
    // hashCode is the cached value inherited from Message, and zero means it has not been computed
    // yet, so a true hash of zero is recomputed on every call. For example, an unknown-fields hash
    // of 2 and a reason hash of 5 give 2 * 37 + 5 = 79.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + reason.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """reason=$reason"""
    return result.joinToString(
        prefix = "BranNdefEventOnWriteNdefFailure{", 
        separator = ", ", 
        postfix = "}"
    )
  }

  fun copy(reason: NdefFailureReason = this.reason, unknownFields: ByteString = this.unknownFields):
      BranNdefEventOnWriteNdefFailure = BranNdefEventOnWriteNdefFailure(reason, unknownFields)

  class Builder : Message.Builder<
      BranNdefEventOnWriteNdefFailure, 
      Builder
  >() {
    @JvmField
    var reason: NdefFailureReason? = null

    fun reason(reason: NdefFailureReason): Builder {
      this.reason = reason
      return this
    }

    override fun build(): BranNdefEventOnWriteNdefFailure {
      // A null reason throws through missingRequiredFields, so callers must set reason before
      // calling build.
      return BranNdefEventOnWriteNdefFailure(
        reason = reason ?: throw missingRequiredFields(reason, "reason"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranNdefEventOnWriteNdefFailure> =
        object : ProtoAdapter<BranNdefEventOnWriteNdefFailure>(
        FieldEncoding.LENGTH_DELIMITED, 
        BranNdefEventOnWriteNdefFailure::class,
        "type.googleapis.com/squareup.comms.BranNdefEventOnWriteNdefFailure", 
        PROTO_2, 
        null, 
        "buyer.proto"
    ) {
      override fun encodedSize(value: BranNdefEventOnWriteNdefFailure): Int {
        var size = value.unknownFields.size
        // Tag 1 is always counted because reason is required.
        size += NdefFailureReason.ADAPTER.encodedSizeWithTag(
            1,
            value.reason
        )
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranNdefEventOnWriteNdefFailure) {
        NdefFailureReason.ADAPTER.encodeWithTag(writer, 1, value.reason)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BranNdefEventOnWriteNdefFailure) {
        // The reverse writer fills its buffer from the end, so writing the unknown bytes first
        // places them after the reason, the same order that the forward encode produces.
        writer.writeBytes(value.unknownFields)
        NdefFailureReason.ADAPTER.encodeWithTag(writer, 1, value.reason)
      }

      override fun decode(reader: ProtoReader): BranNdefEventOnWriteNdefFailure {
        var reason: NdefFailureReason? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              reason = NdefFailureReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no matching constant is kept as an unknown varint under tag 1
              // instead of failing the decode. If no tag 1 entry decodes, reason stays null and
              // the check below throws.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return BranNdefEventOnWriteNdefFailure(
          reason = reason ?: throw missingRequiredFields(reason, "reason"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and the reason is kept as it is.
      override fun redact(value: BranNdefEventOnWriteNdefFailure):
          BranNdefEventOnWriteNdefFailure = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranNdefEventOnWriteNdefFailure> = AndroidMessage.newCreator(ADAPTER)

    @kotlin.jvm.JvmSynthetic
    inline fun build(body: Builder.() -> Unit): BranNdefEventOnWriteNdefFailure = Builder().apply(body).build()
  }
}
