/*
 * Defines an immutable protobuf message for an animated local cash display: two required strings
 * for the starting and ending amounts, plus an optional increment amount, increment description
 * and initial duration. Instances come from the constructor, from `copy`, from the nested
 * `Builder` (or the `build { }` helper), or from `ADAPTER.decode`. `ADAPTER` handles the wire
 * bytes, and `CREATOR` reuses it for Android parcels. Tags the schema does not know about are kept
 * in `unknownFields`, so they survive a decode and re-encode round trip.
 */
package com.squareup.x2.bran.api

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
 * Tags 1 and 2 are non-null here, so a message without them cannot exist; tags 3 to 5 default to
 * null and are then left out of the encoding entirely.
 */
class BFDCashAppLocalAnimatedLocalCash(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  val amount_initial: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
  )
  val amount_final: String,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  val amount_increment: String? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3
  )
  val increment_description: String? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      schemaIndex = 4
  )
  val initial_duration_ms: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BFDCashAppLocalAnimatedLocalCash, BFDCashAppLocalAnimatedLocalCash.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including unknown fields, so calling `build()` on the returned builder
   * without changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount_initial = amount_initial
    builder.amount_final = amount_final
    builder.amount_increment = amount_increment
    builder.increment_description = increment_description
    builder.initial_duration_ms = initial_duration_ms
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same known values but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BFDCashAppLocalAnimatedLocalCash) return false
    if (unknownFields != other.unknownFields) return false
    if (amount_initial != other.amount_initial) return false
    if (amount_final != other.amount_final) return false
    if (amount_increment != other.amount_increment) return false
    if (increment_description != other.increment_description) return false
    if (initial_duration_ms != other.initial_duration_ms) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited `hashCode` field, with 0 meaning "not yet computed"; if
    // the real hash happens to be 0, it is simply recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount_initial.hashCode()
      result = result * 37 + amount_final.hashCode()
      result = result * 37 + (amount_increment?.hashCode() ?: 0)
      result = result * 37 + (increment_description?.hashCode() ?: 0)
      result = result * 37 + (initial_duration_ms?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null optional fields are omitted rather than printed as null. String values pass through
   * `sanitize` before being placed into the `BFDCashAppLocalAnimatedLocalCash{...}` text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amount_initial=${sanitize(amount_initial)}"""
    result += """amount_final=${sanitize(amount_final)}"""
    if (amount_increment != null) result += """amount_increment=${sanitize(amount_increment)}"""
    if (increment_description != null) result += """increment_description=${sanitize(increment_description)}"""
    if (initial_duration_ms != null) result += """initial_duration_ms=$initial_duration_ms"""
    return result.joinToString(prefix = "BFDCashAppLocalAnimatedLocalCash{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument not given keeps the current value, which gives a shallow, field-by-field
   * replacement.
   */
  fun copy(
    amount_initial: String = this.amount_initial,
    amount_final: String = this.amount_final,
    amount_increment: String? = this.amount_increment,
    increment_description: String? = this.increment_description,
    initial_duration_ms: Int? = this.initial_duration_ms,
    unknownFields: ByteString = this.unknownFields
  ): BFDCashAppLocalAnimatedLocalCash = BFDCashAppLocalAnimatedLocalCash(amount_initial, amount_final,
      amount_increment, increment_description, initial_duration_ms, unknownFields)

  /**
   * Every builder field is nullable, including the required ones, so a partially filled builder is
   * valid until `build()` checks it.
   */
  class Builder :
      Message.Builder<BFDCashAppLocalAnimatedLocalCash, Builder>() {
    @JvmField
    var amount_initial: String? = null

    @JvmField
    var amount_final: String? = null

    @JvmField
    var amount_increment: String? = null

    @JvmField
    var increment_description: String? = null

    @JvmField
    var initial_duration_ms: Int? = null

    fun amount_initial(amount_initial: String): Builder {
      this.amount_initial = amount_initial
      return this
    }

    fun amount_final(amount_final: String): Builder {
      this.amount_final = amount_final
      return this
    }

    fun amount_increment(amount_increment: String?): Builder {
      this.amount_increment = amount_increment
      return this
    }

    fun increment_description(increment_description: String?): Builder {
      this.increment_description = increment_description
      return this
    }

    fun initial_duration_ms(initial_duration_ms: Int?): Builder {
      this.initial_duration_ms = initial_duration_ms
      return this
    }

    // Throws if either required amount was never set; the optional fields pass through as null.
    override fun build(): BFDCashAppLocalAnimatedLocalCash {
      val amount_initial = this.amount_initial ?: throw missingRequiredFields(this.amount_initial,
          "amount_initial")
      val amount_final = this.amount_final ?: throw missingRequiredFields(this.amount_final, "amount_final")
      return BFDCashAppLocalAnimatedLocalCash(amount_initial, amount_final, amount_increment,
          increment_description, initial_duration_ms, buildUnknownFields())
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Encodes as a length-delimited proto2 message under the given type URL; `decode` enforces the
     * two required tags the same way `Builder.build` does.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BFDCashAppLocalAnimatedLocalCash> = object :
        ProtoAdapter<BFDCashAppLocalAnimatedLocalCash>(
      FieldEncoding.LENGTH_DELIMITED, 
      BFDCashAppLocalAnimatedLocalCash::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.BFDCashAppLocalAnimatedLocalCash", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_elements.proto"
    ) {
      // Must agree byte for byte with `encode`. Null optional fields add nothing, because the
      // STRING and UINT32 adapters write nothing for null. Example: `amount_initial = "5"` takes 3
      // bytes (one key byte, one length byte, one data byte), and `initial_duration_ms = 1500`
      // takes 3 bytes (one key byte, two varint bytes).
      override fun encodedSize(value: BFDCashAppLocalAnimatedLocalCash): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.amount_initial)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.amount_final)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.amount_increment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.increment_description)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.initial_duration_ms)
        return size
      }

      // Fields are written in ascending tag order, followed by the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: BFDCashAppLocalAnimatedLocalCash) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount_initial)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amount_final)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amount_increment)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.increment_description)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.initial_duration_ms)
        writer.writeBytes(value.unknownFields)
      }

      // `ReverseProtoWriter` builds output from the end backwards, so the steps run in the exact
      // reverse of the forward `encode`. The resulting bytes therefore come out in the same order:
      // tags 1 to 5, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: BFDCashAppLocalAnimatedLocalCash) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.initial_duration_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.increment_description)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amount_increment)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amount_final)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount_initial)
      }

      // Each local starts as null and keeps the last value read for its tag, so a repeated tag
      // overwrites an earlier one. Unrecognised tags are collected by `forEachTag` into the
      // returned unknown-field bytes.
      override fun decode(reader: ProtoReader): BFDCashAppLocalAnimatedLocalCash {
        var amount_initial: String? = null
        var amount_final: String? = null
        var amount_increment: String? = null
        var increment_description: String? = null
        var initial_duration_ms: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount_initial = ProtoAdapter.STRING.decode(reader)
            2 -> amount_final = ProtoAdapter.STRING.decode(reader)
            3 -> amount_increment = ProtoAdapter.STRING.decode(reader)
            4 -> increment_description = ProtoAdapter.STRING.decode(reader)
            5 -> initial_duration_ms = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A stream missing tag 1 or tag 2 fails here with the missing field's name, instead of
        // producing a message.
        return BFDCashAppLocalAnimatedLocalCash(
          amount_initial = amount_initial ?: throw missingRequiredFields(amount_initial,
              "amount_initial"),
          amount_final = amount_final ?: throw missingRequiredFields(amount_final, "amount_final"),
          amount_increment = amount_increment,
          increment_description = increment_description,
          initial_duration_ms = initial_duration_ms,
          unknownFields = unknownFields
        )
      }

      // No field is stripped except the unknown fields, so redaction keeps every amount and
      // description as it is.
      override fun redact(value: BFDCashAppLocalAnimatedLocalCash): BFDCashAppLocalAnimatedLocalCash = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support goes through `ADAPTER`, so a parcelled message carries the same bytes as its
     * protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BFDCashAppLocalAnimatedLocalCash> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the block on a fresh `Builder` and then calls `build()`, so the same required-field
     * check applies; for example, `build { amount_initial = "1" }` throws because `amount_final`
     * was not set.
     */
    fun build(body: Builder.() -> Unit): BFDCashAppLocalAnimatedLocalCash {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
