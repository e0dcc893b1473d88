/*
 * Defines an immutable proto2 message that carries a required brand, an optional buyer, optional
 * prompt texts, a list of tip options, an optional custom tip option, a no-tip label and an
 * optional branding flag. Instances are made through the constructor, the nested Builder, copy or
 * the companion build block, and each path ends in the primary constructor, which freezes the tip
 * option list. The companion ADAPTER does the wire encoding, sizing, decoding and redaction, and
 * CREATOR reuses it for Android parceling. Decoding and Builder.build both throw when brand is
 * absent.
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
 * Unknown fields are carried in the unknownFields value held by the AndroidMessage base, so fields
 * this class does not model still survive a decode and re-encode.
 */
class CashAppLocalTipPickV2DisplayRequest : AndroidMessage<CashAppLocalTipPickV2DisplayRequest, CashAppLocalTipPickV2DisplayRequest.Builder> {
  /**
   * This is the only REQUIRED field, so the property is non-null, while every other scalar or
   * message field is nullable.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
  )
  @JvmField
  val brand: BFDCashAppLocalBrand

  @WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER",
      schemaIndex = 1
  )
  @JvmField
  val buyer: BFDCashAppLocalBuyer?

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  @JvmField
  val prompt_primary: String?

  @WireField(
      tag = 4,
      adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChain#ADAPTER",
      schemaIndex = 3
  )
  @JvmField
  val prompt_secondary_display_chain: CashAppLocalDisplayChain?

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 4
  )
  @JvmField
  val action_educate_label: String?

  @field:WireField(
      tag = 8,
      adapter = "com.squareup.x2.bran.api.CashAppLocalTipOptionV2#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 5
  )
  /**
   * The REPEATED label with no packing option means each element goes on the wire under its own
   * tag 8 record. An empty list is the absent state, so this property has no null.
   */
  @JvmField
  val tip_options: List<CashAppLocalTipOptionV2>

