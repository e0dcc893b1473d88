/*
 * Defines a proto2 message, built on the Wire library, that carries one required brand and seven
 * optional nested parts for a phone entry display, plus any unknown fields read off the wire.
 * Instances are immutable, and changes go through copy or through newBuilder, whose Builder checks
 * in build that brand is set. The companion ADAPTER handles size calculation, encoding, decoding
 * and redaction, and CREATOR reuses it so Android parcels carry the same bytes. The tags 1 to 8
 * must match across the constructor annotations and the adapter's forward encode, reverse encode
 * and decode branches.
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
 * The unknownFields parameter holds bytes for tags this schema does not know, so they survive a
 * decode and encode round trip. Only brand is non-nullable, which matches its REQUIRED label, and
 * every other field defaults to null, meaning absent.
 */
class CashAppLocalE2EPhoneEntryDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  @JvmField
  val brand: BFDCashAppLocalBrand,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val buyer: BFDCashAppLocalBuyer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalCard#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  val card: BFDCashAppLocalCard? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalInfoBlock#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  val info_block: BFDCashAppLocalInfoBlock? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 4,
  )
  @JvmField
  val show_skip_as_close: Boolean? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalPhoneEntry#ADAPTER",
    schemaIndex = 5,
  )
  @JvmField
  val current_phone_input: BFDCashAppLocalPhoneEntry? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChain#ADAPTER",
    schemaIndex = 6,
  )
  @JvmField
  val disclaimer_display_chain: CashAppLocalDisplayChain? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalVerticalToggle#ADAPTER",
    schemaIndex = 7,
  )
  @JvmField
  val vertical_toggle: BFDCashAppLocalVerticalToggle? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalE2EPhoneEntryDisplayRequest, CashAppLocalE2EPhoneEntryDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field into a fresh Builder, including the unknown field bytes, so that building
  // the result without changes gives an instance equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.buyer = buyer
    builder.card = card
    builder.info_block = info_block
    builder.show_skip_as_close = show_skip_as_close
    builder.current_phone_input = current_phone_input
    builder.disclaimer_display_chain = disclaimer_display_chain
    builder.vertical_toggle = vertical_toggle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if their unknown field bytes and all eight fields match. Two
  // instances with the same known fields are unequal if one was decoded with extra unknown tags
  // and the other was not.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2EPhoneEntryDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (buyer != other.buyer) return false
    if (card != other.card) return false
    if (info_block != other.info_block) return false
    if (show_skip_as_close != other.show_skip_as_close) return false
    if (current_phone_input != other.current_phone_input) return false
    if (disclaimer_display_chain != other.disclaimer_display_chain) return false
    if (vertical_toggle != other.vertical_toggle) return false
    return true
  }

  // The hash is cached in the base class field, where 0 means not yet computed. A result that
  // happens to be 0 is therefore recomputed on every call, but it stays correct.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and null adds 0. With only
      // brand set and empty unknown bytes, the result is (hash of empty bytes) * 37 + hash(brand),
      // then multiplied by 37 six more times.
      result = result * 37 + brand.hashCode()
      result = result * 37 + (buyer?.hashCode() ?: 0)
      result = result * 37 + (card?.hashCode() ?: 0)
      result = result * 37 + (info_block?.hashCode() ?: 0)
      result = result * 37 + (show_skip_as_close?.hashCode() ?: 0)
      result = result * 37 + (current_phone_input?.hashCode() ?: 0)
      result = result * 37 + (disclaimer_display_chain?.hashCode() ?: 0)
      result = result * 37 + (vertical_toggle?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Brand is always printed, and null optional fields are left out, so a message with only brand
  // and show_skip_as_close set prints as CashAppLocalE2EPhoneEntryDisplayRequest{brand=...,
  // show_skip_as_close=true}. Unknown fields are never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    if (buyer != null) result += """buyer=$buyer"""
    if (card != null) result += """card=$card"""
    if (info_block != null) result += """info_block=$info_block"""
    if (show_skip_as_close != null) result += """show_skip_as_close=$show_skip_as_close"""
    if (current_phone_input != null) result += """current_phone_input=$current_phone_input"""
    if (disclaimer_display_chain != null) result +=
        """disclaimer_display_chain=$disclaimer_display_chain"""
    if (vertical_toggle != null) result += """vertical_toggle=$vertical_toggle"""
    return result.joinToString(prefix = "CashAppLocalE2EPhoneEntryDisplayRequest{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to this instance's current value, so a caller names only the fields to
  // change. Unlike the Builder, brand cannot be null here, so no check is needed.
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    buyer: BFDCashAppLocalBuyer? = this.buyer,
    card: BFDCashAppLocalCard? = this.card,
    info_block: BFDCashAppLocalInfoBlock? = this.info_block,
    show_skip_as_close: Boolean? = this.show_skip_as_close,
    current_phone_input: BFDCashAppLocalPhoneEntry? = this.current_phone_input,
    disclaimer_display_chain: CashAppLocalDisplayChain? = this.disclaimer_display_chain,
    vertical_toggle: BFDCashAppLocalVerticalToggle? = this.vertical_toggle,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppLocalE2EPhoneEntryDisplayRequest =
      CashAppLocalE2EPhoneEntryDisplayRequest(brand, buyer, card, info_block, show_skip_as_close,
      current_phone_input, disclaimer_display_chain, vertical_toggle, unknownFields)

  // Builder fields are all nullable, including brand, so a builder can start empty and be filled
  // in any order before build checks the required field.
  class Builder : Message.Builder<CashAppLocalE2EPhoneEntryDisplayRequest, Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    var card: BFDCashAppLocalCard? = null

    @JvmField
    var info_block: BFDCashAppLocalInfoBlock? = null

    @JvmField
    var show_skip_as_close: Boolean? = null

    @JvmField
    var current_phone_input: BFDCashAppLocalPhoneEntry? = null

    @JvmField
    var disclaimer_display_chain: CashAppLocalDisplayChain? = null

    @JvmField
    var vertical_toggle: BFDCashAppLocalVerticalToggle? = null

    // Each setter returns the same builder so calls can be chained, and passing null clears the
    // field.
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

    fun show_skip_as_close(show_skip_as_close: Boolean?): Builder {
      this.show_skip_as_close = show_skip_as_close
      return this
    }

    fun current_phone_input(current_phone_input: BFDCashAppLocalPhoneEntry?): Builder {
      this.current_phone_input = current_phone_input
      return this
    }

    fun disclaimer_display_chain(disclaimer_display_chain: CashAppLocalDisplayChain?): Builder {
      this.disclaimer_display_chain = disclaimer_display_chain
      return this
    }

    fun vertical_toggle(vertical_toggle: BFDCashAppLocalVerticalToggle?): Builder {
      this.vertical_toggle = vertical_toggle
      return this
    }

    // Throws through missingRequiredFields when brand was never set or was set to null. Unknown
    // fields added on the builder, for example by newBuilder, are carried into the new message.
    override fun build(): CashAppLocalE2EPhoneEntryDisplayRequest {
      return CashAppLocalE2EPhoneEntryDisplayRequest(
        brand = brand ?: throw missingRequiredFields(brand, "brand"),
        buyer = buyer,
        card = card,
        info_block = info_block,
        show_skip_as_close = show_skip_as_close,
        current_phone_input = current_phone_input,
        disclaimer_display_chain = disclaimer_display_chain,
        vertical_toggle = vertical_toggle,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * The type URL, PROTO_2 syntax and source path identify the message. LENGTH_DELIMITED is the
     * encoding this message uses when nested inside another.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalE2EPhoneEntryDisplayRequest> =
        object : ProtoAdapter<CashAppLocalE2EPhoneEntryDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2EPhoneEntryDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2EPhoneEntryDisplayRequest",
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // Must stay consistent with both encode methods. Wire's encodedSizeWithTag counts 0 bytes
      // for a null value, so absent optional fields add nothing, and the raw unknown bytes are
      // added as they are.
      override fun encodedSize(value: CashAppLocalE2EPhoneEntryDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.buyer)
        size += BFDCashAppLocalCard.ADAPTER.encodedSizeWithTag(3, value.card)
        size += BFDCashAppLocalInfoBlock.ADAPTER.encodedSizeWithTag(4, value.info_block)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.show_skip_as_close)
        size += BFDCashAppLocalPhoneEntry.ADAPTER.encodedSizeWithTag(6,
            value.current_phone_input)
        size += CashAppLocalDisplayChain.ADAPTER.encodedSizeWithTag(7,
            value.disclaimer_display_chain)
        size += BFDCashAppLocalVerticalToggle.ADAPTER.encodedSizeWithTag(8, value.vertical_toggle)
        return size
      }

      // Writes the fields in ascending tag order and skips null ones, then appends the unknown
      // bytes unchanged, so fields that were not understood are kept at the end.
      override fun encode(writer: ProtoWriter, value: CashAppLocalE2EPhoneEntryDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalCard.ADAPTER.encodeWithTag(writer, 3, value.card)
        BFDCashAppLocalInfoBlock.ADAPTER.encodeWithTag(writer, 4, value.info_block)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_skip_as_close)
        BFDCashAppLocalPhoneEntry.ADAPTER.encodeWithTag(writer, 6, value.current_phone_input)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 7, value.disclaimer_display_chain)
        BFDCashAppLocalVerticalToggle.ADAPTER.encodeWithTag(writer, 8, value.vertical_toggle)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so the calls run in the
      // opposite order. Writing the unknown bytes first and tag 1 last gives the same byte layout
      // as the forward encode.
      override fun encode(writer: ReverseProtoWriter,
          value: CashAppLocalE2EPhoneEntryDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        BFDCashAppLocalVerticalToggle.ADAPTER.encodeWithTag(writer, 8, value.vertical_toggle)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 7, value.disclaimer_display_chain)
        BFDCashAppLocalPhoneEntry.ADAPTER.encodeWithTag(writer, 6, value.current_phone_input)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_skip_as_close)
        BFDCashAppLocalInfoBlock.ADAPTER.encodeWithTag(writer, 4, value.info_block)
        BFDCashAppLocalCard.ADAPTER.encodeWithTag(writer, 3, value.card)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Fields start as null and are filled as their tags appear. If a tag repeats, the later
      // value replaces the earlier one.
      override fun decode(reader: ProtoReader): CashAppLocalE2EPhoneEntryDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var buyer: BFDCashAppLocalBuyer? = null
        var card: BFDCashAppLocalCard? = null
        var info_block: BFDCashAppLocalInfoBlock? = null
        var show_skip_as_close: Boolean? = null
        var current_phone_input: BFDCashAppLocalPhoneEntry? = null
        var disclaimer_display_chain: CashAppLocalDisplayChain? = null
        var vertical_toggle: BFDCashAppLocalVerticalToggle? = null
        // forEachTag runs the block for each field in the message and returns the bytes saved by
        // readUnknownField for tags other than 1 to 8.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            3 -> card = BFDCashAppLocalCard.ADAPTER.decode(reader)
            4 -> info_block = BFDCashAppLocalInfoBlock.ADAPTER.decode(reader)
            5 -> show_skip_as_close = ProtoAdapter.BOOL.decode(reader)
            6 -> current_phone_input = BFDCashAppLocalPhoneEntry.ADAPTER.decode(reader)
            7 -> disclaimer_display_chain = CashAppLocalDisplayChain.ADAPTER.decode(reader)
            8 -> vertical_toggle = BFDCashAppLocalVerticalToggle.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If no tag 1 was read, decoding fails through missingRequiredFields instead of building a
        // message without a brand.
        return CashAppLocalE2EPhoneEntryDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          buyer = buyer,
          card = card,
          info_block = info_block,
          show_skip_as_close = show_skip_as_close,
          current_phone_input = current_phone_input,
          disclaimer_display_chain = disclaimer_display_chain,
          vertical_toggle = vertical_toggle,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter and drops the unknown bytes.
      // show_skip_as_close is not passed, so copy keeps its original value. The non-null brand is
      // redacted directly, while the optional parts go through let so null stays null.
      override fun redact(value: CashAppLocalE2EPhoneEntryDisplayRequest):
          CashAppLocalE2EPhoneEntryDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        buyer = value.buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        card = value.card?.let(BFDCashAppLocalCard.ADAPTER::redact),
        info_block = value.info_block?.let(BFDCashAppLocalInfoBlock.ADAPTER::redact),
        current_phone_input = value.current_phone_input?.let(BFDCashAppLocalPhoneEntry.ADAPTER::redact),
        disclaimer_display_chain = value.disclaimer_display_chain?.let(CashAppLocalDisplayChain.ADAPTER::redact),
        vertical_toggle = value.vertical_toggle?.let(BFDCashAppLocalVerticalToggle.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the message travel in Android parcels by writing and reading the bytes of ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalE2EPhoneEntryDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Builder-block helper: the block sets fields on a new Builder, and build still throws if
     * brand was left unset.
     */
    inline fun build(body: Builder.() -> Unit): CashAppLocalE2EPhoneEntryDisplayRequest =
        Builder().apply(body).build()

    /**
     * Pins the Java serialization version of the message class at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
