/*
 * Defines a Wire proto2 message that carries the content of one display request: a required brand,
 * an optional buyer, two required header strings, an optional action label, a timer in
 * milliseconds, an info string and an optional animated cash delta. Instances are immutable.
 * Callers either construct them directly or fill a Builder, whose build() rejects absent required
 * fields. The companion ADAPTER turns messages into bytes and back, and measures and redacts them.
 * Tags it does not recognise are kept in unknownFields and written out again on encode. CREATOR
 * routes Android Parcel transport through that same ADAPTER.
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
 * Required fields are non-null constructor parameters, so a message cannot exist without brand and
 * both headers. Optional fields default to null, meaning absent on the wire, and unknownFields
 * defaults to no extra bytes.
 */
class CashAppLocalE2EInfoDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  val brand: BFDCashAppLocalBrand,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER"
  )
  val buyer: BFDCashAppLocalBuyer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val prompt_header_primary: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val prompt_header_secondary: String,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val action_primary_label: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val action_timer_duration_ms: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val prompt_info: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalAnimatedLocalCash#ADAPTER"
  )
  val local_cash_delta: BFDCashAppLocalAnimatedLocalCash? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalE2EInfoDisplayRequest, CashAppLocalE2EInfoDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknownFields included, so calling build() on the result straight away
   * yields a message equal to this one. Clearing a required field on the builder makes build()
   * throw.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.buyer = buyer
    builder.prompt_header_primary = prompt_header_primary
    builder.prompt_header_secondary = prompt_header_secondary
    builder.action_primary_label = action_primary_label
    builder.action_timer_duration_ms = action_timer_duration_ms
    builder.prompt_info = prompt_info
    builder.local_cash_delta = local_cash_delta
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different unrecognised tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2EInfoDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (buyer != other.buyer) return false
    if (prompt_header_primary != other.prompt_header_primary) return false
    if (prompt_header_secondary != other.prompt_header_secondary) return false
    if (action_primary_label != other.action_primary_label) return false
    if (action_timer_duration_ms != other.action_timer_duration_ms) return false
    if (prompt_info != other.prompt_info) return false
    if (local_cash_delta != other.local_cash_delta) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode property, where 0 means not yet computed; a
   * hash that genuinely works out to 0 is recomputed on every call. Each step multiplies the
   * running value by 37 and adds the next field's hash, with Int overflow wrapping silently. An
   * absent optional adds 0, so for h = unknownFields hash and b = brand hash, an absent buyer
   * leaves h*37+b followed only by *37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + (buyer?.hashCode() ?: 0)
      result = result * 37 + prompt_header_primary.hashCode()
      result = result * 37 + prompt_header_secondary.hashCode()
      result = result * 37 + (action_primary_label?.hashCode() ?: 0)
      result = result * 37 + (action_timer_duration_ms?.hashCode() ?: 0)
      result = result * 37 + (prompt_info?.hashCode() ?: 0)
      result = result * 37 + (local_cash_delta?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Required fields always appear, while optionals appear only when non-null. With only the
   * required fields set the output looks like CashAppLocalE2EInfoDisplayRequest{brand=…,
   * prompt_header_primary=…, prompt_header_secondary=…}. String values pass through sanitize
   * first.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "brand=$brand"
    if (buyer != null) result += "buyer=$buyer"
    result += "prompt_header_primary=${sanitize(prompt_header_primary)}"
    result += "prompt_header_secondary=${sanitize(prompt_header_secondary)}"
    if (action_primary_label != null) result += "action_primary_label=${sanitize(action_primary_label)}"
    if (action_timer_duration_ms != null) result += "action_timer_duration_ms=$action_timer_duration_ms"
    if (prompt_info != null) result +=
        "prompt_info=${sanitize(prompt_info)}"
    if (local_cash_delta != null) result += "local_cash_delta=$local_cash_delta"
    return result.joinToString(prefix = "CashAppLocalE2EInfoDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only what changes; redact relies
   * on this to replace nested messages and blank unknownFields while keeping the strings.
   */
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    buyer: BFDCashAppLocalBuyer? = this.buyer,
    prompt_header_primary: String = this.prompt_header_primary,
    prompt_header_secondary: String = this.prompt_header_secondary,
    action_primary_label: String? = this.action_primary_label,
    action_timer_duration_ms: Int? = this.action_timer_duration_ms,
    prompt_info: String? = this.prompt_info,
    local_cash_delta: BFDCashAppLocalAnimatedLocalCash? = this.local_cash_delta,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalE2EInfoDisplayRequest = CashAppLocalE2EInfoDisplayRequest(brand, buyer, prompt_header_primary,
      prompt_header_secondary, action_primary_label, action_timer_duration_ms, prompt_info,
      local_cash_delta, unknownFields)

  /**
   * Every builder field is nullable so a partly filled builder can exist; required-ness is checked
   * only in build(). Setters return the builder for chaining.
   */
  class Builder : Message.Builder<CashAppLocalE2EInfoDisplayRequest, Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    var prompt_header_primary: String? = null

    @JvmField
    var prompt_header_secondary: String? = null

    @JvmField
    var action_primary_label: String? = null

    @JvmField
    var action_timer_duration_ms: Int? = null

    @JvmField
    var prompt_info: String? = null

    @JvmField
    var local_cash_delta: BFDCashAppLocalAnimatedLocalCash? = null

    fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    fun buyer(buyer: BFDCashAppLocalBuyer?): Builder {
      this.buyer = buyer
      return this
    }

    // Unlike the optional setters this accepts only a non-null String, but the @JvmField property
    // can still be set to null directly, and build() then throws.
    fun prompt_header_primary(prompt_header_primary: String): Builder {
      this.prompt_header_primary = prompt_header_primary
      return this
    }

    fun prompt_header_secondary(prompt_header_secondary: String): Builder {
      this.prompt_header_secondary = prompt_header_secondary
      return this
    }

    fun action_primary_label(action_primary_label: String?): Builder {
      this.action_primary_label = action_primary_label
      return this
    }

    fun action_timer_duration_ms(action_timer_duration_ms: Int?): Builder {
      this.action_timer_duration_ms = action_timer_duration_ms
      return this
    }

    fun prompt_info(prompt_info: String?): Builder {
      this.prompt_info = prompt_info
      return this
    }

    fun local_cash_delta(local_cash_delta: BFDCashAppLocalAnimatedLocalCash?): Builder {
      this.local_cash_delta = local_cash_delta
      return this
    }

    // Required fields are checked in the order brand, prompt_header_primary,
    // prompt_header_secondary, and the first missing one raises the exception produced by
    // missingRequiredFields. Unknown bytes added through addUnknownFields are gathered by
    // buildUnknownFields.
    override fun build(): CashAppLocalE2EInfoDisplayRequest {
      val brand = brand ?: throw missingRequiredFields(brand, "brand")
      val buyer = buyer
      val prompt_header_primary = prompt_header_primary ?: throw missingRequiredFields(prompt_header_primary, "prompt_header_primary")
      val prompt_header_secondary = prompt_header_secondary ?: throw missingRequiredFields(prompt_header_secondary, "prompt_header_secondary")
      val action_primary_label = action_primary_label
      val action_timer_duration_ms = action_timer_duration_ms
      val prompt_info = prompt_info
      val local_cash_delta = local_cash_delta
      return CashAppLocalE2EInfoDisplayRequest(
        brand = brand,
        buyer = buyer,
        prompt_header_primary = prompt_header_primary,
        prompt_header_secondary = prompt_header_secondary,
        action_primary_label = action_primary_label,
        action_timer_duration_ms = action_timer_duration_ms,
        prompt_info = prompt_info,
        local_cash_delta = local_cash_delta,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire type used when this message is nested in another, and the type
     * URL and proto path identify it. PROTO_2 syntax means presence is tracked by null rather than
     * by default values.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalE2EInfoDisplayRequest> = object : ProtoAdapter<CashAppLocalE2EInfoDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2EInfoDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2EInfoDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // Absent optionals add nothing to the total, and unknown bytes count at their raw length.
      // For example, prompt_header_primary "Hi" costs one key byte ((3<<3)|2 = 26), one length
      // byte and two data bytes, 4 in total.
      override fun encodedSize(value: CashAppLocalE2EInfoDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.buyer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt_header_primary)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.prompt_header_secondary)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.action_primary_label)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.action_timer_duration_ms)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.prompt_info)
        size += BFDCashAppLocalAnimatedLocalCash.ADAPTER.encodedSizeWithTag(8, value.local_cash_delta)
        return size
      }

      // Fields are written in ascending tag order, then the preserved unknown bytes, so
      // round-tripping keeps data this class does not model.
      override fun encode(writer: ProtoWriter, value: CashAppLocalE2EInfoDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_header_primary)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prompt_header_secondary)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.action_primary_label)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.action_timer_duration_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.prompt_info)
        BFDCashAppLocalAnimatedLocalCash.ADAPTER.encodeWithTag(writer, 8, value.local_cash_delta)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so steps run in the mirror order of the
      // forward encode: unknown bytes first, then tag 8 down to tag 1. The resulting byte layout
      // matches the forward writer.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalE2EInfoDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        BFDCashAppLocalAnimatedLocalCash.ADAPTER.encodeWithTag(writer, 8, value.local_cash_delta)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.prompt_info)
        ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.action_timer_duration_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.action_primary_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prompt_header_secondary)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_header_primary)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Fields start as null so absence can be detected after the whole input is read. Required
      // fields are checked only once every tag has been consumed.
      override fun decode(reader: ProtoReader): CashAppLocalE2EInfoDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var buyer: BFDCashAppLocalBuyer? = null
        var prompt_header_primary: String? = null
        var prompt_header_secondary: String? = null
        var action_primary_label: String? = null
        var action_timer_duration_ms: Int? = null
        var prompt_info: String? = null
        var local_cash_delta: BFDCashAppLocalAnimatedLocalCash? = null
        // forEachTag hands each tag to the block and returns the bytes collected by
        // readUnknownField. A tag that repeats simply replaces the earlier value, so the last
        // occurrence wins, nested messages included.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            3 -> prompt_header_primary = ProtoAdapter.STRING.decode(reader)
            4 -> prompt_header_secondary = ProtoAdapter.STRING.decode(reader)
            5 -> action_primary_label = ProtoAdapter.STRING.decode(reader)
            // UINT32 decodes into a Kotlin Int, so a duration of 2^31 ms or more arrives as a
            // negative number.
            6 -> action_timer_duration_ms = ProtoAdapter.UINT32.decode(reader)
            7 -> prompt_info = ProtoAdapter.STRING.decode(reader)
            8 -> local_cash_delta = BFDCashAppLocalAnimatedLocalCash.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing brand or header string throws here instead of producing a message with null
        // required fields.
        return CashAppLocalE2EInfoDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          buyer = buyer,
          prompt_header_primary = prompt_header_primary ?: throw missingRequiredFields(prompt_header_primary, "prompt_header_primary"),
          prompt_header_secondary = prompt_header_secondary ?: throw missingRequiredFields(prompt_header_secondary, "prompt_header_secondary"),
          action_primary_label = action_primary_label,
          action_timer_duration_ms = action_timer_duration_ms,
          prompt_info = prompt_info,
          local_cash_delta = local_cash_delta,
          unknownFields = unknownFields
        )
      }

      // Nested messages are passed through their own adapters' redact, with optionals redacted
      // only when present. The string and timer fields are kept as they are. Unknown fields are
      // dropped entirely because their contents cannot be inspected.
      override fun redact(value: CashAppLocalE2EInfoDisplayRequest): CashAppLocalE2EInfoDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        buyer = value.buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        local_cash_delta = value.local_cash_delta?.let(BFDCashAppLocalAnimatedLocalCash.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling writes the ADAPTER encoding and unparcelling decodes it, so the same
     * required-field rules apply across process boundaries.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalE2EInfoDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Builder().apply(body).build() lets Kotlin callers write build { brand = b;
     * prompt_header_primary = "A"; prompt_header_secondary = "B" }. Omitting any of those three
     * still throws.
     */
    inline fun build(body: Builder.() -> Unit): CashAppLocalE2EInfoDisplayRequest = Builder()
        .apply(body).build()
  }
}
