/*
 * Holds a proto2 message with one required boolean, swipe_straight, and turns it into wire bytes
 * and back through the companion ADAPTER. Instances come from the constructor, from Builder, or
 * from the companion build lambda. The builder paths and decode both throw when swipe_straight was
 * never supplied. Tags the schema does not know are kept in unknownFields, so they survive a
 * decode and re-encode and count in equals and hashCode. CREATOR lets Android parcel the message
 * through the same adapter.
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
 * Immutable message: swipe_straight is non-null, so every instance carries a value, and
 * unknownFields is empty unless given.
 */
class BranMagSwipeEventOnMagSwipeFailed(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
  )
  public val swipe_straight: Boolean,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BranMagSwipeEventOnMagSwipeFailed,
    BranMagSwipeEventOnMagSwipeFailed.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the field and the unknown bytes into a fresh Builder, so later edits to the builder
   * leave this instance unchanged.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.swipe_straight = swipe_straight
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranMagSwipeEventOnMagSwipeFailed) return false
    // Unknown bytes count for equality: two messages with the same swipe_straight but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (swipe_straight != other.swipe_straight) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + swipe_straight.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """swipe_straight=$swipe_straight"""
    return result.joinToString(prefix = "BranMagSwipeEventOnMagSwipeFailed{", separator = ", ",
        postfix = "}")
  }

  /**
   * Fields left out keep their current values; redact relies on this to drop only unknownFields.
   */
  public fun copy(swipe_straight: Boolean = this.swipe_straight,
      unknownFields: ByteString = this.unknownFields): BranMagSwipeEventOnMagSwipeFailed =
      BranMagSwipeEventOnMagSwipeFailed(swipe_straight, unknownFields)

  public class Builder :
      Message.Builder<BranMagSwipeEventOnMagSwipeFailed, Builder>() {
    // Nullable so build can tell a value that was never set from an explicit false.
    public var swipe_straight: Boolean? = null

    public fun swipe_straight(swipe_straight: Boolean): Builder {
      this.swipe_straight = swipe_straight
      return this
    }

    public override fun build(): BranMagSwipeEventOnMagSwipeFailed {
      // Only null fails here; false counts as set.
      val swipe_straight = swipe_straight ?: throw missingRequiredFields(swipe_straight,
          "swipe_straight")
      return BranMagSwipeEventOnMagSwipeFailed(swipe_straight, buildUnknownFields())
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BranMagSwipeEventOnMagSwipeFailed> =
        object : ProtoAdapter<BranMagSwipeEventOnMagSwipeFailed>(
            FieldEncoding.LENGTH_DELIMITED, 
            BranMagSwipeEventOnMagSwipeFailed::class, 
            "type.googleapis.com/squareup.comms.BranMagSwipeEventOnMagSwipeFailed", 
            Syntax.PROTO_2, 
            null, 
            "buyer.proto"
        ) {
          // For example, with no unknown bytes the size is 2: one key byte for tag 1 plus one byte
          // for the boolean.
          public override fun encodedSize(value: BranMagSwipeEventOnMagSwipeFailed): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.swipe_straight)
            return size
          }

          public override fun encode(writer: ProtoWriter, value: BranMagSwipeEventOnMagSwipeFailed):
              Unit {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.swipe_straight)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter fills its output from the end, so the steps run in reverse; the
          // unknown bytes still land after field 1, as in the forward encode.
          public override fun encode(writer: ReverseProtoWriter,
              value: BranMagSwipeEventOnMagSwipeFailed): Unit {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.swipe_straight)
          }

          public override fun decode(reader: ProtoReader): BranMagSwipeEventOnMagSwipeFailed {
            var swipe_straight: Boolean? = null
            // forEachTag reads each tag in turn and gathers every unhandled tag into the returned
            // unknown bytes; if tag 1 appears twice, the later value wins.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> swipe_straight = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Input without tag 1 throws here, so a decoded message always has swipe_straight.
            return BranMagSwipeEventOnMagSwipeFailed(
              swipe_straight = swipe_straight ?: throw missingRequiredFields(swipe_straight,
          "swipe_straight"),
              unknownFields = unknownFields
            )
          }

          // Only the unknown bytes are cleared; swipe_straight passes through unchanged.
          public override fun redact(value: BranMagSwipeEventOnMagSwipeFailed):
              BranMagSwipeEventOnMagSwipeFailed = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

    @JvmField
    public val CREATOR: Parcelable.Creator<BranMagSwipeEventOnMagSwipeFailed> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs body on a new Builder and then calls build, which throws if body left swipe_straight
     * unset.
     */
    public fun build(body: Builder.() -> Unit): BranMagSwipeEventOnMagSwipeFailed {
      val builder = Builder()
      body(builder)
      return builder.build()
    }

    private const val serialVersionUID: Long = 0L
  }
}
