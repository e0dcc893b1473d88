/*
 * Defines an immutable proto2 message with one required boolean, finished, plus preserved unknown
 * fields; the companion ADAPTER serializes it, and CREATOR makes it parcelable on Android. The
 * Builder holds finished as a nullable Boolean, so both build() and decode() can tell when it was
 * never given and throw. newBuilder() and copy() derive modified instances from an existing one.
 * equals and hashCode include the unknown fields, and the hash is cached after its first use.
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
import java.io.IOException

/**
 * finished has no default, so every instance holds an explicit true or false. A false value is
 * still encoded, because a non-null value is always passed to the adapter.
 */
class BranAppleVasEventOnAppleVasFailure(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField val finished: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranAppleVasEventOnAppleVasFailure, BranAppleVasEventOnAppleVasFailure.Builder>(
    ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.finished = finished
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal only when finished matches and their unknown bytes are identical.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranAppleVasEventOnAppleVasFailure) return false
    return unknownFields == other.unknownFields
        && finished == other.finished
  }

  override fun hashCode(): Int {
    // A cached value of 0 means not yet computed, so a real hash of 0 is simply recomputed on each
    // call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + finished.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Always prints exactly one entry, for example
   * BranAppleVasEventOnAppleVasFailure{finished=true}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """finished=$finished"""
    return result.joinToString(prefix = "BranAppleVasEventOnAppleVasFailure{", separator = ", ",
        postfix = "}")
  }

  fun copy(finished: Boolean = this.finished, unknownFields: ByteString = this.unknownFields):
      BranAppleVasEventOnAppleVasFailure = BranAppleVasEventOnAppleVasFailure(finished,
      unknownFields)

  class Builder : Message.Builder<BranAppleVasEventOnAppleVasFailure, Builder>() {
    // Here null means unset, which is distinct from false.
    @JvmField
    var finished: Boolean? = null

    fun finished(finished: Boolean): Builder {
      this.finished = finished
      return this
    }

    override fun build(): BranAppleVasEventOnAppleVasFailure {
      // Throws when finished was never set on this Builder.
      val finished = finished
          ?: throw missingRequiredFields(finished, "finished")
      return BranAppleVasEventOnAppleVasFailure(finished, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranAppleVasEventOnAppleVasFailure> = object :
        ProtoAdapter<BranAppleVasEventOnAppleVasFailure>(
      FieldEncoding.LENGTH_DELIMITED, BranAppleVasEventOnAppleVasFailure::class,
          "type.googleapis.com/squareup.comms.BranAppleVasEventOnAppleVasFailure", Syntax.PROTO_2,
          null, "buyer.proto"
    ) {
      // The tag takes one byte and the boolean varint takes one byte, so the size is 2 plus the
      // length of the unknown bytes.
      override fun encodedSize(value: BranAppleVasEventOnAppleVasFailure): Int {
        var size = value.unknownFields.size
        size += BOOL.encodedSizeWithTag(1, value.finished)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BranAppleVasEventOnAppleVasFailure) {
        BOOL.encodeWithTag(writer, 1, value.finished)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BranAppleVasEventOnAppleVasFailure) {
        writer.writeBytes(value.unknownFields)
        BOOL.encodeWithTag(writer, 1, value.finished)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BranAppleVasEventOnAppleVasFailure {
        var finished: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> finished = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BranAppleVasEventOnAppleVasFailure(
          finished = finished ?: throw missingRequiredFields(finished, "finished"),
          unknownFields = unknownFields
        )
      }

      // Removes only the unknown fields and keeps finished as it is.
      override fun redact(value: BranAppleVasEventOnAppleVasFailure):
          BranAppleVasEventOnAppleVasFailure = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranAppleVasEventOnAppleVasFailure> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs body on a new Builder and then calls build(), as in build { finished(true) }, so it
     * throws if finished is never set.
     */
    inline fun build(body: Builder.() -> Unit): BranAppleVasEventOnAppleVasFailure =
        Builder().apply(body).build()

    private const val serialVersionUID: Long = 0L
  }
}
