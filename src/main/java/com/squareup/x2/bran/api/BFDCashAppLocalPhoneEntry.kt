/*
 * Holds a proto2 Wire message for a phone entry display with three required fields: the current
 * input chain, a submit button label, and a flag for whether submission is allowed. Instances are
 * immutable, and copy() and newBuilder() derive new values from existing ones. The nested Builder
 * collects fields, and build() rejects any left null. The companion ADAPTER sizes, encodes,
 * decodes and redacts the message, and CREATOR reuses that adapter for Parcelable support, so
 * parcels carry the same bytes as the wire form. Tags the decoder does not know are kept in
 * unknownFields and written back out on encode.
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

class BFDCashAppLocalPhoneEntry(
  /**
   * The current input value we are in the process of submitting.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChain#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  val current_phone_input: CashAppLocalDisplayChain,
  /**
   * The label of the submit button.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  @JvmField
  val submit_label: String,
  /**
   * Whether to allow submission.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  @JvmField
  val submit_enabled: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BFDCashAppLocalPhoneEntry, BFDCashAppLocalPhoneEntry.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the retained unknown bytes, so calling build() on the result with no
   * changes gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.current_phone_input = current_phone_input
    builder.submit_label = submit_label
    builder.submit_enabled = submit_enabled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with identical fields but different
   * retained unknown fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BFDCashAppLocalPhoneEntry) return false
    if (unknownFields != other.unknownFields) return false
    if (current_phone_input != other.current_phone_input) return false
    if (submit_label != other.submit_label) return false
    if (submit_enabled != other.submit_enabled) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means not yet computed. With field
   * hashes a, b, c and unknown-field hash u, the result is ((u*37+a)*37+b)*37+c, wrapping on Int
   * overflow.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + current_phone_input.hashCode()
      result = result * 37 + submit_label.hashCode()
      result = result * 37 + submit_enabled.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """current_phone_input=$current_phone_input"""
    // Only the label goes through sanitize, while the nested chain prints with its own toString,
    // giving text like BFDCashAppLocalPhoneEntry{current_phone_input=..., submit_label=...,
    // submit_enabled=true}.
    result += """submit_label=${sanitize(submit_label)}"""
    result += """submit_enabled=$submit_enabled"""
    return result.joinToString(separator = ", ", prefix = "BFDCashAppLocalPhoneEntry{", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so unknownFields carry over unless replaced.
   */
  fun copy(
    current_phone_input: CashAppLocalDisplayChain = this.current_phone_input,
    submit_label: String = this.submit_label,
    submit_enabled: Boolean = this.submit_enabled,
    unknownFields: ByteString = this.unknownFields
  ): BFDCashAppLocalPhoneEntry = BFDCashAppLocalPhoneEntry(current_phone_input, submit_label,
      submit_enabled, unknownFields)

  /**
   * Fields are nullable so that build() can tell an unset required field from a set one.
   */
  class Builder : Message.Builder<BFDCashAppLocalPhoneEntry, Builder>() {
    @JvmField
    var current_phone_input: CashAppLocalDisplayChain? = null

    @JvmField
    var submit_label: String? = null

    @JvmField
    var submit_enabled: Boolean? = null

    /**
     * The current input value we are in the process of submitting.
     */
    fun current_phone_input(current_phone_input: CashAppLocalDisplayChain?): Builder {
      this.current_phone_input = current_phone_input
      return this
    }

    /**
     * The label of the submit button.
     */
    fun submit_label(submit_label: String): Builder {
      this.submit_label = submit_label
      return this
    }

    /**
     * Whether to allow submission.
     */
    fun submit_enabled(submit_enabled: Boolean): Builder {
      this.submit_enabled = submit_enabled
      return this
    }

    // Checks run in declaration order and throw at the first null, so with all three unset the
    // error concerns current_phone_input.
    override fun build(): BFDCashAppLocalPhoneEntry {
      val current_phone_input = this.current_phone_input
          ?: throw missingRequiredFields(this.current_phone_input, "current_phone_input")
      val submit_label = this.submit_label
          ?: throw missingRequiredFields(this.submit_label, "submit_label")
      val submit_enabled = this.submit_enabled
          ?: throw missingRequiredFields(this.submit_enabled, "submit_enabled")
      return BFDCashAppLocalPhoneEntry(
        current_phone_input = current_phone_input,
        submit_label = submit_label,
        submit_enabled = submit_enabled,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Proto2 adapter for a length-delimited message, identified by the given type URL and source
     * proto path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BFDCashAppLocalPhoneEntry> = object :
        ProtoAdapter<BFDCashAppLocalPhoneEntry>(
      FieldEncoding.LENGTH_DELIMITED, 
      BFDCashAppLocalPhoneEntry::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.BFDCashAppLocalPhoneEntry", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_elements.proto"
    ) {
      // Sums the length of the retained unknown bytes and each field's tag, length and payload
      // size; for example, submit_enabled at tag 3 always adds two bytes, one for the tag and one
      // for the value.
      override fun encodedSize(value: BFDCashAppLocalPhoneEntry): Int {
        var size = value.unknownFields.size
        size += CashAppLocalDisplayChain.ADAPTER.encodedSizeWithTag(1, value.current_phone_input)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.submit_label)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.submit_enabled)
        return size
      }

      // Writes fields in tag order and the unknown bytes last, which must match the total from
      // encodedSize.
      override fun encode(writer: ProtoWriter, value: BFDCashAppLocalPhoneEntry) {
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 1, value.current_phone_input)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.submit_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.submit_enabled)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards to produce
      // the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: BFDCashAppLocalPhoneEntry) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.submit_enabled)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.submit_label)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 1, value.current_phone_input)
      }

      // Every field starts null. A tag seen twice keeps its last value. Missing required fields
      // are reported only after all tags are read.
      override fun decode(reader: ProtoReader): BFDCashAppLocalPhoneEntry {
        var current_phone_input: CashAppLocalDisplayChain? = null
        var submit_label: String? = null
        var submit_enabled: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> current_phone_input = CashAppLocalDisplayChain.ADAPTER.decode(reader)
            2 -> submit_label = ProtoAdapter.STRING.decode(reader)
            3 -> submit_enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BFDCashAppLocalPhoneEntry(
          current_phone_input = current_phone_input ?: throw missingRequiredFields(current_phone_input, "current_phone_input"),
          submit_label = submit_label ?: throw missingRequiredFields(submit_label, "submit_label"),
          submit_enabled = submit_enabled ?: throw missingRequiredFields(submit_enabled, "submit_enabled"),
          unknownFields = unknownFields
        )
      }

      // Redaction passes the chain through its own adapter and drops unknown bytes, while the
      // label and flag are kept unchanged.
      override fun redact(value: BFDCashAppLocalPhoneEntry): BFDCashAppLocalPhoneEntry = value.copy(
        current_phone_input = CashAppLocalDisplayChain.ADAPTER.redact(value.current_phone_input),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so they hold the same bytes as the wire
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BFDCashAppLocalPhoneEntry> = AndroidMessage.newCreator(ADAPTER)

    /**
     * The lambda fills a fresh Builder, and build() throws if it leaves any required field unset.
     */
    fun build(body: (Builder) -> Unit): BFDCashAppLocalPhoneEntry {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }
}
