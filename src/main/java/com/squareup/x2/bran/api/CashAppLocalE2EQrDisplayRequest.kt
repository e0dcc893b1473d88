/*
 * Holds a proto2 message with one required brand and five optional parts: buyer, card, info block,
 * a nullable flag and a vertical toggle. It also holds the builder and adapter that create it,
 * encode it and decode it. Instances come from the constructor, from Builder or the build DSL,
 * from copy, or from ADAPTER.decode, and each of these paths enforces the required brand. ADAPTER
 * also handles the byte encoding behind CREATOR's parcel support and produces redacted copies.
 * Tags the adapter does not recognise are carried in unknownFields and written back on encode, so
 * they survive a decode and re-encode round trip.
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
import okio.ByteString

/**
 * Instances are immutable: every field is a val. unknownFields holds the raw bytes of unrecognised
 * tags read by decode, and both encode paths write those bytes back out.
 */
public class CashAppLocalE2EQrDisplayRequest(
  brand: BFDCashAppLocalBrand,
  buyer: BFDCashAppLocalBuyer? = null,
  card: BFDCashAppLocalCard? = null,
  info_block: BFDCashAppLocalInfoBlock? = null,
  show_skip_as_close: Boolean? = null,
  vertical_toggle: BFDCashAppLocalVerticalToggle? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalE2EQrDisplayRequest, CashAppLocalE2EQrDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The REQUIRED label matches the non-null constructor parameter, and both Builder.build and
   * ADAPTER.decode throw through missingRequiredFields when brand is absent.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  public val brand: BFDCashAppLocalBrand = brand

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER",
    schemaIndex = 1
  )
  public val buyer: BFDCashAppLocalBuyer? = buyer

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalCard#ADAPTER",
    schemaIndex = 2
  )
  public val card: BFDCashAppLocalCard? = card

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalInfoBlock#ADAPTER",
    schemaIndex = 3
  )
  public val info_block: BFDCashAppLocalInfoBlock? = info_block

  /**
   * Because the field is nullable, an unset flag stays null rather than false. toString leaves it
   * out, and equals treats null and false as different.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4
  )
  public val show_skip_as_close: Boolean? = show_skip_as_close

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalVerticalToggle#ADAPTER",
    schemaIndex = 5
  )
  public val vertical_toggle: BFDCashAppLocalVerticalToggle? = vertical_toggle

  /**
   * Copies every field and the unknown bytes, so calling build() on an unchanged builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.buyer = buyer
    builder.card = card
    builder.info_block = info_block
    builder.show_skip_as_close = show_skip_as_close
    builder.vertical_toggle = vertical_toggle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same known fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2EQrDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (buyer != other.buyer) return false
    if (card != other.card) return false
    if (info_block != other.info_block) return false
    if (show_skip_as_close != other.show_skip_as_close) return false
    if (vertical_toggle != other.vertical_toggle) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode slot, where zero means not yet computed. If the
   * mixed value itself comes out as 0, it is recomputed on each call. Each step multiplies by 37
   * and adds the next field's hash, with 0 for a null field. For example, if every hash were 1,
   * the result would be 1, then 38, then 1407, and so on.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + (buyer?.hashCode() ?: 0)
      result = result * 37 + (card?.hashCode() ?: 0)
      result = result * 37 + (info_block?.hashCode() ?: 0)
      result = result * 37 + (show_skip_as_close?.hashCode() ?: 0)
      result = result * 37 + (vertical_toggle?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Brand is always printed, and the other fields only when non-null. With only brand and card
   * set, the output is CashAppLocalE2EQrDisplayRequest{brand=…, card=…}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    if (buyer != null) result += """buyer=$buyer"""
    if (card != null) result += """card=$card"""
    if (info_block != null) result += """info_block=$info_block"""
    if (show_skip_as_close != null) result += """show_skip_as_close=$show_skip_as_close"""
    if (vertical_toggle != null) result += """vertical_toggle=$vertical_toggle"""
    return result.joinToString(prefix = "CashAppLocalE2EQrDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Any argument left out keeps its current value. Passing null for an optional field clears it,
   * while brand cannot be cleared because its type is non-null.
   */
  public fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    buyer: BFDCashAppLocalBuyer? = this.buyer,
    card: BFDCashAppLocalCard? = this.card,
    info_block: BFDCashAppLocalInfoBlock? = this.info_block,
    show_skip_as_close: Boolean? = this.show_skip_as_close,
    vertical_toggle: BFDCashAppLocalVerticalToggle? = this.vertical_toggle,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalE2EQrDisplayRequest = CashAppLocalE2EQrDisplayRequest(brand, buyer, card,
      info_block, show_skip_as_close, vertical_toggle, unknownFields)

  /**
   * Every builder field is nullable, brand included, so a builder can be filled in any order. The
   * brand requirement is checked only when build() runs.
   */
  public class Builder :
      Message.Builder<CashAppLocalE2EQrDisplayRequest, Builder>() {
    @JvmField
    public var brand: BFDCashAppLocalBrand? = null

    @JvmField
    public var buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    public var card: BFDCashAppLocalCard? = null

    @JvmField
    public var info_block: BFDCashAppLocalInfoBlock? = null

    @JvmField
    public var show_skip_as_close: Boolean? = null

    @JvmField
    public var vertical_toggle: BFDCashAppLocalVerticalToggle? = null

    // Each setter returns the same builder for chaining, and passing null clears the field.
    public fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    public fun buyer(buyer: BFDCashAppLocalBuyer?): Builder {
      this.buyer = buyer
      return this
    }

    public fun card(card: BFDCashAppLocalCard?): Builder {
      this.card = card
      return this
    }

    public fun info_block(info_block: BFDCashAppLocalInfoBlock?): Builder {
      this.info_block = info_block
      return this
    }

    public fun show_skip_as_close(show_skip_as_close: Boolean?): Builder {
      this.show_skip_as_close = show_skip_as_close
      return this
    }

    public fun vertical_toggle(vertical_toggle: BFDCashAppLocalVerticalToggle?): Builder {
      this.vertical_toggle = vertical_toggle
      return this
    }

    // Fails if brand was never set. Unknown bytes added through addUnknownFields, as newBuilder
    // does, are carried into the new message.
    override fun build(): CashAppLocalE2EQrDisplayRequest = CashAppLocalE2EQrDisplayRequest(
      brand = brand ?: throw missingRequiredFields(brand, "brand"),
      buyer = buyer,
      card = card,
      info_block = info_block,
      show_skip_as_close = show_skip_as_close,
      vertical_toggle = vertical_toggle,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The LENGTH_DELIMITED encoding is what lets this message be nested inside other messages. The
     * last two arguments give the proto2 syntax and the schema file path.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalE2EQrDisplayRequest> = object :
        ProtoAdapter<CashAppLocalE2EQrDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2EQrDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2EQrDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // Sums the unknown bytes and each tagged field. Null optional fields add nothing, matching
      // what encode writes, so this total must stay in step with both encode methods.
      override fun encodedSize(value: CashAppLocalE2EQrDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.buyer)
        size += BFDCashAppLocalCard.ADAPTER.encodedSizeWithTag(3, value.card)
        size += BFDCashAppLocalInfoBlock.ADAPTER.encodedSizeWithTag(4, value.info_block)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.show_skip_as_close)
        size += BFDCashAppLocalVerticalToggle.ADAPTER.encodedSizeWithTag(6, value.vertical_toggle)
        return size
      }

      // Writes tags 1 to 6 in ascending order and then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: CashAppLocalE2EQrDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalCard.ADAPTER.encodeWithTag(writer, 3, value.card)
        BFDCashAppLocalInfoBlock.ADAPTER.encodeWithTag(writer, 4, value.info_block)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_skip_as_close)
        BFDCashAppLocalVerticalToggle.ADAPTER.encodeWithTag(writer, 6, value.vertical_toggle)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the calls run in the opposite order.
      // Writing the unknown bytes first places them last, which gives the same layout as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalE2EQrDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        BFDCashAppLocalVerticalToggle.ADAPTER.encodeWithTag(writer, 6, value.vertical_toggle)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_skip_as_close)
        BFDCashAppLocalInfoBlock.ADAPTER.encodeWithTag(writer, 4, value.info_block)
        BFDCashAppLocalCard.ADAPTER.encodeWithTag(writer, 3, value.card)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Every local starts as null, and a tag that appears more than once overwrites the value
      // read earlier. Unrecognised tags pass to readUnknownField, and forEachTag returns them as
      // the unknownFields bytes.
      override fun decode(reader: ProtoReader): CashAppLocalE2EQrDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var buyer: BFDCashAppLocalBuyer? = null
        var card: BFDCashAppLocalCard? = null
        var info_block: BFDCashAppLocalInfoBlock? = null
        var show_skip_as_close: Boolean? = null
        var vertical_toggle: BFDCashAppLocalVerticalToggle? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            3 -> card = BFDCashAppLocalCard.ADAPTER.decode(reader)
            4 -> info_block = BFDCashAppLocalInfoBlock.ADAPTER.decode(reader)
            5 -> show_skip_as_close = ProtoAdapter.BOOL.decode(reader)
            6 -> vertical_toggle = BFDCashAppLocalVerticalToggle.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Brand is checked only after the whole stream is read, so input with no tag 1 throws
        // here.
        return CashAppLocalE2EQrDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          buyer = buyer,
          card = card,
          info_block = info_block,
          show_skip_as_close = show_skip_as_close,
          vertical_toggle = vertical_toggle,
          unknownFields = unknownFields
        )
      }

      // Nested messages are passed through their own adapters' redact, and null optional fields
      // stay null. show_skip_as_close is not passed, so copy keeps its value. Unknown bytes are
      // dropped because their contents cannot be inspected.
      override fun redact(value: CashAppLocalE2EQrDisplayRequest): CashAppLocalE2EQrDisplayRequest =
          value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        buyer = value.buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        card = value.card?.let(BFDCashAppLocalCard.ADAPTER::redact),
        info_block = value.info_block?.let(BFDCashAppLocalInfoBlock.ADAPTER::redact),
        vertical_toggle = value.vertical_toggle?.let(BFDCashAppLocalVerticalToggle.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Creates instances from parcels by decoding the bytes with ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalE2EQrDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the lambda on a fresh Builder and then calls build(), so leaving brand unset in the
     * lambda throws here.
     */
    public fun build(body: Builder.() -> Unit): CashAppLocalE2EQrDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