  @WireField(
      tag = 9,
      adapter = "com.squareup.x2.bran.api.CashAppLocalCustomTipOption#ADAPTER",
      schemaIndex = 6
  )
  @JvmField
  val tip_option_custom: CashAppLocalCustomTipOption?

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 7
  )
  @JvmField
  val no_tip_label: String?

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 8
  )
  /**
   * Nullable Boolean, so there are three states: unset (null), true and false. Null is left out of
   * encoding and of toString.
   */
  @JvmField
  val use_e2e_branding_ui: Boolean?

  constructor(
    brand: BFDCashAppLocalBrand,
    buyer: BFDCashAppLocalBuyer? = null,
    prompt_primary: String? = null,
    prompt_secondary_display_chain: CashAppLocalDisplayChain? = null,
    action_educate_label: String? = null,
    tip_options: List<CashAppLocalTipOptionV2> = emptyList(),
    tip_option_custom: CashAppLocalCustomTipOption? = null,
    no_tip_label: String? = null,
    use_e2e_branding_ui: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : super(ADAPTER, unknownFields) {
    this.brand = brand
    this.buyer = buyer
    this.prompt_primary = prompt_primary
    this.prompt_secondary_display_chain = prompt_secondary_display_chain
    this.action_educate_label = action_educate_label
    // Wraps the caller's list in an immutable copy named for the field. A list the caller later
    // changes therefore cannot alter this message, and copy and decode get the same protection
    // because both pass through here.
    this.tip_options = immutableCopyOf("tip_options", tip_options)
    this.tip_option_custom = tip_option_custom
    this.no_tip_label = no_tip_label
    this.use_e2e_branding_ui = use_e2e_branding_ui
  }

  /**
   * Copies every field into a fresh Builder, including the unknown field bytes, so that calling
   * build without changes gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.buyer = buyer
    builder.prompt_primary = prompt_primary
    builder.prompt_secondary_display_chain = prompt_secondary_display_chain
    builder.action_educate_label = action_educate_label
    // The immutable list is shared rather than copied. It goes in through the plain property, so
    // the checkElementsNotNull check in the setter does not run.
    builder.tip_options = tip_options
    builder.tip_option_custom = tip_option_custom
    builder.no_tip_label = no_tip_label
    builder.use_e2e_branding_ui = use_e2e_branding_ui
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknown fields first, then each modeled field. Two messages that decode the same
   * known fields but carry different unrecognized bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalTipPickV2DisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (buyer != other.buyer) return false
    if (prompt_primary != other.prompt_primary) return false
    if (prompt_secondary_display_chain != other.prompt_secondary_display_chain) return false
    if (action_educate_label != other.action_educate_label) return false
    if (tip_options != other.tip_options) return false
    if (tip_option_custom != other.tip_option_custom) return false
    if (no_tip_label != other.no_tip_label) return false
    if (use_e2e_branding_ui != other.use_e2e_branding_ui) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode slot, and 0 means "not yet computed". If the
   * fields happen to hash to exactly 0, the value is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. A running value of 2 followed by a field hash of 5 gives 2 * 37 + 5 = 79.
      result = result * 37 + brand.hashCode()
      result = result * 37 + (buyer?.hashCode() ?: 0)
      result = result * 37 + (prompt_primary?.hashCode() ?: 0)
      result = result * 37 + (prompt_secondary_display_chain?.hashCode() ?: 0)
      result = result * 37 + (action_educate_label?.hashCode() ?: 0)
      result = result * 37 + tip_options.hashCode()
      result = result * 37 + (tip_option_custom?.hashCode() ?: 0)
      result = result * 37 + (no_tip_label?.hashCode() ?: 0)
      result = result * 37 + (use_e2e_branding_ui?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set, plus brand, which is always present. Each string value is
   * passed through sanitize before it is embedded.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    if (buyer != null) result += """buyer=$buyer"""
    if (prompt_primary != null) result += """prompt_primary=${sanitize(prompt_primary)}"""
    if (prompt_secondary_display_chain != null) result += """prompt_secondary_display_chain=$prompt_secondary_display_chain"""
    if (action_educate_label != null) result += """action_educate_label=${sanitize(action_educate_label)}"""
    // An empty list is skipped in the same way a null field is, because empty is this field's
    // unset state.
    if (tip_options.isNotEmpty()) result += """tip_options=$tip_options"""
    if (tip_option_custom != null) result += """tip_option_custom=$tip_option_custom"""
    if (no_tip_label != null) result += """no_tip_label=${sanitize(no_tip_label)}"""
    if (use_e2e_branding_ui != null) result += """use_e2e_branding_ui=$use_e2e_branding_ui"""
    return result.joinToString(prefix = "CashAppLocalTipPickV2DisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Every argument defaults to the current value and the result is built by the primary
   * constructor. A replacement tip_options list is therefore copied into immutable form as well.
   */
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    buyer: BFDCashAppLocalBuyer? = this.buyer,
    prompt_primary: String? = this.prompt_primary,
    prompt_secondary_display_chain: CashAppLocalDisplayChain? = this.prompt_secondary_display_chain,
    action_educate_label: String? = this.action_educate_label,
    tip_options: List<CashAppLocalTipOptionV2> = this.tip_options,
    tip_option_custom: CashAppLocalCustomTipOption? = this.tip_option_custom,
    no_tip_label: String? = this.no_tip_label,
    use_e2e_branding_ui: Boolean? = this.use_e2e_branding_ui,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalTipPickV2DisplayRequest = CashAppLocalTipPickV2DisplayRequest(brand, buyer,
      prompt_primary, prompt_secondary_display_chain, action_educate_label, tip_options,
      tip_option_custom, no_tip_label, use_e2e_branding_ui, unknownFields)

  /**
   * Mutable companion to the message for Java-style construction. Its brand field is nullable so
   * that it can be left unset until build checks it.
   */
  class Builder : Message.Builder<CashAppLocalTipPickV2DisplayRequest, Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    var prompt_primary: String? = null

    @JvmField
    var prompt_secondary_display_chain: CashAppLocalDisplayChain? = null

    @JvmField
    var action_educate_label: String? = null

    // Direct assignment to this public field skips the null-element check that the tip_options
    // setter performs. The constructor's immutableCopyOf is then the only check left on the list.
    @field:JvmField
    var tip_options: List<CashAppLocalTipOptionV2> = emptyList()

    @JvmField
    var tip_option_custom: CashAppLocalCustomTipOption? = null

    @JvmField
    var no_tip_label: String? = null

    @JvmField
    var use_e2e_branding_ui: Boolean? = null

    fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    fun buyer(buyer: BFDCashAppLocalBuyer?): Builder {
      this.buyer = buyer
      return this
    }

    fun prompt_primary(prompt_primary: String?): Builder {
      this.prompt_primary = prompt_primary
      return this
    }

    fun prompt_secondary_display_chain(prompt_secondary_display_chain: CashAppLocalDisplayChain?):
        Builder {
      this.prompt_secondary_display_chain = prompt_secondary_display_chain
      return this
    }

    fun action_educate_label(action_educate_label: String?): Builder {
      this.action_educate_label = action_educate_label
      return this
    }

    fun tip_options(tip_options: List<CashAppLocalTipOptionV2>): Builder {
      // Rejects a list that holds a null element at the moment it is set, rather than later during
      // build or encoding.
      checkElementsNotNull(tip_options)
      this.tip_options = tip_options
      return this
    }

    fun tip_option_custom(tip_option_custom: CashAppLocalCustomTipOption?): Builder {
      this.tip_option_custom = tip_option_custom
      return this
    }

    fun no_tip_label(no_tip_label: String?): Builder {
      this.no_tip_label = no_tip_label
      return this
    }

    fun use_e2e_branding_ui(use_e2e_branding_ui: Boolean?): Builder {
      this.use_e2e_branding_ui = use_e2e_branding_ui
      return this
    }

    // Throws through missingRequiredFields when brand was never set. The other fields pass through
    // as they are, and the collected unknown bytes are attached.
    override fun build(): CashAppLocalTipPickV2DisplayRequest {
      return CashAppLocalTipPickV2DisplayRequest(
        brand = brand ?: throw missingRequiredFields(brand, "brand"),
        buyer = buyer,
        prompt_primary = prompt_primary,
        prompt_secondary_display_chain = prompt_secondary_display_chain,
        action_educate_label = action_educate_label,
        tip_options = tip_options,
        tip_option_custom = tip_option_custom,
        no_tip_label = no_tip_label,
        use_e2e_branding_ui = use_e2e_branding_ui,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Single shared adapter for the message, declared as length-delimited, proto2, with its type
     * URL and source .proto path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalTipPickV2DisplayRequest> = object :
        ProtoAdapter<CashAppLocalTipPickV2DisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalTipPickV2DisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipPickV2DisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // The encoded size is the byte count of the unknown fields plus each field's tagged size. A
      // tag-3 string "Hi", for example, costs one key byte ((3 << 3) | 2 = 26, below 128), one
      // length byte and two payload bytes, 4 bytes in all.
      override fun encodedSize(value: CashAppLocalTipPickV2DisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.buyer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt_primary)
        size += CashAppLocalDisplayChain.ADAPTER.encodedSizeWithTag(4,
            value.prompt_secondary_display_chain)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.action_educate_label)
        // The asRepeated adapter sizes the list as one tag-8 record per element, so an empty list
        // adds nothing.
        size += CashAppLocalTipOptionV2.ADAPTER.asRepeated().encodedSizeWithTag(8,
            value.tip_options)
        size += CashAppLocalCustomTipOption.ADAPTER.encodedSizeWithTag(9, value.tip_option_custom)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.no_tip_label)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.use_e2e_branding_ui)
        return size
      }

      // Forward writer: fields go out in ascending tag order, and the unknown field bytes are
      // appended last.
      override fun encode(writer: ProtoWriter, value: CashAppLocalTipPickV2DisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_primary)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 4,
            value.prompt_secondary_display_chain)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.action_educate_label)
        CashAppLocalTipOptionV2.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.tip_options)
        CashAppLocalCustomTipOption.ADAPTER.encodeWithTag(writer, 9, value.tip_option_custom)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.no_tip_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.use_e2e_branding_ui)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the buffer from the end backward. Unknown fields are written
      // first and the tags in descending order, so the resulting bytes match the forward encode:
      // tags 1 to 11 followed by the unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalTipPickV2DisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.use_e2e_branding_ui)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.no_tip_label)
        CashAppLocalCustomTipOption.ADAPTER.encodeWithTag(writer, 9, value.tip_option_custom)
        CashAppLocalTipOptionV2.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.tip_options)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.action_educate_label)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 4,
            value.prompt_secondary_display_chain)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_primary)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Fields may arrive in any order. A scalar or message tag seen more than once keeps its last
      // value, while each tag-8 record is appended, so three such records give a list of three
      // options in stream order.
      override fun decode(reader: ProtoReader): CashAppLocalTipPickV2DisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var buyer: BFDCashAppLocalBuyer? = null
        var prompt_primary: String? = null
        var prompt_secondary_display_chain: CashAppLocalDisplayChain? = null
        var action_educate_label: String? = null
        val tip_options = mutableListOf<CashAppLocalTipOptionV2>()
        var tip_option_custom: CashAppLocalCustomTipOption? = null
        var no_tip_label: String? = null
        var use_e2e_branding_ui: Boolean? = null
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message's bounds, which ends the loop.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            3 -> prompt_primary = ProtoAdapter.STRING.decode(reader)
            4 -> prompt_secondary_display_chain = CashAppLocalDisplayChain.ADAPTER.decode(reader)
            5 -> action_educate_label = ProtoAdapter.STRING.decode(reader)
            8 -> tip_options.add(CashAppLocalTipOptionV2.ADAPTER.decode(reader))
            9 -> tip_option_custom = CashAppLocalCustomTipOption.ADAPTER.decode(reader)
            10 -> no_tip_label = ProtoAdapter.STRING.decode(reader)
            11 -> use_e2e_branding_ui = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields returns the bytes gathered by readUnknownField, so
        // unrecognized tags are kept and written again on encode.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // A stream without tag 1 ends here with a missingRequiredFields exception, rather than
        // with a message whose brand is null.
        return CashAppLocalTipPickV2DisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          buyer = buyer,
          prompt_primary = prompt_primary,
          prompt_secondary_display_chain = prompt_secondary_display_chain,
          action_educate_label = action_educate_label,
          tip_options = tip_options,
          tip_option_custom = tip_option_custom,
          no_tip_label = no_tip_label,
          use_e2e_branding_ui = use_e2e_branding_ui,
          unknownFields = unknownFields
        )
      }

      // The message-typed fields are redacted through their own adapters, with null-safe let for
      // the optional ones and element-wise redaction for the list. The string and Boolean fields
      // are kept as they are, because copy defaults them to the current values. Unknown fields are
      // cleared.
      override fun redact(value: CashAppLocalTipPickV2DisplayRequest):
          CashAppLocalTipPickV2DisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        buyer = value.buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        prompt_secondary_display_chain = value.prompt_secondary_display_chain?.let(
            CashAppLocalDisplayChain.ADAPTER::redact),
        tip_options = value.tip_options.redactElements(CashAppLocalTipOptionV2.ADAPTER),
        tip_option_custom = value.tip_option_custom?.let(CashAppLocalCustomTipOption.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support: the AndroidMessage creator encodes and decodes parcels through ADAPTER,
     * so parcel contents follow the same wire rules as above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalTipPickV2DisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin builder block: runs the lambda on a fresh Builder, then builds it. If the block never
     * sets brand, the call throws.
     */
    fun build(body: Builder.() -> Unit): CashAppLocalTipPickV2DisplayRequest {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }
}
