/*
 * A proto2 message with a required brand, an optional buyer and three optional prompt strings,
 * built on Wire's AndroidMessage. Values come from the constructor, from copy, from the Builder
 * (whose build checks that brand is set), or from ADAPTER.decode. ADAPTER turns a message into
 * bytes and back, and also redacts it. CREATOR parcels the message through those same bytes. Tags
 * that decode does not recognise are kept as unknownFields. Those bytes count in equality and
 * hashing and are written back on encode, so they survive a round trip.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Wire tags skip 4, so the tag and the schemaIndex differ for the last two prompts:
 * prompt_secondary is tag 5 at index 3, and prompt_tertiary is tag 6 at index 4.
 */
class CashAppLocalE2ETipEducateDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val brand: BFDCashAppLocalBrand,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER",
    schemaIndex = 1
  )
  val buyer: BFDCashAppLocalBuyer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  val prompt_primary: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  val prompt_secondary: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  val prompt_tertiary: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalE2ETipEducateDisplayRequest,
    CashAppLocalE2ETipEducateDisplayRequest.Builder>(ADAPTER, unknownFields) {

  /**
   * Carries unknownFields over as well as the named fields, so calling build() on the result gives
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.buyer = buyer
    builder.prompt_primary = prompt_primary
    builder.prompt_secondary = prompt_secondary
    builder.prompt_tertiary = prompt_tertiary
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Returns a new instance rather than changing this one, so the new object computes its own
   * cached hash code.
   */
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    buyer: BFDCashAppLocalBuyer? = this.buyer,
    prompt_primary: String? = this.prompt_primary,
    prompt_secondary: String? = this.prompt_secondary,
    prompt_tertiary: String? = this.prompt_tertiary,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalE2ETipEducateDisplayRequest = CashAppLocalE2ETipEducateDisplayRequest(brand,
      buyer, prompt_primary, prompt_secondary, prompt_tertiary, unknownFields)

  /**
   * Checks unknownFields first, so two messages with identical named fields but different leftover
   * bytes from decoding are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2ETipEducateDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (buyer != other.buyer) return false
    if (prompt_primary != other.prompt_primary) return false
    if (prompt_secondary != other.prompt_secondary) return false
    if (prompt_tertiary != other.prompt_tertiary) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed. A hash that
    // works out to exactly 0 is therefore recomputed on every call. Each step multiplies the
    // running value by 37 and adds the next field's hash, with null counting as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + (buyer?.hashCode() ?: 0)
      result = result * 37 + (prompt_primary?.hashCode() ?: 0)
      result = result * 37 + (prompt_secondary?.hashCode() ?: 0)
      result = result * 37 + (prompt_tertiary?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Leaves out null optional fields, and passes each prompt through sanitize before printing. For
   * example, a message with only a brand and prompt_primary prints as
   * CashAppLocalE2ETipEducateDisplayRequest{brand=..., prompt_primary=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    if (buyer != null) result += """buyer=$buyer"""
    if (prompt_primary != null) result += """prompt_primary=${sanitize(prompt_primary)}"""
    if (prompt_secondary != null) result += """prompt_secondary=${sanitize(prompt_secondary)}"""
    if (prompt_tertiary != null) result += """prompt_tertiary=${sanitize(prompt_tertiary)}"""
    return result.joinToString(prefix = "CashAppLocalE2ETipEducateDisplayRequest{", separator =
        ", ", postfix = "}")
  }

  /**
   * All fields here are nullable, including brand, so a half-filled Builder is allowed; the
   * required-field check happens only in build().
   */
  class Builder : Message.Builder<CashAppLocalE2ETipEducateDisplayRequest, Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    var prompt_primary: String? = null

    @JvmField
    var prompt_secondary: String? = null

    @JvmField
    var prompt_tertiary: String? = null

    fun brand(brand: BFDCashAppLocalBrand?) = apply { this.brand = brand }

    fun buyer(buyer: BFDCashAppLocalBuyer?) = apply { this.buyer = buyer }

    fun prompt_primary(prompt_primary: String?) = apply { this.prompt_primary = prompt_primary }

    fun prompt_secondary(prompt_secondary: String?) = apply { this.prompt_secondary =
        prompt_secondary }

    fun prompt_tertiary(prompt_tertiary: String?) = apply { this.prompt_tertiary = prompt_tertiary }

    override fun build(): CashAppLocalE2ETipEducateDisplayRequest {
      // Throws the exception from missingRequiredFields, naming brand, when brand was never set.
      // The optional fields may stay null.
      val brand = brand ?: throw missingRequiredFields(brand, "brand")
      return CashAppLocalE2ETipEducateDisplayRequest(
        brand = brand,
        buyer = buyer,
        prompt_primary = prompt_primary,
        prompt_secondary = prompt_secondary,
        prompt_tertiary = prompt_tertiary,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalE2ETipEducateDisplayRequest> = object :
        ProtoAdapter<CashAppLocalE2ETipEducateDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2ETipEducateDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2ETipEducateDisplayRequest", 
      PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // Must add up to exactly the bytes encode writes. A null optional field adds 0 through
      // encodedSizeWithTag, and unknownFields adds its raw length.
      override fun encodedSize(value: CashAppLocalE2ETipEducateDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.buyer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt_primary)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.prompt_secondary)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.prompt_tertiary)
        return size
      }

      // Writes fields in ascending tag order and appends unknownFields last.
      override fun encode(writer: ProtoWriter, value: CashAppLocalE2ETipEducateDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_primary)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.prompt_secondary)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.prompt_tertiary)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards. The calls are therefore in
      // the reverse order of the forward encode, which gives the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalE2ETipEducateDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.prompt_tertiary)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.prompt_secondary)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_primary)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      override fun decode(reader: ProtoReader): CashAppLocalE2ETipEducateDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var buyer: BFDCashAppLocalBuyer? = null
        var prompt_primary: String? = null
        var prompt_secondary: String? = null
        var prompt_tertiary: String? = null
        // If a tag appears more than once, the last value read wins. Any other tag, including 4,
        // is read as an unknown field and gathered into the returned unknownFields bytes.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
          2 -> buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
          3 -> prompt_primary = ProtoAdapter.STRING.decode(reader)
          5 -> prompt_secondary = ProtoAdapter.STRING.decode(reader)
          6 -> prompt_tertiary = ProtoAdapter.STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        // Input that lacks tag 1 fails to decode here, just as a Builder without brand fails in
        // build().
        return CashAppLocalE2ETipEducateDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          buyer = buyer,
          prompt_primary = prompt_primary,
          prompt_secondary = prompt_secondary,
          prompt_tertiary = prompt_tertiary,
          unknownFields = unknownFields
        )
      }

      // The prompt strings are kept as they are; only nested messages are redacted.
      override
          // Also drops unknownFields, so bytes that decode kept but did not interpret do not
          // survive redaction.
          fun redact(value: CashAppLocalE2ETipEducateDisplayRequest): CashAppLocalE2ETipEducateDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        buyer = value.buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Writes a parcel by encoding the message with ADAPTER and reads one back by decoding with it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalE2ETipEducateDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the block on a fresh Builder and then calls build(). A block that never sets brand, for
     * example build { prompt_primary = "x" }, throws.
     */
    fun build(body: Builder.() -> Unit): CashAppLocalE2ETipEducateDisplayRequest =
        Builder().apply(body).build()
  }
}
