/*
 * A Wire proto2 message that carries the content of a tip-picking display. It holds a required
 * brand, an optional buyer, prompt and label strings, a display chain, three fixed tip options and
 * one custom tip option. Instances are immutable: changes go through copy(), newBuilder() or the
 * Builder, and Builder.build() throws when any required field is unset. The companion ADAPTER
 * converts to and from wire bytes, and decode enforces the same required fields as build().
 * redact() passes the message-typed fields through their own adapters, and CREATOR parcels the
 * message through ADAPTER's encoding.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every constructor parameter except cash_local_buyer is non-null, so the Kotlin type system
 * already enforces the REQUIRED labels when the constructor is called directly. Each schemaIndex
 * follows declaration order, and each wire tag is one higher than its schemaIndex. unknownFields
 * holds bytes for tags this class does not know, so re-encoding a decoded message keeps them.
 */
class CashAppLocalTipPickDisplayRequest(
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
  val cash_local_buyer: BFDCashAppLocalBuyer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  @JvmField
  val prompt_primary: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChain#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  @JvmField
  val prompt_secondary_display_chain: CashAppLocalDisplayChain,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4
  )
  @JvmField
  val action_educate_label: String,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipOption#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 5
  )
  @JvmField
  val tip_option_one: CashAppLocalTipOption,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipOption#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 6
  )
  @JvmField
  val tip_option_two: CashAppLocalTipOption,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipOption#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 7
  )
  @JvmField
  val tip_option_three: CashAppLocalTipOption,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.x2.bran.api.CashAppLocalCustomTipOption#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 8
  )
  @JvmField
  val tip_option_custom: CashAppLocalCustomTipOption,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 9
  )
  @JvmField
  val no_tip_label: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalTipPickDisplayRequest, CashAppLocalTipPickDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field, including the unknown field bytes, so build() on an untouched builder
  // yields a message equal to this one. It throws only if the caller clears a required field
  // first.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.cash_local_buyer = cash_local_buyer
    builder.prompt_primary = prompt_primary
    builder.prompt_secondary_display_chain = prompt_secondary_display_chain
    builder.action_educate_label = action_educate_label
    builder.tip_option_one = tip_option_one
    builder.tip_option_two = tip_option_two
    builder.tip_option_three = tip_option_three
    builder.tip_option_custom = tip_option_custom
    builder.no_tip_label = no_tip_label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown field bytes are compared before the known fields. Two messages with identical known
  // fields but different unrecognised bytes are therefore unequal, which keeps equals consistent
  // with hashCode below.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalTipPickDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return brand == other.brand &&
        cash_local_buyer == other.cash_local_buyer &&
        prompt_primary == other.prompt_primary &&
        prompt_secondary_display_chain == other.prompt_secondary_display_chain &&
        action_educate_label == other.action_educate_label &&
        tip_option_one == other.tip_option_one &&
        tip_option_two == other.tip_option_two &&
        tip_option_three == other.tip_option_three &&
        tip_option_custom == other.tip_option_custom &&
        no_tip_label == other.no_tip_label
  }

  // The hash is cached in the base class's hashCode field, where 0 means "not computed yet". If a
  // message's real hash happens to be 0, it is recomputed on every call, but the value returned is
  // the same. Each step multiplies by 37 and adds the next field's hash, and the null buyer
  // contributes 0. For example, with unknown hash 5 and brand hash 2, the running value is 5*37+2
  // = 187 before the buyer's term.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + (cash_local_buyer?.hashCode() ?: 0)
      result = result * 37 + prompt_primary.hashCode()
      result = result * 37 + prompt_secondary_display_chain.hashCode()
      result = result * 37 + action_educate_label.hashCode()
      result = result * 37 + tip_option_one.hashCode()
      result = result * 37 + tip_option_two.hashCode()
      result = result * 37 + tip_option_three.hashCode()
      result = result * 37 + tip_option_custom.hashCode()
      result = result * 37 + no_tip_label.hashCode()
      super.hashCode = result
    }
    return result
  }

  // String fields go through sanitize() before being joined, and the buyer is omitted entirely
  // when null rather than printed as null. The output looks like
  // CashAppLocalTipPickDisplayRequest{brand=..., prompt_primary=..., ...}, with entries in field
  // order.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "brand=$brand"
    if (cash_local_buyer != null) result += "cash_local_buyer=$cash_local_buyer"
    result += """prompt_primary=${sanitize(prompt_primary)}"""
    result += "prompt_secondary_display_chain=$prompt_secondary_display_chain"
    result += """action_educate_label=${sanitize(action_educate_label)}"""
    result += "tip_option_one=$tip_option_one"
    result += "tip_option_two=$tip_option_two"
    result += "tip_option_three=$tip_option_three"
    result += "tip_option_custom=$tip_option_custom"
    result += """no_tip_label=${sanitize(no_tip_label)}"""
    return result.joinToString(prefix = "CashAppLocalTipPickDisplayRequest{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value. The result is built with the constructor
  // directly, so it needs no required-field check: the parameter types already rule out null for
  // the required fields.
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    cash_local_buyer: BFDCashAppLocalBuyer? = this.cash_local_buyer,
    prompt_primary: String = this.prompt_primary,
    prompt_secondary_display_chain: CashAppLocalDisplayChain = this.prompt_secondary_display_chain,
    action_educate_label: String = this.action_educate_label,
    tip_option_one: CashAppLocalTipOption = this.tip_option_one,
    tip_option_two: CashAppLocalTipOption = this.tip_option_two,
    tip_option_three: CashAppLocalTipOption = this.tip_option_three,
    tip_option_custom: CashAppLocalCustomTipOption = this.tip_option_custom,
    no_tip_label: String = this.no_tip_label,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalTipPickDisplayRequest = CashAppLocalTipPickDisplayRequest(brand,
      cash_local_buyer, prompt_primary, prompt_secondary_display_chain, action_educate_label,
      tip_option_one, tip_option_two, tip_option_three, tip_option_custom, no_tip_label,
      unknownFields)

  // All builder fields are nullable so that a partly filled builder can exist. The required-field
  // rules are checked only in build().
  class Builder : Message.Builder<CashAppLocalTipPickDisplayRequest, Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var cash_local_buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    var prompt_primary: String? = null

    @JvmField
    var prompt_secondary_display_chain: CashAppLocalDisplayChain? = null

    @JvmField
    var action_educate_label: String? = null

    @JvmField
    var tip_option_one: CashAppLocalTipOption? = null

    @JvmField
    var tip_option_two: CashAppLocalTipOption? = null

    @JvmField
    var tip_option_three: CashAppLocalTipOption? = null

    @JvmField
    var tip_option_custom: CashAppLocalCustomTipOption? = null

    @JvmField
    var no_tip_label: String? = null

    fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    fun cash_local_buyer(cash_local_buyer: BFDCashAppLocalBuyer?): Builder {
      this.cash_local_buyer = cash_local_buyer
      return this
    }

    // Unlike most setters here, this one takes a non-null String. Clearing prompt_primary back to
    // null therefore means assigning the public field directly, after which build() will throw.
    fun prompt_primary(prompt_primary: String): Builder {
      this.prompt_primary = prompt_primary
      return this
    }

    fun prompt_secondary_display_chain(prompt_secondary_display_chain: CashAppLocalDisplayChain?):
        Builder {
      this.prompt_secondary_display_chain = prompt_secondary_display_chain
      return this
    }

    // Like prompt_primary and no_tip_label, this setter accepts only non-null values. The
    // message-typed setters accept null.
    fun action_educate_label(action_educate_label: String): Builder {
      this.action_educate_label = action_educate_label
      return this
    }

    fun tip_option_one(tip_option_one: CashAppLocalTipOption?): Builder {
      this.tip_option_one = tip_option_one
      return this
    }

    fun tip_option_two(tip_option_two: CashAppLocalTipOption?): Builder {
      this.tip_option_two = tip_option_two
      return this
    }

    fun tip_option_three(tip_option_three: CashAppLocalTipOption?): Builder {
      this.tip_option_three = tip_option_three
      return this
    }

    fun tip_option_custom(tip_option_custom: CashAppLocalCustomTipOption?): Builder {
      this.tip_option_custom = tip_option_custom
      return this
    }

    fun no_tip_label(no_tip_label: String): Builder {
      this.no_tip_label = no_tip_label
      return this
    }

    // Required fields are checked in declaration order, so the exception names the first unset
    // one: brand before prompt_primary, and so on. cash_local_buyer is passed through even when
    // null. Unknown field bytes added to the builder are attached via buildUnknownFields().
    override fun build(): CashAppLocalTipPickDisplayRequest {
      val brand = brand
          ?: throw missingRequiredFields(brand, "brand")
      val prompt_primary = prompt_primary
          ?: throw missingRequiredFields(prompt_primary, "prompt_primary")
      val prompt_secondary_display_chain = prompt_secondary_display_chain
          ?: throw missingRequiredFields(prompt_secondary_display_chain,
              "prompt_secondary_display_chain")
      val action_educate_label = action_educate_label
          ?: throw missingRequiredFields(action_educate_label, "action_educate_label")
      val tip_option_one = tip_option_one
          ?: throw missingRequiredFields(tip_option_one, "tip_option_one")
      val tip_option_two = tip_option_two
          ?: throw missingRequiredFields(tip_option_two, "tip_option_two")
      val tip_option_three = tip_option_three
          ?: throw missingRequiredFields(tip_option_three, "tip_option_three")
      val tip_option_custom = tip_option_custom
          ?: throw missingRequiredFields(tip_option_custom, "tip_option_custom")
      val no_tip_label = no_tip_label
          ?: throw missingRequiredFields(no_tip_label, "no_tip_label")
      return CashAppLocalTipPickDisplayRequest(
        brand = brand,
        cash_local_buyer = cash_local_buyer,
        prompt_primary = prompt_primary,
        prompt_secondary_display_chain = prompt_secondary_display_chain,
        action_educate_label = action_educate_label,
        tip_option_one = tip_option_one,
        tip_option_two = tip_option_two,
        tip_option_three = tip_option_three,
        tip_option_custom = tip_option_custom,
        no_tip_label = no_tip_label,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Messages are length-delimited on the wire. The type URL, proto2 syntax and .proto path
     * passed here identify the schema to the Wire runtime.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalTipPickDisplayRequest> = object :
        ProtoAdapter<CashAppLocalTipPickDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalTipPickDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipPickDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      // Must agree byte for byte with what both encode methods write. It sums the preserved
      // unknown bytes and each field's tagged size, and the nullable buyer adds nothing when
      // absent. For example, a 3-character ASCII prompt_primary under tag 3 adds 1 tag byte + 1
      // length byte + 3 = 5.
      override fun encodedSize(`value`: CashAppLocalTipPickDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.cash_local_buyer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt_primary)
        size += CashAppLocalDisplayChain.ADAPTER.encodedSizeWithTag(4,
            value.prompt_secondary_display_chain)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.action_educate_label)
        size += CashAppLocalTipOption.ADAPTER.encodedSizeWithTag(6, value.tip_option_one)
        size += CashAppLocalTipOption.ADAPTER.encodedSizeWithTag(7, value.tip_option_two)
        size += CashAppLocalTipOption.ADAPTER.encodedSizeWithTag(8, value.tip_option_three)
        size += CashAppLocalCustomTipOption.ADAPTER.encodedSizeWithTag(9, value.tip_option_custom)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.no_tip_label)
        return size
      }

      // Fields are written in ascending tag order from 1 to 10, and the preserved unknown bytes
      // are appended last.
      override fun encode(writer: ProtoWriter, `value`: CashAppLocalTipPickDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.cash_local_buyer)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_primary)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 4,
            value.prompt_secondary_display_chain)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.action_educate_label)
        CashAppLocalTipOption.ADAPTER.encodeWithTag(writer, 6, value.tip_option_one)
        CashAppLocalTipOption.ADAPTER.encodeWithTag(writer, 7, value.tip_option_two)
        CashAppLocalTipOption.ADAPTER.encodeWithTag(writer, 8, value.tip_option_three)
        CashAppLocalCustomTipOption.ADAPTER.encodeWithTag(writer, 9, value.tip_option_custom)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.no_tip_label)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards. Issuing the calls in the
      // reverse of the forward encode (unknown bytes first, tag 1 last) produces the same byte
      // layout: tag 1 at the front and unknown bytes at the end.
      override fun encode(writer: ReverseProtoWriter,
          `value`: CashAppLocalTipPickDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.no_tip_label)
        CashAppLocalCustomTipOption.ADAPTER.encodeWithTag(writer, 9, value.tip_option_custom)
        CashAppLocalTipOption.ADAPTER.encodeWithTag(writer, 8, value.tip_option_three)
        CashAppLocalTipOption.ADAPTER.encodeWithTag(writer, 7, value.tip_option_two)
        CashAppLocalTipOption.ADAPTER.encodeWithTag(writer, 6, value.tip_option_one)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.action_educate_label)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 4,
            value.prompt_secondary_display_chain)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_primary)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.cash_local_buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Every field starts as null so that decode can tell afterwards which required tags never
      // appeared.
      override fun decode(reader: ProtoReader): CashAppLocalTipPickDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var cash_local_buyer: BFDCashAppLocalBuyer? = null
        var prompt_primary: String? = null
        var prompt_secondary_display_chain: CashAppLocalDisplayChain? = null
        var action_educate_label: String? = null
        var tip_option_one: CashAppLocalTipOption? = null
        var tip_option_two: CashAppLocalTipOption? = null
        var tip_option_three: CashAppLocalTipOption? = null
        var tip_option_custom: CashAppLocalCustomTipOption? = null
        var no_tip_label: String? = null
        // forEachTag reads tags until the message ends and returns the bytes of all unrecognised
        // tags. Tags outside 1 to 10 must go through readUnknownField so they are kept. If a known
        // tag appears more than once, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> cash_local_buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            3 -> prompt_primary = ProtoAdapter.STRING.decode(reader)
            4 -> prompt_secondary_display_chain = CashAppLocalDisplayChain.ADAPTER.decode(reader)
            5 -> action_educate_label = ProtoAdapter.STRING.decode(reader)
            6 -> tip_option_one = CashAppLocalTipOption.ADAPTER.decode(reader)
            7 -> tip_option_two = CashAppLocalTipOption.ADAPTER.decode(reader)
            8 -> tip_option_three = CashAppLocalTipOption.ADAPTER.decode(reader)
            9 -> tip_option_custom = CashAppLocalCustomTipOption.ADAPTER.decode(reader)
            10 -> no_tip_label = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Same required-field rule as Builder.build(). A message missing any of tags 1 or 3 to 10
        // fails to decode with an exception naming the field, while a missing tag 2 leaves the
        // buyer null.
        return CashAppLocalTipPickDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          cash_local_buyer = cash_local_buyer,
          prompt_primary = prompt_primary ?: throw missingRequiredFields(prompt_primary,
              "prompt_primary"),
          prompt_secondary_display_chain = prompt_secondary_display_chain
              ?: throw missingRequiredFields(prompt_secondary_display_chain,
              "prompt_secondary_display_chain"),
          action_educate_label = action_educate_label
              ?: throw missingRequiredFields(action_educate_label, "action_educate_label"),
          tip_option_one = tip_option_one ?: throw missingRequiredFields(tip_option_one,
              "tip_option_one"),
          tip_option_two = tip_option_two ?: throw missingRequiredFields(tip_option_two,
              "tip_option_two"),
          tip_option_three = tip_option_three ?: throw missingRequiredFields(tip_option_three,
              "tip_option_three"),
          tip_option_custom = tip_option_custom ?: throw missingRequiredFields(tip_option_custom,
              "tip_option_custom"),
          no_tip_label = no_tip_label ?: throw missingRequiredFields(no_tip_label, "no_tip_label"),
          unknownFields = unknownFields
        )
      }

      // Only the message-typed fields are passed to their adapters' redact. The three String
      // fields are kept unchanged. Unknown field bytes are always dropped because their contents
      // cannot be inspected. The buyer is redacted only when present, so null stays null.
      override
          fun redact(`value`: CashAppLocalTipPickDisplayRequest): CashAppLocalTipPickDisplayRequest =
          value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        cash_local_buyer = value.cash_local_buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        prompt_secondary_display_chain =
            CashAppLocalDisplayChain.ADAPTER.redact(value.prompt_secondary_display_chain),
        tip_option_one = CashAppLocalTipOption.ADAPTER.redact(value.tip_option_one),
        tip_option_two = CashAppLocalTipOption.ADAPTER.redact(value.tip_option_two),
        tip_option_three = CashAppLocalTipOption.ADAPTER.redact(value.tip_option_three),
        tip_option_custom = CashAppLocalCustomTipOption.ADAPTER.redact(value.tip_option_custom),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling writes the message with ADAPTER's encoding and reads it back through decode. The
     * required-field checks therefore apply when a Parcel is unmarshalled.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalTipPickDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0, so Java serialization does not derive the version id from the class shape.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder and then calls build(). A body that leaves any
     * required field unset throws, just as a direct build() call would.
     */
    fun build(body: Builder.() -> Unit): CashAppLocalTipPickDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
