/*
 * Defines a protobuf (proto2) message, usable as an Android Parcelable, that carries one required
 * boolean, swipe_straight, and keeps any unrecognised fields as raw bytes so they survive a decode
 * and re-encode. The companion ADAPTER does all binary encoding, decoding, size calculation and
 * redaction, and CREATOR parcels through it. Builder is the mutable path: set the flag, then call
 * build, which rejects a missing value just as decode does. copy and redact make new instances,
 * because the message itself is immutable.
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

public class BranEmvEventOnMagFallbackSwipeFailed(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  public val swipe_straight: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranEmvEventOnMagFallbackSwipeFailed,
    BranEmvEventOnMagFallbackSwipeFailed.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Carries both the flag and the unknown bytes into the builder, so building it again gives an
   * equal message. It is hidden from Kotlin callers, who use copy instead.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.swipe_straight = swipe_straight
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranEmvEventOnMagFallbackSwipeFailed) return false
    // Unknown bytes count toward equality, so two messages with the same flag but different
    // unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (swipe_straight != other.swipe_straight) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited field, and 0 means not yet computed. A result that
    // happens to be 0 is therefore recomputed on every call. The flag adds its Boolean hash, 1231
    // for true or 1237 for false, after the unknown-bytes hash is multiplied by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + swipe_straight.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """swipe_straight=$swipe_straight"""
    return result.joinToString(prefix = "BranEmvEventOnMagFallbackSwipeFailed{", separator = ", ",
        postfix = "}")
  }

  public fun copy(swipe_straight: Boolean = this.swipe_straight, unknownFields: ByteString =
      this@BranEmvEventOnMagFallbackSwipeFailed.unknownFields):
      BranEmvEventOnMagFallbackSwipeFailed = BranEmvEventOnMagFallbackSwipeFailed(swipe_straight,
      unknownFields)

  public class Builder :
      Message.Builder<BranEmvEventOnMagFallbackSwipeFailed, Builder>() {
    // Nullable so that build can tell an unset flag from false.
    @JvmField
    public var swipe_straight: Boolean? = null

    public fun swipe_straight(swipe_straight: Boolean): Builder {
      this.swipe_straight = swipe_straight
      return this
    }

    public override fun build(): BranEmvEventOnMagFallbackSwipeFailed {
      // Building without setting the flag throws the exception from missingRequiredFields instead
      // of defaulting to false.
      val swipe_straight = this.swipe_straight ?: throw missingRequiredFields(
        this.swipe_straight,
        "swipe_straight"
      )
      return BranEmvEventOnMagFallbackSwipeFailed(
        swipe_straight = swipe_straight,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BranEmvEventOnMagFallbackSwipeFailed> = object :
        ProtoAdapter<BranEmvEventOnMagFallbackSwipeFailed>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranEmvEventOnMagFallbackSwipeFailed::class, 
      "type.googleapis.com/squareup.comms.BranEmvEventOnMagFallbackSwipeFailed", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      public override fun encodedSize(value: BranEmvEventOnMagFallbackSwipeFailed): Int {
        var size = value.unknownFields.size
        // Field 1 as a bool always takes two bytes, one for the tag and one for the value, so the
        // total is the unknown-bytes length plus 2.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.swipe_straight)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: BranEmvEventOnMagFallbackSwipeFailed) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.swipe_straight)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: BranEmvEventOnMagFallbackSwipeFailed) {
        // A reverse writer fills from the end, so the unknown bytes are written first to land
        // after field 1. This gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.swipe_straight)
      }

      public override fun decode(reader: ProtoReader): BranEmvEventOnMagFallbackSwipeFailed {
        // Null marks field 1 as absent. If tag 1 repeats, the last value wins, and other tags are
        // collected into the unknownFields that forEachTag returns.
        var swipe_straight: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> swipe_straight = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BranEmvEventOnMagFallbackSwipeFailed(
          swipe_straight = swipe_straight ?: throw missingRequiredFields(swipe_straight,
              "swipe_straight"),
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes. swipe_straight is kept because it is not marked
      // for redaction.
      public override fun redact(value: BranEmvEventOnMagFallbackSwipeFailed):
          BranEmvEventOnMagFallbackSwipeFailed = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<BranEmvEventOnMagFallbackSwipeFailed> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Kotlin DSL that applies body to a new Builder, so the same required-field check applies.
     */
    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit):
        BranEmvEventOnMagFallbackSwipeFailed = Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
