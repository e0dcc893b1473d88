/*
 * Defines an immutable Wire protocol-buffer message of eight tagged fields, six required and two
 * optional, with a mutable Builder and a companion ADAPTER that encodes, decodes, sizes and
 * redacts it. Values come into being through the constructor, copy, the Builder's build, or
 * ADAPTER.decode; only the last two check that the required fields are present. ADAPTER is what
 * makes the class work: the superclass gets it in the constructor, and CREATOR uses it for Android
 * parceling, so bytes and parcels share one encoding. Unknown tags read during decoding are kept
 * as unknownFields and written back out on encode, so values round-trip even when newer senders
 * add fields.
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
 * Kotlin non-null types enforce the six required fields here, while cash_local_buyer and
 * show_local_cash_glyph may be null, meaning absent on the wire; unknownFields defaults to empty
 * and goes to the superclass together with ADAPTER.
 */
class CashAppLocalCelebrateDisplayRequest(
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
  val cash_back_currency_symbol: String,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3
  )
  @JvmField
  val cash_back_amount_initial: String,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 4
  )
  @JvmField
  val cash_back_amount_final: String,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 5
  )
  @JvmField
  val prompt_primary_text: String,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 6
  )
  @JvmField
  val prompt_secondary_text: String,
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 7
  )
  @JvmField
  val show_local_cash_glyph: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalCelebrateDisplayRequest, CashAppLocalCelebrateDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field plus unknownFields into a fresh Builder, so a rebuild via
  // newBuilder().build() keeps unrecognized tags and gives a value equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.cash_local_buyer = cash_local_buyer
    builder.cash_back_currency_symbol = cash_back_currency_symbol
    builder.cash_back_amount_initial = cash_back_amount_initial
    builder.cash_back_amount_final = cash_back_amount_final
    builder.prompt_primary_text = prompt_primary_text
    builder.prompt_secondary_text = prompt_secondary_text
    builder.show_local_cash_glyph = show_local_cash_glyph
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // unknownFields is compared too, so two messages with the same known fields but different
  // unrecognized bytes are not equal; this matches hashCode, which also mixes unknownFields in.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalCelebrateDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (cash_local_buyer != other.cash_local_buyer) return false
    if (cash_back_currency_symbol != other.cash_back_currency_symbol) return false
    if (cash_back_amount_initial != other.cash_back_amount_initial) return false
    if (cash_back_amount_final != other.cash_back_amount_final) return false
    if (prompt_primary_text != other.prompt_primary_text) return false
    if (prompt_secondary_text != other.prompt_secondary_text) return false
    if (show_local_cash_glyph != other.show_local_cash_glyph) return false
    return true
  }

  // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
  // whose real hash is 0 gets recomputed on each call, which is harmless because the fields cannot
  // change.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, letting Int
      // overflow wrap; absent optional fields add 0, so a null buyer only shifts the result by the
      // multiplication.
      result = result * 37 + brand.hashCode()
      result = result * 37 + (cash_local_buyer?.hashCode() ?: 0)
      result = result * 37 + cash_back_currency_symbol.hashCode()
      result = result * 37 + cash_back_amount_initial.hashCode()
      result = result * 37 + cash_back_amount_final.hashCode()
      result = result * 37 + prompt_primary_text.hashCode()
      result = result * 37 + prompt_secondary_text.hashCode()
      result = result * 37 + (show_local_cash_glyph?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Required fields always appear and optional ones only when non-null, so with no buyer and no
  // glyph the output has six entries, brand first, in the form
  // CashAppLocalCelebrateDisplayRequest{brand=..., cash_back_currency_symbol=..., ...}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    if (cash_local_buyer != null) result += """cash_local_buyer=$cash_local_buyer"""
    // Strings go through Wire's sanitize so that their contents, such as commas or braces, cannot
    // be mistaken for the separators of this joined text.
    result += """cash_back_currency_symbol=${sanitize(cash_back_currency_symbol)}"""
    result += """cash_back_amount_initial=${sanitize(cash_back_amount_initial)}"""
    result += """cash_back_amount_final=${sanitize(cash_back_amount_final)}"""
    result += """prompt_primary_text=${sanitize(prompt_primary_text)}"""
    result += """prompt_secondary_text=${sanitize(prompt_secondary_text)}"""
    if (show_local_cash_glyph != null) result += """show_local_cash_glyph=$show_local_cash_glyph"""
    return result.joinToString(prefix = "CashAppLocalCelebrateDisplayRequest{", separator = ", ", postfix = "}")
  }

  // Builds a new instance directly through the constructor, so it skips the Builder's checks;
  // non-null parameter types still stop required fields from being cleared, and any argument left
  // out keeps the current value.
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    cash_local_buyer: BFDCashAppLocalBuyer? = this.cash_local_buyer,
    cash_back_currency_symbol: String = this.cash_back_currency_symbol,
    cash_back_amount_initial: String = this.cash_back_amount_initial,
    cash_back_amount_final: String = this.cash_back_amount_final,
    prompt_primary_text: String = this.prompt_primary_text,
    prompt_secondary_text: String = this.prompt_secondary_text,
    show_local_cash_glyph: Boolean? = this.show_local_cash_glyph,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalCelebrateDisplayRequest = CashAppLocalCelebrateDisplayRequest(brand, cash_local_buyer,
      cash_back_currency_symbol, cash_back_amount_initial, cash_back_amount_final, prompt_primary_text,
      prompt_secondary_text, show_local_cash_glyph, unknownFields)

  // Every field here is nullable so that callers can set them in any order or leave them unset;
  // the required ones are checked only when build runs.
  class Builder : Message.Builder<CashAppLocalCelebrateDisplayRequest, Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var cash_local_buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    var cash_back_currency_symbol: String? = null

    @JvmField
    var cash_back_amount_initial: String? = null

    @JvmField
    var cash_back_amount_final: String? = null

    @JvmField
    var prompt_primary_text: String? = null

    @JvmField
    var prompt_secondary_text: String? = null

    @JvmField
    var show_local_cash_glyph: Boolean? = null

    // Setters return the same Builder for chaining; brand takes a nullable value, so passing null
    // here is allowed and is only caught later by build.
    fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    fun cash_local_buyer(cash_local_buyer: BFDCashAppLocalBuyer?): Builder {
      this.cash_local_buyer = cash_local_buyer
      return this
    }

    fun cash_back_currency_symbol(cash_back_currency_symbol: String): Builder {
      this.cash_back_currency_symbol = cash_back_currency_symbol
      return this
    }

    fun cash_back_amount_initial(cash_back_amount_initial: String): Builder {
      this.cash_back_amount_initial = cash_back_amount_initial
      return this
    }

    fun cash_back_amount_final(cash_back_amount_final: String): Builder {
      this.cash_back_amount_final = cash_back_amount_final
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

    fun show_local_cash_glyph(show_local_cash_glyph: Boolean?): Builder {
      this.show_local_cash_glyph = show_local_cash_glyph
      return this
    }

    // Each field is first copied to a local val so Kotlin can smart-cast it to non-null after the
    // check, because the @JvmField vars could otherwise change between check and use.
    override fun build(): CashAppLocalCelebrateDisplayRequest {
      val brand = brand
      // The first missing required field, checked in tag order, produces the exception thrown from
      // missingRequiredFields; with brand and prompt_primary_text both unset, only brand is named.
      if (brand == null) {
        throw missingRequiredFields(brand, "brand")
      }
      val cash_local_buyer = cash_local_buyer
      val cash_back_currency_symbol = cash_back_currency_symbol
      if (cash_back_currency_symbol == null) {
        throw missingRequiredFields(cash_back_currency_symbol, "cash_back_currency_symbol")
      }
      val cash_back_amount_initial = cash_back_amount_initial
      if (cash_back_amount_initial == null) {
        throw missingRequiredFields(cash_back_amount_initial, "cash_back_amount_initial")
      }
      val cash_back_amount_final = cash_back_amount_final
      if (cash_back_amount_final == null) {
        throw missingRequiredFields(cash_back_amount_final, "cash_back_amount_final")
      }
      val prompt_primary_text = prompt_primary_text
      if (prompt_primary_text == null) {
        throw missingRequiredFields(prompt_primary_text, "prompt_primary_text")
      }
      val prompt_secondary_text = prompt_secondary_text
      if (prompt_secondary_text == null) {
        throw missingRequiredFields(prompt_secondary_text, "prompt_secondary_text")
      }
      val show_local_cash_glyph = show_local_cash_glyph
      // buildUnknownFields gathers any bytes added through addUnknownFields, such as those copied
      // in by newBuilder.
      return CashAppLocalCelebrateDisplayRequest(
        brand,
        cash_local_buyer,
        cash_back_currency_symbol,
        cash_back_amount_initial,
        cash_back_amount_final,
        prompt_primary_text,
        prompt_secondary_text,
        show_local_cash_glyph,
        buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Declared as a LENGTH_DELIMITED proto2 message with its type URL and source file; the
     * superclass constructor and CREATOR both take this object, so it must be set up before either
     * is used.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalCelebrateDisplayRequest> =
        object : ProtoAdapter<CashAppLocalCelebrateDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalCelebrateDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalCelebrateDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      override fun encodedSize(value: CashAppLocalCelebrateDisplayRequest): Int {
        // Sums unknown bytes plus each field's tagged size; encodedSizeWithTag yields 0 for a null
        // optional field, so an absent buyer or glyph adds nothing.
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.cash_local_buyer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.cash_back_currency_symbol)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.cash_back_amount_initial)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.cash_back_amount_final)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.prompt_primary_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.prompt_secondary_text)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.show_local_cash_glyph)
        return size
      }

      // Writes fields in ascending tag order and unknown bytes last; nulls in the optional fields
      // write nothing, which is how absence is shown on the wire.
      override fun encode(writer: ProtoWriter, value: CashAppLocalCelebrateDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.cash_local_buyer)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cash_back_currency_symbol)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cash_back_amount_initial)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cash_back_amount_final)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.prompt_primary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.prompt_secondary_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.show_local_cash_glyph)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output from the end backward, so the calls run in the opposite
      // order to the forward encode, unknown bytes first and tag 1 last, giving the same byte
      // layout.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalCelebrateDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.show_local_cash_glyph)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.prompt_secondary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.prompt_primary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.cash_back_amount_final)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.cash_back_amount_initial)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cash_back_currency_symbol)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.cash_local_buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Each field starts as null so that afterwards a missing required tag can be told apart from
      // one that was present.
      override fun decode(reader: ProtoReader): CashAppLocalCelebrateDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var cash_local_buyer: BFDCashAppLocalBuyer? = null
        var cash_back_currency_symbol: String? = null
        var cash_back_amount_initial: String? = null
        var cash_back_amount_final: String? = null
        var prompt_primary_text: String? = null
        var prompt_secondary_text: String? = null
        var show_local_cash_glyph: Boolean? = null
        // forEachTag reads tag by tag until the message ends and returns the bytes of unmatched
        // tags; if a tag repeats, the later assignment overwrites the earlier, including for the
        // nested brand and buyer messages.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> cash_local_buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            3 -> cash_back_currency_symbol = ProtoAdapter.STRING.decode(reader)
            4 -> cash_back_amount_initial = ProtoAdapter.STRING.decode(reader)
            5 -> cash_back_amount_final = ProtoAdapter.STRING.decode(reader)
            6 -> prompt_primary_text = ProtoAdapter.STRING.decode(reader)
            7 -> prompt_secondary_text = ProtoAdapter.STRING.decode(reader)
            8 -> show_local_cash_glyph = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required fields that never arrived throw here via missingRequiredFields, in the order
        // listed; optional fields stay null when absent.
        return CashAppLocalCelebrateDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          cash_local_buyer = cash_local_buyer,
          cash_back_currency_symbol = cash_back_currency_symbol ?: throw
              missingRequiredFields(cash_back_currency_symbol, "cash_back_currency_symbol"),
          cash_back_amount_initial = cash_back_amount_initial ?: throw
              missingRequiredFields(cash_back_amount_initial, "cash_back_amount_initial"),
          cash_back_amount_final = cash_back_amount_final ?: throw
              missingRequiredFields(cash_back_amount_final, "cash_back_amount_final"),
          prompt_primary_text = prompt_primary_text ?: throw
              missingRequiredFields(prompt_primary_text, "prompt_primary_text"),
          prompt_secondary_text = prompt_secondary_text ?: throw
              missingRequiredFields(prompt_secondary_text, "prompt_secondary_text"),
          show_local_cash_glyph = show_local_cash_glyph,
          unknownFields = unknownFields
        )
      }

      // Only brand and buyer are passed through their own adapters' redact, and unknown fields are
      // dropped because their meaning is unknown; the five strings and the glyph flag are copied
      // unchanged.
      override fun redact(value: CashAppLocalCelebrateDisplayRequest): CashAppLocalCelebrateDisplayRequest =
          value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        cash_local_buyer = value.cash_local_buyer?.let {
            // The let leaves a null buyer as null rather than calling redact on it.
            BFDCashAppLocalBuyer.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels are built by encoding through ADAPTER and read back by decoding, so the
     * missing-field checks in decode also apply when unparceling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalCelebrateDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Inline DSL form: the lambda sets fields on a new Builder, and build then applies the same
     * required-field checks, throwing if any stays unset.
     */
    inline fun build(body: Builder.() -> Unit): CashAppLocalCelebrateDisplayRequest =
        Builder().apply(body).build()
  }
}
