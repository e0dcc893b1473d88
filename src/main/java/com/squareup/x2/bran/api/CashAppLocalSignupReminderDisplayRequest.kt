/*
 * Defines a proto2 Wire message for a signup reminder display request, with a brand, two prompt
 * texts, an optional display chain, an optional checkmark flag, an action label and a timer
 * duration. Instances are immutable and are made through the constructor, copy, the Builder or
 * ADAPTER.decode. Builder.build and decode both reject a missing required field by throwing from
 * missingRequiredFields. ADAPTER handles encoding, size, decoding and redaction, and CREATOR uses
 * it to send the message as an Android Parcelable. Unknown fields survive decode, newBuilder, copy
 * and both encode paths, but redact drops them.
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
 * Fields labelled REQUIRED are non-null constructor parameters, and the two optional ones default
 * to null. Declaration order follows schemaIndex rather than tag number, so tags 7 and 6 come
 * before 4 and 5, and every encode, size and decode block below follows that order.
 * action_timer_duration_ms is a UINT32 held in a signed Int, so the Int carries the raw 32 bits of
 * the unsigned value.
 */
class CashAppLocalSignupReminderDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
  )
  val brand: BFDCashAppLocalBrand,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
  )
  val prompt_primary_text: String,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2,
  )
  val prompt_secondary_text: String,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChain#ADAPTER",
      schemaIndex = 3,
  )
  val prompt_secondary_display_chain: CashAppLocalDisplayChain? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 4,
  )
  val prompt_secondary_checkmark_visible: Boolean? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 5,
  )
  val action_primary_label: String,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED,
      schemaIndex = 6,
  )
  val action_timer_duration_ms: Int,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalSignupReminderDisplayRequest,
    CashAppLocalSignupReminderDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field, unknownFields included, so calling build() on the result without edits
  // gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.prompt_primary_text = prompt_primary_text
    builder.prompt_secondary_text = prompt_secondary_text
    builder.prompt_secondary_display_chain = prompt_secondary_display_chain
    builder.prompt_secondary_checkmark_visible = prompt_secondary_checkmark_visible
    builder.action_primary_label = action_primary_label
    builder.action_timer_duration_ms = action_timer_duration_ms
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields take part in equality, so two messages whose known fields match but whose
  // unknown bytes differ are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupReminderDisplayRequest) return false
    return unknownFields == other.unknownFields
        && brand == other.brand
        && prompt_primary_text == other.prompt_primary_text
        && prompt_secondary_text == other.prompt_secondary_text
        && prompt_secondary_display_chain == other.prompt_secondary_display_chain
        && prompt_secondary_checkmark_visible == other.prompt_secondary_checkmark_visible
        && action_primary_label == other.action_primary_label
        && action_timer_duration_ms == other.action_timer_duration_ms
  }

  // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
  // message whose real hash is 0 recomputes on every call. Each step multiplies by 37 and adds the
  // next field's hash, and a null optional field adds 0.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + prompt_primary_text.hashCode()
      result = result * 37 + prompt_secondary_text.hashCode()
      result = result * 37 + (prompt_secondary_display_chain?.hashCode() ?: 0)
      result = result * 37 + (prompt_secondary_checkmark_visible?.hashCode() ?: 0)
      result = result * 37 + action_primary_label.hashCode()
      result = result * 37 + action_timer_duration_ms.hashCode()
      hashCode = result
    }
    return result
  }

  // String fields go through sanitize before printing, and null optional fields are left out. A
  // message with neither optional field set prints as
  // CashAppLocalSignupReminderDisplayRequest{brand=…, prompt_primary_text=…,
  // prompt_secondary_text=…, action_primary_label=…, action_timer_duration_ms=…}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    result += """prompt_primary_text=${sanitize(prompt_primary_text)}"""
    result += """prompt_secondary_text=${sanitize(prompt_secondary_text)}"""
    if (prompt_secondary_display_chain != null) result +=
        """prompt_secondary_display_chain=$prompt_secondary_display_chain"""
    if (prompt_secondary_checkmark_visible != null) result +=
        """prompt_secondary_checkmark_visible=$prompt_secondary_checkmark_visible"""
    result += """action_primary_label=${sanitize(action_primary_label)}"""
    result += """action_timer_duration_ms=$action_timer_duration_ms"""
    return result.joinToString(prefix = "CashAppLocalSignupReminderDisplayRequest{", separator =
        ", ", postfix = "}")
  }

  // Every argument defaults to the current value, so only the named fields change. Unlike the
  // Builder, the non-null types make the required fields impossible to omit at compile time.
  // redact relies on this method.
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    prompt_primary_text: String = this.prompt_primary_text,
    prompt_secondary_text: String = this.prompt_secondary_text,
    prompt_secondary_display_chain: CashAppLocalDisplayChain? =
        this.prompt_secondary_display_chain,
    prompt_secondary_checkmark_visible: Boolean? = this.prompt_secondary_checkmark_visible,
    action_primary_label: String = this.action_primary_label,
    action_timer_duration_ms: Int = this.action_timer_duration_ms,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppLocalSignupReminderDisplayRequest =
      CashAppLocalSignupReminderDisplayRequest(brand, prompt_primary_text, prompt_secondary_text,
      prompt_secondary_display_chain, prompt_secondary_checkmark_visible, action_primary_label,
      action_timer_duration_ms, unknownFields)

  // Every field is nullable, so a Builder can hold a partial message. Required fields are checked
  // only when build() runs.
  class Builder : Message.Builder<CashAppLocalSignupReminderDisplayRequest, Builder>() {
    // @JvmField exposes each property as a plain field, so Java callers and the build DSL lambda
    // can assign to it directly.
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var prompt_primary_text: String? = null

    @JvmField
    var prompt_secondary_text: String? = null

    @JvmField
    var prompt_secondary_display_chain: CashAppLocalDisplayChain? = null

    @JvmField
    var prompt_secondary_checkmark_visible: Boolean? = null

    @JvmField
    var action_primary_label: String? = null

    @JvmField
    var action_timer_duration_ms: Int? = null

    // Unlike the String and Int setters, this setter accepts null, and a null brand makes build()
    // throw.
    fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    fun prompt_primary_text(prompt_primary_text: String): Builder {
      this.prompt_primary_text = prompt_primary_text
      return this
    }

    fun prompt_secondary_text(prompt_secondary_text: String): Builder {
      this.prompt_secondary_text = prompt_secondary_text
      return this
    }

    fun prompt_secondary_display_chain(prompt_secondary_display_chain: CashAppLocalDisplayChain?):
        Builder {
      this.prompt_secondary_display_chain = prompt_secondary_display_chain
      return this
    }

    fun prompt_secondary_checkmark_visible(prompt_secondary_checkmark_visible: Boolean?): Builder {
      this.prompt_secondary_checkmark_visible = prompt_secondary_checkmark_visible
      return this
    }

    fun action_primary_label(action_primary_label: String): Builder {
      this.action_primary_label = action_primary_label
      return this
    }

    fun action_timer_duration_ms(action_timer_duration_ms: Int): Builder {
      this.action_timer_duration_ms = action_timer_duration_ms
      return this
    }

    // Checks the required fields in the order brand, prompt_primary_text, prompt_secondary_text,
    // action_primary_label, action_timer_duration_ms. The exception comes from the first missing
    // one. The optional fields pass through as null, and unknown fields come from whatever
    // addUnknownFields collected.
    override fun build(): CashAppLocalSignupReminderDisplayRequest {
      val brand = brand ?: throw missingRequiredFields(brand, "brand")
      val prompt_primary_text = prompt_primary_text ?:
          throw missingRequiredFields(prompt_primary_text, "prompt_primary_text")
      val prompt_secondary_text = prompt_secondary_text ?:
          throw missingRequiredFields(prompt_secondary_text, "prompt_secondary_text")
      val action_primary_label = action_primary_label ?:
          throw missingRequiredFields(action_primary_label, "action_primary_label")
      val action_timer_duration_ms = action_timer_duration_ms ?:
          throw missingRequiredFields(action_timer_duration_ms, "action_timer_duration_ms")
      return CashAppLocalSignupReminderDisplayRequest(
        brand,
        prompt_primary_text,
        prompt_secondary_text,
        prompt_secondary_display_chain,
        prompt_secondary_checkmark_visible,
        action_primary_label,
        action_timer_duration_ms,
        buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Uses length-delimited encoding, so an enclosing message carries this one with a length
     * prefix. The type URL identifies it when it is packed as an Any, and proto2 syntax applies.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupReminderDisplayRequest> = object :
        ProtoAdapter<CashAppLocalSignupReminderDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalSignupReminderDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupReminderDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      // Must equal the exact byte count that encode writes, because the writer relies on it for
      // length prefixes. Wire's encodedSizeWithTag gives 0 for a null optional field, so an absent
      // chain or checkmark adds nothing.
      override fun encodedSize(value: CashAppLocalSignupReminderDisplayRequest): Int = value.unknownFields.size +
          BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.prompt_primary_text) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt_secondary_text) +
          CashAppLocalDisplayChain.ADAPTER.encodedSizeWithTag(7,
              value.prompt_secondary_display_chain) +
          ProtoAdapter.BOOL.encodedSizeWithTag(6, value.prompt_secondary_checkmark_visible) +
          ProtoAdapter.STRING.encodedSizeWithTag(4, value.action_primary_label) +
          ProtoAdapter.UINT32.encodedSizeWithTag(5, value.action_timer_duration_ms)

      // Writes the fields in schema order (tags 1, 2, 3, 7, 6, 4, 5), with the retained unknown
      // bytes last, and skips null optional fields.
      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupReminderDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_primary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_secondary_text)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 7,
            value.prompt_secondary_display_chain)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.prompt_secondary_checkmark_visible)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action_primary_label)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.action_timer_duration_ms)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in exactly the opposite
      // order to the forward encode and yield the same bytes. Any reordering here changes the
      // output.
      override fun encode(writer: ReverseProtoWriter,
          value: CashAppLocalSignupReminderDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.action_timer_duration_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.action_primary_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.prompt_secondary_checkmark_visible)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 7,
            value.prompt_secondary_display_chain)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_secondary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt_primary_text)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Each field starts as a nullable local so that a missing value can be detected after the
      // whole input is read. Tags may arrive in any order, and if a tag repeats, the last value
      // read wins.
      override fun decode(reader: ProtoReader): CashAppLocalSignupReminderDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var prompt_primary_text: String? = null
        var prompt_secondary_text: String? = null
        var prompt_secondary_display_chain: CashAppLocalDisplayChain? = null
        var prompt_secondary_checkmark_visible: Boolean? = null
        var action_primary_label: String? = null
        var action_timer_duration_ms: Int? = null
        // forEachTag visits every field in the message. Tags not handled in the when block are
        // kept and returned as the unknownFields ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> prompt_primary_text = ProtoAdapter.STRING.decode(reader)
            3 -> prompt_secondary_text = ProtoAdapter.STRING.decode(reader)
            7 -> prompt_secondary_display_chain = CashAppLocalDisplayChain.ADAPTER.decode(reader)
            6 -> prompt_secondary_checkmark_visible = ProtoAdapter.BOOL.decode(reader)
            4 -> action_primary_label = ProtoAdapter.STRING.decode(reader)
            5 -> action_timer_duration_ms = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required fields are checked only after the full read, so truncated or incomplete input
        // throws here, while absent optional fields stay null.
        return CashAppLocalSignupReminderDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          prompt_primary_text = prompt_primary_text ?: throw missingRequiredFields(prompt_primary_text,
              "prompt_primary_text"),
          prompt_secondary_text = prompt_secondary_text ?:
              throw missingRequiredFields(prompt_secondary_text, "prompt_secondary_text"),
          prompt_secondary_display_chain = prompt_secondary_display_chain,
          prompt_secondary_checkmark_visible = prompt_secondary_checkmark_visible,
          action_primary_label = action_primary_label ?:
              throw missingRequiredFields(action_primary_label, "action_primary_label"),
          action_timer_duration_ms = action_timer_duration_ms ?:
              throw missingRequiredFields(action_timer_duration_ms, "action_timer_duration_ms"),
          unknownFields = unknownFields
        )
      }

      // The three prompt strings, the label and the timer are kept as they are. Only brand and the
      // display chain go through their own adapters' redact, and a null chain stays null through
      // let. unknownFields are cleared so that no unread data survives redaction.
      override fun redact(value: CashAppLocalSignupReminderDisplayRequest):
          CashAppLocalSignupReminderDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        prompt_secondary_display_chain = value.prompt_secondary_display_chain?.let {
            CashAppLocalDisplayChain.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel writing and reading go through ADAPTER's encoding, so a parcelled message comes back
     * with the same fields and unknown bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupReminderDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda on a new Builder and then calls build(), so it throws just as build() does
     * when a required field is left unset, for example build { brand = b; prompt_primary_text =
     * "x" } fails on prompt_secondary_text.
     */
    @JvmName("build")
    inline fun build(body: Builder.() -> Unit): CashAppLocalSignupReminderDisplayRequest =
        Builder().apply(body).build()
  }
}
