/*
 * Holds one immutable proto2 message with everything a custom-tip screen needs: a brand, an
 * optional buyer, two header strings, the current tip input chain, a submit label and a flag for
 * whether submit is enabled. Instances come from the constructor, from the mutable Builder (whose
 * build() checks every required field), or from ADAPTER.decode reading bytes. ADAPTER sizes,
 * writes, reads and redacts the message field by field under tags 1 to 7, and CREATOR reuses
 * ADAPTER so the message can be passed as an Android Parcelable. Bytes under tags this code does
 * not handle are kept in unknownFields and written back out on encode, so they survive a decode
 * and re-encode.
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
 * Six of the seven fields are non-null constructor parameters matching their REQUIRED labels, so
 * the type system rejects a missing one at construction; only buyer is nullable and defaults to
 * null. The retained unknownFields bytes take part in equals, hashCode and encoding alike.
 */
public class CashAppLocalE2ETipCustomDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val brand: BFDCashAppLocalBrand,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER",
    schemaIndex = 1,
  )
  public val buyer: BFDCashAppLocalBuyer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  public val prompt_header_primary: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3,
  )
  public val prompt_header_secondary: String,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChain#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4,
  )
  public val current_tip_input: CashAppLocalDisplayChain,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 5,
  )
  public val action_submit_label: String,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 6,
  )
  public val action_submit_enabled: Boolean,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalE2ETipCustomDisplayRequest,
    CashAppLocalE2ETipCustomDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // The builder receives the same nested object references and the retained unknown bytes, so
  // calling build() on it without changes yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.buyer = buyer
    builder.prompt_header_primary = prompt_header_primary
    builder.prompt_header_secondary = prompt_header_secondary
    builder.current_tip_input = current_tip_input
    builder.action_submit_label = action_submit_label
    builder.action_submit_enabled = action_submit_enabled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared before the declared fields, so two messages that differ only in
  // retained unknown bytes are not equal; buyer uses nullable equality, so two null buyers match.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2ETipCustomDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (buyer != other.buyer) return false
    if (prompt_header_primary != other.prompt_header_primary) return false
    if (prompt_header_secondary != other.prompt_header_secondary) return false
    if (current_tip_input != other.current_tip_input) return false
    if (action_submit_label != other.action_submit_label) return false
    if (action_submit_enabled != other.action_submit_enabled) return false
    return true
  }

  // The result is cached in the inherited super.hashCode, where zero means not yet computed, so a
  // message whose hash really comes out as 0 is recomputed on every call. Each field is folded in
  // as result * 37 + fieldHash, with a null buyer adding 0: for example, starting from 0 with
  // brand hashing to 1 gives 1, and a null buyer then gives 1 * 37 + 0 = 37.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + (buyer?.hashCode() ?: 0)
      result = result * 37 + prompt_header_primary.hashCode()
      result = result * 37 + prompt_header_secondary.hashCode()
      result = result * 37 + current_tip_input.hashCode()
      result = result * 37 + action_submit_label.hashCode()
      result = result * 37 + action_submit_enabled.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Produces text of the form CashAppLocalE2ETipCustomDisplayRequest{brand=..., ...}; buyer is
  // left out entirely when null, and the three string fields go through sanitize before insertion
  // while nested messages use their own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    if (buyer != null) result += """buyer=$buyer"""
    result += """prompt_header_primary=${sanitize(prompt_header_primary)}"""
    result += """prompt_header_secondary=${sanitize(prompt_header_secondary)}"""
    result += """current_tip_input=$current_tip_input"""
    result += """action_submit_label=${sanitize(action_submit_label)}"""
    result += """action_submit_enabled=$action_submit_enabled"""
    return result.joinToString(prefix = "CashAppLocalE2ETipCustomDisplayRequest{", separator =
        ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(action_submit_enabled = false) returns a
  // new message differing only in that flag and leaves this one unchanged; redact relies on this
  // to replace just some fields.
  public fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    buyer: BFDCashAppLocalBuyer? = this.buyer,
    prompt_header_primary: String = this.prompt_header_primary,
    prompt_header_secondary: String = this.prompt_header_secondary,
    current_tip_input: CashAppLocalDisplayChain = this.current_tip_input,
    action_submit_label: String = this.action_submit_label,
    action_submit_enabled: Boolean = this.action_submit_enabled,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppLocalE2ETipCustomDisplayRequest = CashAppLocalE2ETipCustomDisplayRequest(brand, buyer,
      prompt_header_primary, prompt_header_secondary, current_tip_input, action_submit_label,
      action_submit_enabled, unknownFields)

  // All fields are nullable, including the required ones, so a partly filled builder is valid and
  // nothing is checked until build(). Each setter returns this for chaining; the brand, buyer and
  // current_tip_input setters accept null, which clears the value.
  public class Builder :
      Message.Builder<CashAppLocalE2ETipCustomDisplayRequest, Builder>() {
    public var brand: BFDCashAppLocalBrand? = null

    public var buyer: BFDCashAppLocalBuyer? = null

    public var prompt_header_primary: String? = null

    public var prompt_header_secondary: String? = null

    public var current_tip_input: CashAppLocalDisplayChain? = null

    public var action_submit_label: String? = null

    // Kept as Boolean? so that never set stays distinct from false; build() rejects the unset
    // state instead of treating it as false.
    public var action_submit_enabled: Boolean? = null

    public fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    public fun buyer(buyer: BFDCashAppLocalBuyer?): Builder {
      this.buyer = buyer
      return this
    }

    public fun prompt_header_primary(prompt_header_primary: String): Builder {
      this.prompt_header_primary = prompt_header_primary
      return this
    }

    public fun prompt_header_secondary(prompt_header_secondary: String): Builder {
      this.prompt_header_secondary = prompt_header_secondary
      return this
    }

    public fun current_tip_input(current_tip_input: CashAppLocalDisplayChain?): Builder {
      this.current_tip_input = current_tip_input
      return this
    }

    public fun action_submit_label(action_submit_label: String): Builder {
      this.action_submit_label = action_submit_label
      return this
    }

    public fun action_submit_enabled(action_submit_enabled: Boolean): Builder {
      this.action_submit_enabled = action_submit_enabled
      return this
    }

    // Checks the required fields in the order brand, prompt_header_primary,
    // prompt_header_secondary, current_tip_input, action_submit_label, action_submit_enabled, and
    // throws from missingRequiredFields at the first one still null. Unknown bytes added through
    // addUnknownFields, for example by newBuilder, are attached through buildUnknownFields.
    override fun build(): CashAppLocalE2ETipCustomDisplayRequest {
      val brand = brand ?: throw missingRequiredFields(brand, "brand")
      // buyer is optional, so it passes through without a null check.
      val buyer = buyer
      val prompt_header_primary = prompt_header_primary
          ?: throw missingRequiredFields(prompt_header_primary, "prompt_header_primary")
      val prompt_header_secondary = prompt_header_secondary
          ?: throw missingRequiredFields(prompt_header_secondary, "prompt_header_secondary")
      val current_tip_input = current_tip_input
          ?: throw missingRequiredFields(current_tip_input, "current_tip_input")
      val action_submit_label = action_submit_label
          ?: throw missingRequiredFields(action_submit_label, "action_submit_label")
      val action_submit_enabled = action_submit_enabled
          ?: throw missingRequiredFields(action_submit_enabled, "action_submit_enabled")
      return CashAppLocalE2ETipCustomDisplayRequest(
        brand = brand,
        buyer = buyer,
        prompt_header_primary = prompt_header_primary,
        prompt_header_secondary = prompt_header_secondary,
        current_tip_input = current_tip_input,
        action_submit_label = action_submit_label,
        action_submit_enabled = action_submit_enabled,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    /**
     * Configured for length-delimited encoding and proto2 syntax, together with the type URL and
     * source proto path that the base ProtoAdapter reports.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalE2ETipCustomDisplayRequest> = object :
        ProtoAdapter<CashAppLocalE2ETipCustomDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2ETipCustomDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2ETipCustomDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // Sums the retained unknown bytes and each field's size including its tag key. For example,
      // a 5-character ASCII prompt_header_primary under tag 3 takes 1 key byte + 1 length byte + 5
      // = 7 bytes, and the boolean under tag 7 takes 2; a null buyer adds nothing.
      override fun encodedSize(`value`: CashAppLocalE2ETipCustomDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.buyer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt_header_primary)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.prompt_header_secondary)
        size += CashAppLocalDisplayChain.ADAPTER.encodedSizeWithTag(5, value.current_tip_input)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.action_submit_label)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.action_submit_enabled)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last; a null buyer
      // writes nothing.
      override fun encode(writer: ProtoWriter, `value`: CashAppLocalE2ETipCustomDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_header_primary)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prompt_header_secondary)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 5, value.current_tip_input)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.action_submit_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.action_submit_enabled)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backward, so the calls run in exactly the
      // opposite order, unknown bytes first and tag 1 last, to give the same byte layout as the
      // forward encode. Reordering these calls would make the two encoders disagree.
      override fun encode(writer: ReverseProtoWriter,
          `value`: CashAppLocalE2ETipCustomDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.action_submit_enabled)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.action_submit_label)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 5, value.current_tip_input)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prompt_header_secondary)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_header_primary)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Fields may arrive in any order; if a tag repeats, the later value replaces the earlier
      // one, because each branch assigns rather than merges. Only after the whole message is read
      // are the required fields checked, so a stream lacking tag 7 fails to decode instead of
      // defaulting to false.
      override fun decode(reader: ProtoReader): CashAppLocalE2ETipCustomDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var buyer: BFDCashAppLocalBuyer? = null
        var prompt_header_primary: String? = null
        var prompt_header_secondary: String? = null
        var current_tip_input: CashAppLocalDisplayChain? = null
        var action_submit_label: String? = null
        var action_submit_enabled: Boolean? = null
        // forEachTag loops over every field key in this message and returns the bytes collected by
        // readUnknownField for tags outside 1 to 7.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            3 -> prompt_header_primary = ProtoAdapter.STRING.decode(reader)
            4 -> prompt_header_secondary = ProtoAdapter.STRING.decode(reader)
            5 -> current_tip_input = CashAppLocalDisplayChain.ADAPTER.decode(reader)
            6 -> action_submit_label = ProtoAdapter.STRING.decode(reader)
            7 -> action_submit_enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalE2ETipCustomDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          buyer = buyer,
          prompt_header_primary = prompt_header_primary ?: throw
              missingRequiredFields(prompt_header_primary, "prompt_header_primary"),
          prompt_header_secondary = prompt_header_secondary ?: throw
              missingRequiredFields(prompt_header_secondary, "prompt_header_secondary"),
          current_tip_input = current_tip_input ?: throw
              missingRequiredFields(current_tip_input, "current_tip_input"),
          action_submit_label = action_submit_label ?: throw
              missingRequiredFields(action_submit_label, "action_submit_label"),
          action_submit_enabled = action_submit_enabled ?: throw
              missingRequiredFields(action_submit_enabled, "action_submit_enabled"),
          unknownFields = unknownFields
        )
      }

      // brand, a present buyer and current_tip_input each go through their own adapter's redact,
      // and the unknown bytes are dropped; the three strings and the boolean carry no redaction
      // here and are copied unchanged.
      override fun redact(`value`: CashAppLocalE2ETipCustomDisplayRequest):
          CashAppLocalE2ETipCustomDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        buyer = value.buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        current_tip_input = CashAppLocalDisplayChain.ADAPTER.redact(value.current_tip_input),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a message written to a Parcel is read back with the same
     * required-field checks as decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalE2ETipCustomDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs body against a fresh Builder and then calls build(), so a block such as build { brand =
     * b; ... } that leaves any required field unset throws from missingRequiredFields exactly as
     * Builder.build() does.
     */
    public fun build(body: Builder.() -> Unit): CashAppLocalE2ETipCustomDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
