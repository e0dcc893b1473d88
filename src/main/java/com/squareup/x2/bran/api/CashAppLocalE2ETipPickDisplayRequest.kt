/*
 * A protocol buffer (proto2) message built on Wire's AndroidMessage that holds the content for a
 * tip-pick display: a brand, two header strings and a no-tip label are required, while a buyer, an
 * educate label and visibility flag, a list of tip options and a custom tip option are optional.
 * Instances come from the constructor, copy, the Builder or ADAPTER.decode, and leave through
 * ADAPTER's encoders, redact, toString or Android parceling via CREATOR. Every property is a val,
 * so changes go through copy or newBuilder followed by build. Builder.build and decode apply the
 * same required-field checks.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Tags are not in declaration order: action_educate_visible uses tag 9 but sits at schemaIndex 5,
 * between tags 5 and 6. unknownFields keeps the raw bytes of any tags this class does not declare,
 * so they survive a decode and re-encode round trip.
 */
class CashAppLocalE2ETipPickDisplayRequest(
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
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  val prompt_header_primary: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  val prompt_header_secondary: String,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  val action_educate_label: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 5
  )
  val action_educate_visible: Boolean? = null,
  tip_options: List<CashAppLocalTipOptionV2> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.x2.bran.api.CashAppLocalCustomTipOption#ADAPTER",
    schemaIndex = 7
  )
  val tip_option_custom: CashAppLocalCustomTipOption? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 8
  )
  val no_tip_label: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalE2ETipPickDisplayRequest, CashAppLocalE2ETipPickDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // tip_options is declared in the body rather than the constructor so the constructor argument of
  // the same name can be copied first; an empty list encodes no tag 6 entries at all.
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.x2.bran.api.CashAppLocalTipOptionV2#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 6
  )
  // immutableCopyOf stores an unmodifiable copy, so later changes to the caller's list do not
  // reach this message; the "tip_options" name is used in the error it raises.
  val tip_options: List<CashAppLocalTipOptionV2> = immutableCopyOf("tip_options", tip_options)

  // Copies every field, including unknown fields, so newBuilder().build() yields a message equal
  // to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.buyer = buyer
    builder.prompt_header_primary = prompt_header_primary
    builder.prompt_header_secondary = prompt_header_secondary
    builder.action_educate_label = action_educate_label
    builder.action_educate_visible = action_educate_visible
    builder.tip_options = tip_options
    builder.tip_option_custom = tip_option_custom
    builder.no_tip_label = no_tip_label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields are compared first, so two messages with identical declared fields but
  // different unknown bytes are not equal; nullable fields match when both sides are null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2ETipPickDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (buyer != other.buyer) return false
    if (prompt_header_primary != other.prompt_header_primary) return false
    if (prompt_header_secondary != other.prompt_header_secondary) return false
    if (action_educate_label != other.action_educate_label) return false
    if (action_educate_visible != other.action_educate_visible) return false
    if (tip_options != other.tip_options) return false
    if (tip_option_custom != other.tip_option_custom) return false
    if (no_tip_label != other.no_tip_label) return false
    return true
  }

  // The hash is cached in the base class's hashCode field, where 0 means "not yet computed"; a
  // hash that really comes out as 0 is therefore recomputed on every call. Each step is result *
  // 37 + field hash, with a null optional field adding 0.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + (buyer?.hashCode() ?: 0)
      result = result * 37 + prompt_header_primary.hashCode()
      result = result * 37 + prompt_header_secondary.hashCode()
      result = result * 37 + (action_educate_label?.hashCode() ?: 0)
      result = result * 37 + (action_educate_visible?.hashCode() ?: 0)
      result = result * 37 + tip_options.hashCode()
      result = result * 37 + (tip_option_custom?.hashCode() ?: 0)
      result = result * 37 + no_tip_label.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Strings go through sanitize before being printed. Optional fields are left out when null and
  // tip_options when empty, so a message with only the required fields prints as
  // "CashAppLocalE2ETipPickDisplayRequest{brand=..., prompt_header_primary=...,
  // prompt_header_secondary=..., no_tip_label=...}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    if (buyer != null) result += """buyer=$buyer"""
    result += """prompt_header_primary=${sanitize(prompt_header_primary)}"""
    result += """prompt_header_secondary=${sanitize(prompt_header_secondary)}"""
    if (action_educate_label != null) result +=
        """action_educate_label=${sanitize(action_educate_label)}"""
    if (action_educate_visible != null) result += """action_educate_visible=$action_educate_visible"""
    if (tip_options.isNotEmpty()) result += """tip_options=$tip_options"""
    if (tip_option_custom != null) result += """tip_option_custom=$tip_option_custom"""
    result += """no_tip_label=${sanitize(no_tip_label)}"""
    return result.joinToString(prefix = "CashAppLocalE2ETipPickDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  // Each argument defaults to the current value, so copy(no_tip_label = "x") changes only that
  // field; a new tip_options list passes through immutableCopyOf again in the constructor.
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    buyer: BFDCashAppLocalBuyer? = this.buyer,
    prompt_header_primary: String = this.prompt_header_primary,
    prompt_header_secondary: String = this.prompt_header_secondary,
    action_educate_label: String? = this.action_educate_label,
    action_educate_visible: Boolean? = this.action_educate_visible,
    tip_options: List<CashAppLocalTipOptionV2> = this.tip_options,
    tip_option_custom: CashAppLocalCustomTipOption? = this.tip_option_custom,
    no_tip_label: String = this.no_tip_label,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalE2ETipPickDisplayRequest = CashAppLocalE2ETipPickDisplayRequest(
    brand = brand,
    buyer = buyer,
    prompt_header_primary = prompt_header_primary,
    prompt_header_secondary = prompt_header_secondary,
    action_educate_label = action_educate_label,
    action_educate_visible = action_educate_visible,
    tip_options = tip_options,
    tip_option_custom = tip_option_custom,
    no_tip_label = no_tip_label,
    unknownFields = unknownFields
  )

  // Mutable staging object: every field is nullable so a partial state can be held, and required
  // fields are checked only when build runs.
  class Builder :
      Message.Builder<CashAppLocalE2ETipPickDisplayRequest,
      CashAppLocalE2ETipPickDisplayRequest.Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    var prompt_header_primary: String? = null

    @JvmField
    var prompt_header_secondary: String? = null

    @JvmField
    var action_educate_label: String? = null

    @JvmField
    var action_educate_visible: Boolean? = null

    // Starts empty rather than null, so build never needs a null check for tip_options.
    @JvmField
    var tip_options: List<CashAppLocalTipOptionV2> = emptyList()

    @JvmField
    var tip_option_custom: CashAppLocalCustomTipOption? = null

    @JvmField
    var no_tip_label: String? = null

    fun brand(brand: BFDCashAppLocalBrand?) = apply {
      this.brand = brand
    }

    fun buyer(buyer: BFDCashAppLocalBuyer?) = apply {
      this.buyer = buyer
    }

    // The setter takes a non-null String, but the field stays null until this is called, which
    // build reports as missing.
    fun prompt_header_primary(prompt_header_primary: String) = apply {
      this.prompt_header_primary = prompt_header_primary
    }

    fun prompt_header_secondary(prompt_header_secondary: String) = apply {
      this.prompt_header_secondary = prompt_header_secondary
    }

    fun action_educate_label(action_educate_label: String?) = apply {
      this.action_educate_label = action_educate_label
    }

    fun action_educate_visible(action_educate_visible: Boolean?) = apply {
      this.action_educate_visible = action_educate_visible
    }

    // A list containing null is rejected here, at set time. Only the reference is stored; the
    // defensive copy happens in the constructor during build.
    fun tip_options(tip_options: List<CashAppLocalTipOptionV2>) = apply {
      checkElementsNotNull(tip_options)
      this.tip_options = tip_options
    }

    fun tip_option_custom(tip_option_custom: CashAppLocalCustomTipOption?) = apply {
      this.tip_option_custom = tip_option_custom
    }

    fun no_tip_label(no_tip_label: String) = apply {
      this.no_tip_label = no_tip_label
    }

    // The elvis checks run in argument order, so the first missing required field (brand, then
    // prompt_header_primary, prompt_header_secondary, no_tip_label) throws. For example, with both
    // brand and no_tip_label unset, the exception names only brand. buildUnknownFields returns
    // whatever was added through addUnknownFields.
    override fun build(): CashAppLocalE2ETipPickDisplayRequest = CashAppLocalE2ETipPickDisplayRequest(
        brand = brand ?: throw missingRequiredFields(brand, "brand"),
        buyer = buyer,
        prompt_header_primary = prompt_header_primary ?:
            throw missingRequiredFields(prompt_header_primary, "prompt_header_primary"),
        prompt_header_secondary = prompt_header_secondary ?:
            throw missingRequiredFields(prompt_header_secondary, "prompt_header_secondary"),
        action_educate_label = action_educate_label,
        action_educate_visible = action_educate_visible,
        tip_options = tip_options,
        tip_option_custom = tip_option_custom,
        no_tip_label = no_tip_label ?:
            throw missingRequiredFields(no_tip_label, "no_tip_label"),
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The adapter is length-delimited, has a type URL for Any-style packing, uses proto2 syntax
     * and records its .proto source path. Encoding, sizing, decoding and redaction all go through
     * it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalE2ETipPickDisplayRequest> = object :
        ProtoAdapter<CashAppLocalE2ETipPickDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2ETipPickDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2ETipPickDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // Must sum the same fields that encode writes, because the writer relies on this size for
      // the length prefix. Null optional fields and an empty tip_options list add 0.
      override fun encodedSize(value: CashAppLocalE2ETipPickDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.buyer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt_header_primary)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.prompt_header_secondary)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.action_educate_label)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.action_educate_visible)
        size += CashAppLocalTipOptionV2.ADAPTER.asRepeated().encodedSizeWithTag(6,
            value.tip_options)
        size += CashAppLocalCustomTipOption.ADAPTER.encodedSizeWithTag(7, value.tip_option_custom)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.no_tip_label)
        return size
      }

      // Fields are written in declaration order, so tag 9 comes before tags 6 to 8; decode accepts
      // tags in any order. Unknown fields are appended last.
      override fun encode(writer: ProtoWriter, value: CashAppLocalE2ETipPickDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_header_primary)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prompt_header_secondary)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.action_educate_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.action_educate_visible)
        CashAppLocalTipOptionV2.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tip_options)
        CashAppLocalCustomTipOption.ADAPTER.encodeWithTag(writer, 7, value.tip_option_custom)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.no_tip_label)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from back to front, so these calls are the exact
      // reverse of the forward encode. That makes the final byte order match it, with unknown
      // fields still last.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalE2ETipPickDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.no_tip_label)
        CashAppLocalCustomTipOption.ADAPTER.encodeWithTag(writer, 7, value.tip_option_custom)
        CashAppLocalTipOptionV2.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tip_options)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.action_educate_visible)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.action_educate_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prompt_header_secondary)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_header_primary)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Fields collect in locals until the message ends. A repeated singular tag overwrites the
      // earlier value, while each tag 6 appends one tip option. Required fields are checked only
      // after the whole message has been read.
      override fun decode(reader: ProtoReader): CashAppLocalE2ETipPickDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var buyer: BFDCashAppLocalBuyer? = null
        var prompt_header_primary: String? = null
        var prompt_header_secondary: String? = null
        var action_educate_label: String? = null
        var action_educate_visible: Boolean? = null
        val tip_options = mutableListOf<CashAppLocalTipOptionV2>()
        var tip_option_custom: CashAppLocalCustomTipOption? = null
        var no_tip_label: String? = null
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. Any undeclared tag is buffered by
          // readUnknownField and handed back by endMessageAndGetUnknownFields(token).
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            3 -> prompt_header_primary = ProtoAdapter.STRING.decode(reader)
            4 -> prompt_header_secondary = ProtoAdapter.STRING.decode(reader)
            5 -> action_educate_label = ProtoAdapter.STRING.decode(reader)
            9 -> action_educate_visible = ProtoAdapter.BOOL.decode(reader)
            6 -> tip_options.add(CashAppLocalTipOptionV2.ADAPTER.decode(reader))
            7 -> tip_option_custom = CashAppLocalCustomTipOption.ADAPTER.decode(reader)
            8 -> no_tip_label = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalE2ETipPickDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          buyer = buyer,
          prompt_header_primary = prompt_header_primary ?:
              throw missingRequiredFields(prompt_header_primary, "prompt_header_primary"),
          prompt_header_secondary = prompt_header_secondary ?:
              throw missingRequiredFields(prompt_header_secondary, "prompt_header_secondary"),
          action_educate_label = action_educate_label,
          action_educate_visible = action_educate_visible,
          tip_options = tip_options,
          tip_option_custom = tip_option_custom,
          no_tip_label = no_tip_label ?: throw missingRequiredFields(no_tip_label, "no_tip_label"),
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Nested messages are redacted through their own adapters and unknown fields are dropped.
      // The string and boolean fields are returned unchanged.
      override fun redact(value: CashAppLocalE2ETipPickDisplayRequest):
          CashAppLocalE2ETipPickDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        buyer = value.buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        tip_options = value.tip_options.redactElements(CashAppLocalTipOptionV2.ADAPTER),
        tip_option_custom = value.tip_option_custom?.let(CashAppLocalCustomTipOption.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parceled message carries the same bytes as its protobuf
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalE2ETipPickDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write build { brand(b); prompt_header_primary("a");
     * prompt_header_secondary("b"); no_tip_label("c") }; leaving out a required setter throws just
     * as Builder.build does.
     */
    fun build(body: Builder.() -> Unit): CashAppLocalE2ETipPickDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
