/*
 * A Wire proto2 message for a display request that holds a required brand and an optional buyer,
 * card, info block and show_skip flag. Instances are immutable. Builder collects the fields in any
 * order, and its build() rejects a missing brand. The companion ADAPTER turns instances into bytes
 * and back and produces redacted copies. CREATOR and the DSL-style build both go through ADAPTER
 * and Builder, so byte layout and the required-field check live in one place.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Brand is the only non-null field. For every other field, null means absent on the wire.
 * unknownFields holds the bytes of any tags this class does not know, so a decode followed by an
 * encode keeps them.
 */
class CashAppLocalE2ECardRaisedDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  val brand: BFDCashAppLocalBrand,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val buyer: BFDCashAppLocalBuyer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalCard#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  val card: BFDCashAppLocalCard? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalInfoBlock#ADAPTER",
    schemaIndex = 3
  )
  @JvmField
  val info_block: BFDCashAppLocalInfoBlock? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4
  )
  @JvmField
  val show_skip: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalE2ECardRaisedDisplayRequest,
    CashAppLocalE2ECardRaisedDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknownFields included, so calling build() on an untouched builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.buyer = buyer
    builder.card = card
    builder.info_block = info_block
    builder.show_skip = show_skip
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared too, so two messages with the same known fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2ECardRaisedDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (buyer != other.buyer) return false
    if (card != other.card) return false
    if (info_block != other.info_block) return false
    if (show_skip != other.show_skip) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode property is a cache in which 0 means not yet computed. Each step multiplies by
    // 37 and adds the next field's hash, with a null field adding 0. A message whose real hash is
    // 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + (buyer?.hashCode() ?: 0)
      result = result * 37 + (card?.hashCode() ?: 0)
      result = result * 37 + (info_block?.hashCode() ?: 0)
      result = result * 37 + (show_skip?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Brand is always printed, while null optional fields and unknownFields are left out. A message
   * with only a brand set prints as CashAppLocalE2ECardRaisedDisplayRequest{brand=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    if (buyer != null) result += """buyer=$buyer"""
    if (card != null) result += """card=$card"""
    if (info_block != null) result += """info_block=$info_block"""
    if (show_skip != null) result += """show_skip=$show_skip"""
    return result.joinToString(prefix = "CashAppLocalE2ECardRaisedDisplayRequest{", separator =
        ", ", postfix = "}")
  }

  /**
   * Any argument that is not given keeps this message's value, including unknownFields. redact
   * depends on this to change only the fields it names.
   */
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    buyer: BFDCashAppLocalBuyer? = this.buyer,
    card: BFDCashAppLocalCard? = this.card,
    info_block: BFDCashAppLocalInfoBlock? = this.info_block,
    show_skip: Boolean? = this.show_skip,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalE2ECardRaisedDisplayRequest = CashAppLocalE2ECardRaisedDisplayRequest(brand,
      buyer, card, info_block, show_skip, unknownFields)

  /**
   * Every field here is nullable, brand included, so it can be set in any order or cleared. The
   * required-field check happens only in build().
   */
  class Builder :
      Message.Builder<CashAppLocalE2ECardRaisedDisplayRequest,
      CashAppLocalE2ECardRaisedDisplayRequest.Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    var card: BFDCashAppLocalCard? = null

    @JvmField
    var info_block: BFDCashAppLocalInfoBlock? = null

    @JvmField
    var show_skip: Boolean? = null

    // Each setter returns the same builder so calls can be chained. Passing null clears the field.
    fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    fun buyer(buyer: BFDCashAppLocalBuyer?): Builder {
      this.buyer = buyer
      return this
    }

    fun card(card: BFDCashAppLocalCard?): Builder {
      this.card = card
      return this
    }

    fun info_block(info_block: BFDCashAppLocalInfoBlock?): Builder {
      this.info_block = info_block
      return this
    }

    fun show_skip(show_skip: Boolean?): Builder {
      this.show_skip = show_skip
      return this
    }

    @Suppress("UNCHECKED_CAST")
    override fun build(): CashAppLocalE2ECardRaisedDisplayRequest {
      // If brand was never set, missingRequiredFields builds an exception that names "brand" and
      // it is thrown. Optional fields pass through even when null.
      val brand = brand ?: throw missingRequiredFields(brand, "brand")
      return CashAppLocalE2ECardRaisedDisplayRequest(
        brand = brand,
        buyer = buyer,
        card = card,
        info_block = info_block,
        show_skip = show_skip,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * The type URL and proto path identify this message to Wire. LENGTH_DELIMITED means it is
     * written as a length prefix followed by its bytes when nested in another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalE2ECardRaisedDisplayRequest> = object :
        ProtoAdapter<CashAppLocalE2ECardRaisedDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2ECardRaisedDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2ECardRaisedDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      override fun encodedSize(value: CashAppLocalE2ECardRaisedDisplayRequest): Int {
        // The size is the unknown bytes plus each field's tag and payload size. A null optional
        // field adds 0, so with only brand set the size is the brand field plus any unknown bytes.
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.buyer)
        size += BFDCashAppLocalCard.ADAPTER.encodedSizeWithTag(3, value.card)
        size += BFDCashAppLocalInfoBlock.ADAPTER.encodedSizeWithTag(4, value.info_block)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.show_skip)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // last.
      override fun encode(writer: ProtoWriter, value: CashAppLocalE2ECardRaisedDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalCard.ADAPTER.encodeWithTag(writer, 3, value.card)
        BFDCashAppLocalInfoBlock.ADAPTER.encodeWithTag(writer, 4, value.info_block)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_skip)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the calls run from last to
      // first. The final bytes are therefore in the same order the forward encoder produces: tags
      // 1 to 5, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter,
          value: CashAppLocalE2ECardRaisedDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_skip)
        BFDCashAppLocalInfoBlock.ADAPTER.encodeWithTag(writer, 4, value.info_block)
        BFDCashAppLocalCard.ADAPTER.encodeWithTag(writer, 3, value.card)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // All locals start as null. forEachTag reads tags until the message ends and returns the
      // bytes of tags that were handed to readUnknownField. If a tag appears more than once, the
      // later value replaces the earlier one.
      override fun decode(reader: ProtoReader): CashAppLocalE2ECardRaisedDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var buyer: BFDCashAppLocalBuyer? = null
        var card: BFDCashAppLocalCard? = null
        var info_block: BFDCashAppLocalInfoBlock? = null
        var show_skip: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            3 -> card = BFDCashAppLocalCard.ADAPTER.decode(reader)
            4 -> info_block = BFDCashAppLocalInfoBlock.ADAPTER.decode(reader)
            5 -> show_skip = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The brand check runs only after the whole input has been read, so input without tag 1
        // fails here rather than part-way through.
        return CashAppLocalE2ECardRaisedDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          buyer = buyer,
          card = card,
          info_block = info_block,
          show_skip = show_skip,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters, and null optional fields stay null.
      // show_skip is kept as it is, and unknownFields are dropped because their contents cannot be
      // inspected.
      override fun redact(value: CashAppLocalE2ECardRaisedDisplayRequest):
          CashAppLocalE2ECardRaisedDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        buyer = value.buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        card = value.card?.let(BFDCashAppLocalCard.ADAPTER::redact),
        info_block = value.info_block?.let(BFDCashAppLocalInfoBlock.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling writes the ADAPTER encoding, and reading a parcel decodes it back, so parcels
     * follow the same required-brand rule as decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalE2ECardRaisedDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * The lambda runs against a fresh Builder and then build() is called. For example, build {
     * buyer = b } throws because brand was never set.
     */
    fun build(body: Builder.() -> Unit): CashAppLocalE2ECardRaisedDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
