/*
 * Defines an immutable Wire proto2 message with one required boolean, finished, plus raw bytes for
 * any tags it does not recognise. It follows the same pattern as
 * BranAppleVasEventOnAppleVasTransactionSuccess. The constructor, copy and Builder produce values,
 * and Builder.build throws if finished was never set. ADAPTER encodes and decodes the wire format,
 * and CREATOR moves messages through an Android Parcel via ADAPTER. Unknown tags survive a decode
 * and re-encode, and redact removes only those.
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
 * Because finished is required, false is still a set value and is always encoded.
 */
class BranAppleVasEventOnAppleVasUrlPushSuccess(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  val finished: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranAppleVasEventOnAppleVasUrlPushSuccess, BranAppleVasEventOnAppleVasUrlPushSuccess.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries finished and the unknown bytes across, so build() on the result gives an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.finished = finished
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranAppleVasEventOnAppleVasUrlPushSuccess) return false
    if (unknownFields != other.unknownFields) return false
    if (finished != other.finished) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, with 0 meaning not computed. The result is the
   * unknownFields hash times 37 plus the Boolean hash, which is 1231 for true and 1237 for false.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + finished.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Prints only finished, e.g. BranAppleVasEventOnAppleVasUrlPushSuccess{finished=true}; unknown
   * bytes are omitted, so unequal messages can print the same.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """finished=$finished"""
    return result.joinToString(prefix = "BranAppleVasEventOnAppleVasUrlPushSuccess{", separator = ", ", postfix = "}")
  }

  fun copy(finished: Boolean = this.finished, unknownFields: ByteString = this.unknownFields): BranAppleVasEventOnAppleVasUrlPushSuccess = BranAppleVasEventOnAppleVasUrlPushSuccess(finished, unknownFields)

  /**
   * finished stays null until set, and build() treats null as missing.
   */
  class Builder : Message.Builder<BranAppleVasEventOnAppleVasUrlPushSuccess, Builder>() {
    @JvmField
    var finished: Boolean? = null

    fun finished(finished: Boolean): Builder {
      this.finished = finished
      return this
    }

    // Throws when finished was never assigned; assigning false counts as set.
    override fun build(): BranAppleVasEventOnAppleVasUrlPushSuccess = BranAppleVasEventOnAppleVasUrlPushSuccess(finished ?: throw missingRequiredFields(finished, "finished"), buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<BranAppleVasEventOnAppleVasUrlPushSuccess> = object : ProtoAdapter<BranAppleVasEventOnAppleVasUrlPushSuccess>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranAppleVasEventOnAppleVasUrlPushSuccess::class, 
      "type.googleapis.com/squareup.comms.BranAppleVasEventOnAppleVasUrlPushSuccess", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      // Tag 1 costs one tag byte plus one value byte, so with no unknown fields the size is 2
      // whether finished is true or false.
      override fun encodedSize(value: BranAppleVasEventOnAppleVasUrlPushSuccess): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.finished)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranAppleVasEventOnAppleVasUrlPushSuccess) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.finished)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so unknown bytes are written first here to land
      // after tag 1, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: BranAppleVasEventOnAppleVasUrlPushSuccess) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.finished)
      }

      // A repeated tag 1 leaves the last decoded value. Other tags are stored as unknown bytes,
      // which forEachTag returns.
      override fun decode(reader: ProtoReader): BranAppleVasEventOnAppleVasUrlPushSuccess {
        var finished: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> finished = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing tag 1 throws here, after the full message has been read.
        return BranAppleVasEventOnAppleVasUrlPushSuccess(
          finished = finished ?: throw missingRequiredFields(finished, "finished"),
          unknownFields = unknownFields
        )
      }

      // Strips only the unknown bytes; finished is kept.
      override fun redact(value: BranAppleVasEventOnAppleVasUrlPushSuccess): BranAppleVasEventOnAppleVasUrlPushSuccess = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support goes through ADAPTER, so the parcel carries the same proto encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranAppleVasEventOnAppleVasUrlPushSuccess> = AndroidMessage.newCreator(ADAPTER)

    /**
     * The lambda configures a Builder, then build() enforces that finished was set.
     */
    inline fun build(body: Builder.() -> Unit): BranAppleVasEventOnAppleVasUrlPushSuccess = Builder().apply(body).build()
  }
}
