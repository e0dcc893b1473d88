/*
 * Carries one required integer, the completed percentage of a firmware update, as a proto2 message
 * that Wire can encode, decode and pass through an Android Parcel. Instances come from the
 * constructor, copy, the Builder or the build block. ADAPTER converts them to and from bytes, and
 * CREATOR parcels them through ADAPTER. Bytes under any tag other than 1 are kept in
 * unknownFields, so they survive a decode and re-encode.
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
import okio.ByteString

public class OnFirmwareUpdateProgress(
  /**
   * Percentage of the firmware update that has completed.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  @JvmField
  public val percentComplete: Int,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OnFirmwareUpdateProgress, OnFirmwareUpdateProgress.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the Builder with the current value and the unknown bytes, so building it again without
   * changes gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.percentComplete = percentComplete
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnFirmwareUpdateProgress) return false
    // Equality needs the retained unknown bytes to match as well, so two messages with the same
    // percentage but different unknown tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (percentComplete != other.percentComplete) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored zero means the hash has not been computed yet; a hash that itself comes out as zero
    // is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + percentComplete.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """percentComplete=$percentComplete"""
    return result.joinToString(prefix = "OnFirmwareUpdateProgress{", separator = ", ", postfix = "}")
  }

  public fun copy(percentComplete: Int = this.percentComplete,
      unknownFields: ByteString = this.unknownFields): OnFirmwareUpdateProgress =
      OnFirmwareUpdateProgress(percentComplete, unknownFields)

  public class Builder : Message.Builder<OnFirmwareUpdateProgress, Builder>() {
    // Nullable so that build can tell an unset value apart from zero.
    @JvmField
    public var percentComplete: Int? = null

    public fun percentComplete(percentComplete: Int): Builder {
      this.percentComplete = percentComplete
      return this
    }

    override fun build(): OnFirmwareUpdateProgress {
      // A Builder whose value was never set throws here rather than defaulting to zero.
      val percentComplete = percentComplete ?: throw missingRequiredFields(percentComplete, "percentComplete")
      return OnFirmwareUpdateProgress(percentComplete, buildUnknownFields())
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<OnFirmwareUpdateProgress> = object : ProtoAdapter<OnFirmwareUpdateProgress>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnFirmwareUpdateProgress::class, 
      "type.googleapis.com/squareup.comms.OnFirmwareUpdateProgress", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      override fun encodedSize(`value`: OnFirmwareUpdateProgress): Int {
        var size = value.unknownFields.size
        // Tag 1 is written as a varint. A value of 50 takes one tag byte plus one value byte, 2 in
        // all, while a negative value is sign-extended to ten value bytes, 11 in all.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.percentComplete)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: OnFirmwareUpdateProgress) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.percentComplete)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing unknownFields first places
      // them after field 1, which is the same order the forward encoder produces.
      override fun encode(writer: ReverseProtoWriter, `value`: OnFirmwareUpdateProgress) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.percentComplete)
      }

      override fun decode(reader: ProtoReader): OnFirmwareUpdateProgress {
        var percentComplete: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> percentComplete = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input with no tag 1 fails here the same way Builder.build does.
        return OnFirmwareUpdateProgress(
          percentComplete = percentComplete 
              ?: throw missingRequiredFields(percentComplete, "percentComplete"),
          unknownFields = unknownFields
        )
      }

      // Keeps percentComplete and drops only the unknown bytes.
      override fun redact(`value`: OnFirmwareUpdateProgress): OnFirmwareUpdateProgress = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnFirmwareUpdateProgress> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs body against a fresh Builder, so the block must set percentComplete or build throws.
     */
    public inline fun build(body: Builder.() -> Unit): OnFirmwareUpdateProgress =
        Builder().apply(body).build()
  }
}
