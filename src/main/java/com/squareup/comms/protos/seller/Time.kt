/*
 * Carries a point in time as a millisecond count plus a required time zone string, in a proto2
 * message that also keeps the bytes of fields it does not recognize. The companion ADAPTER encodes
 * the count as a fixed 8-byte value and the zone as a length-prefixed string. It decodes either
 * order of tags and keeps the rest as unknown bytes. CREATOR parcels through the same adapter. The
 * Builder holds nullable values until build() checks that both were set, and equality, hashing,
 * copy and redact all work from the two fields plus the unknown bytes.
 */
package com.squareup.comms.protos.seller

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * FIXED64 means time_in_millis always takes 8 bytes on the wire whatever its magnitude, and
 * negative values are stored as their two's-complement bits.
 */
class Time(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED64",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  val time_in_millis: Long,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1,
  )
  val time_zone: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Time, Time.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so newBuilder().build() equals this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.time_in_millis = time_in_millis
    builder.time_zone = time_zone
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Time) return false
    // Unknown bytes take part in equality, so otherwise identical times with different
    // unrecognized data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (time_in_millis != other.time_in_millis) return false
    if (time_zone != other.time_zone) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field; a computed value of 0 cannot be told from "not
    // cached" and is recomputed each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Long.hashCode folds the high and low 32 bits together before mixing with the multiplier
      // 37.
      result = result * 37 + time_in_millis.hashCode()
      result = result * 37 + time_zone.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The millisecond value is printed as is; only the zone string goes through sanitize, and
    // unknown fields are omitted.
    result += """time_in_millis=$time_in_millis"""
    result += """time_zone=${sanitize(time_zone)}"""
    return result.joinToString(prefix = "Time{", separator = ", ", postfix = "}")
  }

  fun copy(
    time_in_millis: Long = this.time_in_millis,
    time_zone: String = this.time_zone,
    unknownFields: ByteString = this.unknownFields,
  ): Time = Time(time_in_millis, time_zone, unknownFields)

  class Builder : Message.Builder<Time, Builder>() {
    // A boxed Long? lets an unset value be told apart from an explicit 0.
    @JvmField
    var time_in_millis: Long? = null

    @JvmField
    var time_zone: String? = null

    fun time_in_millis(time_in_millis: Long): Builder = apply {
      this.time_in_millis = time_in_millis
    }

    fun time_zone(time_zone: String): Builder = apply {
      this.time_zone = time_zone
    }

    // Throws if either field is still null; a time_in_millis of 0 counts as set.
    override fun build(): Time {
      return Time(
        time_in_millis = time_in_millis ?:
            throw missingRequiredFields(time_in_millis, "time_in_millis"),
        time_zone = time_zone ?: throw missingRequiredFields(time_zone, "time_zone"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Time> = object : ProtoAdapter<Time>(
      FieldEncoding.LENGTH_DELIMITED, 
      Time::class, 
      "type.googleapis.com/squareup.comms.Time", 
      Syntax.PROTO_2, 
      null, 
      "seller-misc.proto"
    ) {
      // Tag 1 is always 1 tag byte + 8 value bytes = 9; zone "UTC" adds 1 + 1 + 3 = 5, giving 14
      // before unknown bytes.
      override fun encodedSize(value: Time): Int { var size = value.unknownFields.size
        size += ProtoAdapter.FIXED64.encodedSizeWithTag(1, value.time_in_millis)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.time_zone)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Time) { ProtoAdapter.FIXED64.encodeWithTag(writer, 1, value.time_in_millis)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.time_zone)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so writing unknown bytes, tag 2, then tag 1
      // produces the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Time) { writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.time_zone)
        ProtoAdapter.FIXED64.encodeWithTag(writer, 1, value.time_in_millis)
      }

      // A repeated tag keeps its last value, and forEachTag gathers unrecognized tags into
      // unknownFields.
      override fun decode(reader: ProtoReader): Time { var time_in_millis: Long? = null
        var time_zone: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> time_in_millis = ProtoAdapter.FIXED64.decode(reader)
            2 -> time_zone = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input lacking tag 1 or 2 makes decoding throw instead of returning a partial Time.
        return Time(
          time_in_millis = time_in_millis ?:
              throw missingRequiredFields(time_in_millis, "time_in_millis"),
          time_zone = time_zone ?: throw missingRequiredFields(time_zone, "time_zone"),
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared; both declared fields carry no redaction mark and are
      // kept.
      override fun redact(value: Time): Time = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support writes and reads the message through ADAPTER's encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Time> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body on a fresh Builder and then build(), so an unset field throws here too.
     */
    inline fun build(body: Builder.() -> Unit): Time = Builder().apply(body).build()
  }
}
