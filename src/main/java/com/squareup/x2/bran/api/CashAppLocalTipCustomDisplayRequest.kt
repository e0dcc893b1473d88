/*
 * An immutable proto2 message that carries what a custom tip-entry display needs: a brand, an
 * optional buyer, two display chains, an error-animation flag and the cancel and submit button
 * settings. Instances come from the constructor, from copy, or from the Builder, whose build()
 * rejects any required field left null. The companion ADAPTER sizes, encodes, decodes and redacts
 * messages, and CREATOR sends them through Android Parcels using that same adapter. Tags this
 * class does not know are kept as raw bytes in unknownFields when decoding and written back when
 * encoding, so equals and hashCode also take them into account.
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
 * Custom entry amount signup display
 */
class CashAppLocalTipCustomDisplayRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER", label = WireField.Label.REQUIRED, schemaIndex = 0)
  @JvmField
  val brand: BFDCashAppLocalBrand,
  @field:WireField(tag = 2, adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER", schemaIndex = 1)
  @JvmField
  val cash_local_buyer: BFDCashAppLocalBuyer? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChain#ADAPTER", label = WireField.Label.REQUIRED, schemaIndex = 2)
  @JvmField
  val prompt_secondary_display_chain: CashAppLocalDisplayChain,
  @field:WireField(tag = 4, adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChain#ADAPTER", label = WireField.Label.REQUIRED, schemaIndex = 3)
  @JvmField
  val current_tip_input: CashAppLocalDisplayChain,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, schemaIndex = 4)
  @JvmField
  val animate_current_tip_error: Boolean,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 5)
  @JvmField
  val action_cancel_label: String,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 6)
  @JvmField
  val action_submit_label: String,
  @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, schemaIndex = 7)
  @JvmField
  val action_submit_enabled: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalTipCustomDisplayRequest, CashAppLocalTipCustomDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field, including the unknown-field bytes, into a fresh Builder, so calling
  // build() on it unchanged gives a message equal to this one. Later edits to the builder cannot
  // reach this instance because all its properties are val.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.cash_local_buyer = cash_local_buyer
    builder.prompt_secondary_display_chain = prompt_secondary_display_chain
    builder.current_tip_input = current_tip_input
    builder.animate_current_tip_error = animate_current_tip_error
    builder.action_cancel_label = action_cancel_label
    builder.action_submit_label = action_submit_label
    builder.action_submit_enabled = action_submit_enabled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Checks unknownFields before the declared fields, so two messages with the same known values
  // but different unknown bytes are not equal. The declared fields are then compared in tag order,
  // and the method returns false at the first mismatch.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalTipCustomDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (cash_local_buyer != other.cash_local_buyer) return false
    if (prompt_secondary_display_chain != other.prompt_secondary_display_chain) return false
    if (current_tip_input != other.current_tip_input) return false
    if (animate_current_tip_error != other.animate_current_tip_error) return false
    if (action_cancel_label != other.action_cancel_label) return false
    if (action_submit_label != other.action_submit_label) return false
    if (action_submit_enabled != other.action_submit_enabled) return false
    return true
  }

  // Caches the result in the inherited hashCode field, and 0 there means "not yet computed". Each
  // field is folded in as result * 37 + fieldHash, and a null cash_local_buyer adds 0 at its step.
  // If the mixed value itself comes out as 0, it is recomputed on every call.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + (cash_local_buyer?.hashCode() ?: 0)
      result = result * 37 + prompt_secondary_display_chain.hashCode()
      result = result * 37 + current_tip_input.hashCode()
      result = result * 37 + animate_current_tip_error.hashCode()
      result = result * 37 + action_cancel_label.hashCode()
      result = result * 37 + action_submit_label.hashCode()
      result = result * 37 + action_submit_enabled.hashCode()
      hashCode = result
    }
    return result
  }

  // Leaves out cash_local_buyer when it is null and never prints unknownFields. The two labels go
  // through sanitize before they are added. Output looks like
  // "CashAppLocalTipCustomDisplayRequest{brand=..., prompt_secondary_display_chain=..., ...}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "brand=$brand"
    if (cash_local_buyer != null) result += "cash_local_buyer=$cash_local_buyer"
    result += "prompt_secondary_display_chain=$prompt_secondary_display_chain"
    result += "current_tip_input=$current_tip_input"
    result += "animate_current_tip_error=$animate_current_tip_error"
    result += """action_cancel_label=${sanitize(action_cancel_label)}"""
    result += """action_submit_label=${sanitize(action_submit_label)}"""
    result += "action_submit_enabled=$action_submit_enabled"
    return result.joinToString(prefix = "CashAppLocalTipCustomDisplayRequest{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(action_submit_enabled = false) changes
  // only that field. Required fields are non-null Kotlin types here, so, unlike Builder.build(),
  // no runtime missing-field check runs.
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    cash_local_buyer: BFDCashAppLocalBuyer? = this.cash_local_buyer,
    prompt_secondary_display_chain: CashAppLocalDisplayChain = this.prompt_secondary_display_chain,
    current_tip_input: CashAppLocalDisplayChain = this.current_tip_input,
    animate_current_tip_error: Boolean = this.animate_current_tip_error,
    action_cancel_label: String = this.action_cancel_label,
    action_submit_label: String = this.action_submit_label,
    action_submit_enabled: Boolean = this.action_submit_enabled,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalTipCustomDisplayRequest = CashAppLocalTipCustomDisplayRequest(brand, cash_local_buyer,
      prompt_secondary_display_chain, current_tip_input, animate_current_tip_error, action_cancel_label,
      action_submit_label, action_submit_enabled, unknownFields)

  // Holds every field as a nullable var so callers can fill them in any order. Whether required
  // fields are present is checked only in build(), not when a setter is called.
  class Builder : Message.Builder<CashAppLocalTipCustomDisplayRequest, Builder>() {
    // Required: build() throws if this is still null.
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    // The only optional field; when it is null it is skipped on encoding and left out of toString.
    @JvmField
    var cash_local_buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    var prompt_secondary_display_chain: CashAppLocalDisplayChain? = null

    @JvmField
    var current_tip_input: CashAppLocalDisplayChain? = null

    // Boxed so that "not set" (null) stays distinct from false; build() rejects null even though
    // false is a valid value.
    @JvmField
    var animate_current_tip_error: Boolean? = null

    @JvmField
    var action_cancel_label: String? = null

    @JvmField
    var action_submit_label: String? = null

    @JvmField
    var action_submit_enabled: Boolean? = null

    fun brand(brand: BFDCashAppLocalBrand): Builder {
      this.brand = brand
      return this
    }

    // Unlike the other setters, this one accepts null, which clears a buyer set earlier.
    fun cash_local_buyer(cash_local_buyer: BFDCashAppLocalBuyer?): Builder {
      this.cash_local_buyer = cash_local_buyer
      return this
    }

    fun prompt_secondary_display_chain(prompt_secondary_display_chain: CashAppLocalDisplayChain): Builder {
      this.prompt_secondary_display_chain = prompt_secondary_display_chain
      return this
    }

    /**
     * A display which allows us to prompt user for tip
     */
    fun current_tip_input(current_tip_input: CashAppLocalDisplayChain): Builder {
      this.current_tip_input = current_tip_input
      return this
    }

    /**
     * Whether to animate an error on the current tip input
     */
    fun animate_current_tip_error(animate_current_tip_error: Boolean): Builder {
      this.animate_current_tip_error = animate_current_tip_error
      return this
    }

    /**
     * Override the label on the cancel button (eg "Back")
     */
    fun action_cancel_label(action_cancel_label: String): Builder {
      this.action_cancel_label = action_cancel_label
      return this
    }

    /**
     * Override the label on the submit button (eg "Done")
     */
    fun action_submit_label(action_submit_label: String): Builder {
      this.action_submit_label = action_submit_label
      return this
    }

    /**
     * Whether the submit button should be greyed out / disabled
     */
    fun action_submit_enabled(action_submit_enabled: Boolean): Builder {
      this.action_submit_enabled = action_submit_enabled
      return this
    }

    // Each required field that is still null makes the expression throw the exception returned by
    // missingRequiredFields, so the first null field in declaration order is the one reported.
    // buildUnknownFields() returns the bytes added through addUnknownFields, for example by
    // newBuilder().
    override fun build(): CashAppLocalTipCustomDisplayRequest {
      return CashAppLocalTipCustomDisplayRequest(
        brand = brand ?: throw missingRequiredFields(brand, "brand"),
        cash_local_buyer = cash_local_buyer,
        prompt_secondary_display_chain = prompt_secondary_display_chain ?: throw missingRequiredFields(prompt_secondary_display_chain, "prompt_secondary_display_chain"),
        current_tip_input = current_tip_input ?: throw missingRequiredFields(current_tip_input, "current_tip_input"),
        animate_current_tip_error = animate_current_tip_error ?: throw missingRequiredFields(animate_current_tip_error, "animate_current_tip_error"),
        action_cancel_label = action_cancel_label ?: throw missingRequiredFields(action_cancel_label, "action_cancel_label"),
        action_submit_label = action_submit_label ?: throw missingRequiredFields(action_submit_label, "action_submit_label"),
        action_submit_enabled = action_submit_enabled ?: throw missingRequiredFields(action_submit_enabled, "action_submit_enabled"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Encodes the message as a length-delimited value, as an embedded message field is. The type
     * URL and the .proto path given here identify its proto2 schema.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalTipCustomDisplayRequest> = object : ProtoAdapter<CashAppLocalTipCustomDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalTipCustomDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalTipCustomDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      // Adds the unknown-field byte count to each field's tagged size, and a null buyer adds 0.
      // For example, tag 5 holding true takes 2 bytes (one key byte, one varint byte), and tag 6
      // holding "Back" takes 6 bytes (key, length 4, four bytes). This total must match what
      // encode writes.
      override fun encodedSize(value: CashAppLocalTipCustomDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.cash_local_buyer)
        size += CashAppLocalDisplayChain.ADAPTER.encodedSizeWithTag(3, value.prompt_secondary_display_chain)
        size += CashAppLocalDisplayChain.ADAPTER.encodedSizeWithTag(4, value.current_tip_input)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.animate_current_tip_error)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.action_cancel_label)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.action_submit_label)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.action_submit_enabled)
        return size
      }

      // Writes the fields in ascending tag order and appends the preserved unknown bytes last. The
      // null buyer writes nothing.
      override fun encode(writer: ProtoWriter, value: CashAppLocalTipCustomDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.cash_local_buyer)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 3, value.prompt_secondary_display_chain)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 4, value.current_tip_input)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.animate_current_tip_error)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.action_cancel_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.action_submit_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.action_submit_enabled)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite
      // order, unknown bytes first and then tags 8 down to 1. The finished bytes then match the
      // layout produced by the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalTipCustomDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.action_submit_enabled)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.action_submit_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.action_cancel_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.animate_current_tip_error)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 4, value.current_tip_input)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 3, value.prompt_secondary_display_chain)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.cash_local_buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Every local starts as null so that a field missing from the input can be told apart from
      // one holding false or an empty string.
      override fun decode(reader: ProtoReader): CashAppLocalTipCustomDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var cash_local_buyer: BFDCashAppLocalBuyer? = null
        var prompt_secondary_display_chain: CashAppLocalDisplayChain? = null
        var current_tip_input: CashAppLocalDisplayChain? = null
        var animate_current_tip_error: Boolean? = null
        var action_cancel_label: String? = null
        var action_submit_label: String? = null
        var action_submit_enabled: Boolean? = null
        // forEachTag calls the block once for each field in the input and returns the bytes that
        // readUnknownField set aside for unrecognised tags. If a tag appears more than once, the
        // later value replaces the earlier one, including for the nested message fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> cash_local_buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            3 -> prompt_secondary_display_chain = CashAppLocalDisplayChain.ADAPTER.decode(reader)
            4 -> current_tip_input = CashAppLocalDisplayChain.ADAPTER.decode(reader)
            5 -> animate_current_tip_error = ProtoAdapter.BOOL.decode(reader)
            6 -> action_cancel_label = ProtoAdapter.STRING.decode(reader)
            7 -> action_submit_label = ProtoAdapter.STRING.decode(reader)
            8 -> action_submit_enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The same required-field checks as Builder.build(): for example, input without tag 8
        // throws here and no message is returned.
        return CashAppLocalTipCustomDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          cash_local_buyer = cash_local_buyer,
          prompt_secondary_display_chain = prompt_secondary_display_chain ?: throw missingRequiredFields(prompt_secondary_display_chain, "prompt_secondary_display_chain"),
          current_tip_input = current_tip_input ?: throw missingRequiredFields(current_tip_input, "current_tip_input"),
          animate_current_tip_error = animate_current_tip_error ?: throw missingRequiredFields(animate_current_tip_error, "animate_current_tip_error"),
          action_cancel_label = action_cancel_label ?: throw missingRequiredFields(action_cancel_label, "action_cancel_label"),
          action_submit_label = action_submit_label ?: throw missingRequiredFields(action_submit_label, "action_submit_label"),
          action_submit_enabled = action_submit_enabled ?: throw missingRequiredFields(action_submit_enabled, "action_submit_enabled"),
          unknownFields = unknownFields
        )
      }

      // Applies the nested adapters' redact to the four message-typed fields (the buyer only when
      // it is non-null) and drops the unknown bytes. The two Booleans and the two labels are
      // copied unchanged.
      override fun redact(value: CashAppLocalTipCustomDisplayRequest): CashAppLocalTipCustomDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        cash_local_buyer = value.cash_local_buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        prompt_secondary_display_chain = CashAppLocalDisplayChain.ADAPTER.redact(value.prompt_secondary_display_chain),
        current_tip_input = CashAppLocalDisplayChain.ADAPTER.redact(value.current_tip_input),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Built from ADAPTER, so writing to and reading from a Parcel goes through the same encode and
     * decode path, including its required-field checks.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalTipCustomDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Kotlin-only shorthand, for example build { brand(b); ... }. It runs the block on a new
     * Builder and then calls build(), so the same missing-field exceptions apply.
     */
    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): CashAppLocalTipCustomDisplayRequest = Builder().apply(body).build()
  }
}
