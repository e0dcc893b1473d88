/*
 * Defines a protobuf message that carries a required brand, an optional buyer and card, an
 * optional secondary prompt string, and a required display chain for that prompt, with a "state"
 * oneof holding either idle_spinning or cashback_data. Instances are built through Builder or the
 * companion build DSL, and every path ends in the primary constructor, whose init check keeps at
 * most one oneof member set. ADAPTER does the work of encoding, decoding, sizing and redaction,
 * and CREATOR reuses it so the message can travel as an Android Parcelable.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Required proto2 fields (brand, prompt_secondary_display_chain) are non-null Kotlin types, and
 * optional ones default to null; unknownFields keeps bytes for tags this class does not model, so
 * they survive a decode and re-encode.
 */
class CashAppLocalE2ECelebrateDisplayRequest(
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
      adapter = "com.squareup.x2.bran.api.BFDCashAppLocalCard#ADAPTER",
      schemaIndex = 2
  )
  val card: BFDCashAppLocalCard? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      oneofName = "state",
      schemaIndex = 3
  )
  val idle_spinning: Boolean? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.x2.bran.api.BFDCashAppLocalAnimatedLocalCash#ADAPTER",
      oneofName = "state",
      schemaIndex = 4
  )
  val cashback_data: BFDCashAppLocalAnimatedLocalCash? = null,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 5
  )
  val prompt_secondary: String? = null,
  @field:WireField(
      tag = 11,
      adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChain#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 6
  )
  val prompt_secondary_display_chain: CashAppLocalDisplayChain,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalE2ECelebrateDisplayRequest, CashAppLocalE2ECelebrateDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // This check runs for every construction path (Builder.build, copy, ADAPTER.decode), so a direct
  // constructor call or copy that sets both idle_spinning and cashback_data throws
  // IllegalArgumentException.
  init {
    require(countNonNull(idle_spinning, cashback_data) <= 1) {
        "At most one of idle_spinning, cashback_data may be non-null"
    }
  }

  // Copies every field, including unknownFields, so build() on an unchanged builder yields a
  // message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.buyer = buyer
    builder.card = card
    builder.idle_spinning = idle_spinning
    builder.cashback_data = cashback_data
    builder.prompt_secondary = prompt_secondary
    builder.prompt_secondary_display_chain = prompt_secondary_display_chain
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknownFields as well, so two messages with the same modeled fields but different
  // unrecognised bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2ECelebrateDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (buyer != other.buyer) return false
    if (card != other.card) return false
    if (idle_spinning != other.idle_spinning) return false
    if (cashback_data != other.cashback_data) return false
    if (prompt_secondary != other.prompt_secondary) return false
    if (prompt_secondary_display_chain != other.prompt_secondary_display_chain) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
  // message whose hash really is 0 is recomputed on each call. Null optional fields contribute 0,
  // and each step multiplies by 37 before adding the next field.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + (buyer?.hashCode() ?: 0)
      result = result * 37 + (card?.hashCode() ?: 0)
      result = result * 37 + (idle_spinning?.hashCode() ?: 0)
      result = result * 37 + (cashback_data?.hashCode() ?: 0)
      result = result * 37 + (prompt_secondary?.hashCode() ?: 0)
      result = result * 37 + prompt_secondary_display_chain.hashCode()
      hashCode = result
    }
    return result
  }

  // Null optional fields are left out. With only the required fields set, the output is
  // "CashAppLocalE2ECelebrateDisplayRequest{brand=…, prompt_secondary_display_chain=…}".
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "brand=$brand"
    if (buyer != null) result += "buyer=$buyer"
    if (card != null) result += "card=$card"
    if (idle_spinning != null) result += "idle_spinning=$idle_spinning"
    if (cashback_data != null) result += "cashback_data=$cashback_data"
    // prompt_secondary goes through sanitize instead of direct interpolation, which keeps the
    // list's ", " separators unambiguous.
    if (prompt_secondary != null) result += """prompt_secondary=${sanitize(prompt_secondary)}"""
    result += "prompt_secondary_display_chain=$prompt_secondary_display_chain"
    return result.joinToString(prefix = "CashAppLocalE2ECelebrateDisplayRequest{", separator = ", ", postfix = "}")
  }

  // Goes through the constructor, so the oneof check still applies: copy(idle_spinning = true) on
  // a message that already has cashback_data throws.
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    buyer: BFDCashAppLocalBuyer? = this.buyer,
    card: BFDCashAppLocalCard? = this.card,
    idle_spinning: Boolean? = this.idle_spinning,
    cashback_data: BFDCashAppLocalAnimatedLocalCash? = this.cashback_data,
    prompt_secondary: String? = this.prompt_secondary,
    prompt_secondary_display_chain: CashAppLocalDisplayChain = this.prompt_secondary_display_chain,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalE2ECelebrateDisplayRequest = CashAppLocalE2ECelebrateDisplayRequest(brand, buyer, card, idle_spinning,
      cashback_data, prompt_secondary, prompt_secondary_display_chain, unknownFields)

  // The builder's fields are all nullable, including the required ones, so a partial build can be
  // assembled in any order; requiredness is enforced only in build().
  class Builder : Message.Builder<CashAppLocalE2ECelebrateDisplayRequest, Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    var card: BFDCashAppLocalCard? = null

    @JvmField
    var idle_spinning: Boolean? = null

    @JvmField
    var cashback_data: BFDCashAppLocalAnimatedLocalCash? = null

    @JvmField
    var prompt_secondary: String? = null

    @JvmField
    var prompt_secondary_display_chain: CashAppLocalDisplayChain? = null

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

    fun prompt_secondary(prompt_secondary: String?): Builder {
      this.prompt_secondary = prompt_secondary
      return this
    }

    fun prompt_secondary_display_chain(prompt_secondary_display_chain: CashAppLocalDisplayChain?): Builder {
      this.prompt_secondary_display_chain = prompt_secondary_display_chain
      return this
    }

    /**
     * Member of the "state" oneof; clears cashback_data.
     */
    fun idle_spinning(idle_spinning: Boolean?): Builder {
      this.idle_spinning = idle_spinning
      this.cashback_data = null
      return this
    }

    /**
     * Member of the "state" oneof; clears idle_spinning.
     */
    fun cashback_data(cashback_data: BFDCashAppLocalAnimatedLocalCash?): Builder {
      this.cashback_data = cashback_data
      this.idle_spinning = null
      return this
    }

    // Throws if brand or prompt_secondary_display_chain is still null; if the public fields were
    // assigned directly with both oneof members set, the constructor's check throws instead.
    override fun build(): CashAppLocalE2ECelebrateDisplayRequest {
      val brand = brand ?: throw missingRequiredFields(brand, "brand")
      val prompt_secondary_display_chain = prompt_secondary_display_chain ?:
          throw missingRequiredFields(prompt_secondary_display_chain,
          "prompt_secondary_display_chain")
      return CashAppLocalE2ECelebrateDisplayRequest(
        brand = brand,
        buyer = buyer,
        card = card,
        idle_spinning = idle_spinning,
        cashback_data = cashback_data,
        prompt_secondary = prompt_secondary,
        prompt_secondary_display_chain = prompt_secondary_display_chain,
        unknownFields = buildUnknownFields()
      )
    }
  }

  // Holds the wire codec, the Parcelable creator and a builder DSL, all shared by every instance.
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalE2ECelebrateDisplayRequest> = object :
        ProtoAdapter<CashAppLocalE2ECelebrateDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalE2ECelebrateDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2ECelebrateDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so absent optional fields add
      // nothing; the total is the raw unknown bytes plus each present field's tag, length and
      // payload size.
      override fun encodedSize(value: CashAppLocalE2ECelebrateDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.buyer)
        size += BFDCashAppLocalCard.ADAPTER.encodedSizeWithTag(3, value.card)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.idle_spinning)
        size += BFDCashAppLocalAnimatedLocalCash.ADAPTER.encodedSizeWithTag(6, value.cashback_data)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.prompt_secondary)
        size += CashAppLocalDisplayChain.ADAPTER.encodedSizeWithTag(11,
            value.prompt_secondary_display_chain)
        return size
      }

      // Writes fields forward. The oneof members 5 and 6 come after tag 11 rather than in tag
      // order, and unknown bytes go last; protobuf readers accept fields in any order, so this
      // order only shapes the byte layout.
      override fun encode(writer: ProtoWriter, value: CashAppLocalE2ECelebrateDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalCard.ADAPTER.encodeWithTag(writer, 3, value.card)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.prompt_secondary)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 11,
            value.prompt_secondary_display_chain)
        // At most one of these two writes emits bytes, since the constructor guarantees the other
        // member is null.
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.idle_spinning)
        BFDCashAppLocalAnimatedLocalCash.ADAPTER.encodeWithTag(writer, 6, value.cashback_data)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in the exact reverse of
      // the forward encode to give the same final byte order.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalE2ECelebrateDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        BFDCashAppLocalAnimatedLocalCash.ADAPTER.encodeWithTag(writer, 6, value.cashback_data)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.idle_spinning)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 11,
            value.prompt_secondary_display_chain)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.prompt_secondary)
        BFDCashAppLocalCard.ADAPTER.encodeWithTag(writer, 3, value.card)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Every field starts null and is filled as its tag is seen; a repeated tag overwrites the
      // earlier value, so the last occurrence wins.
      override fun decode(reader: ProtoReader): CashAppLocalE2ECelebrateDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var buyer: BFDCashAppLocalBuyer? = null
        var card: BFDCashAppLocalCard? = null
        var idle_spinning: Boolean? = null
        var cashback_data: BFDCashAppLocalAnimatedLocalCash? = null
        var prompt_secondary: String? = null
        var prompt_secondary_display_chain: CashAppLocalDisplayChain? = null
        // forEachTag reads until the message ends and returns the bytes that readUnknownField
        // collected for unmatched tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            3 -> card = BFDCashAppLocalCard.ADAPTER.decode(reader)
            // Tags 5 and 6 are not made exclusive here; input carrying both reaches the
            // constructor with both set, and its init check throws.
            5 -> idle_spinning = ProtoAdapter.BOOL.decode(reader)
            6 -> cashback_data = BFDCashAppLocalAnimatedLocalCash.ADAPTER.decode(reader)
            7 -> prompt_secondary = ProtoAdapter.STRING.decode(reader)
            11 -> prompt_secondary_display_chain = CashAppLocalDisplayChain.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing brand or display chain makes decode throw rather than return a partial
        // message.
        return CashAppLocalE2ECelebrateDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          buyer = buyer,
          card = card,
          idle_spinning = idle_spinning,
          cashback_data = cashback_data,
          prompt_secondary = prompt_secondary,
          prompt_secondary_display_chain = prompt_secondary_display_chain ?:
              throw missingRequiredFields(prompt_secondary_display_chain,
              "prompt_secondary_display_chain"),
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted by their own adapters and unknown bytes are dropped;
      // idle_spinning and prompt_secondary are not listed, so copy keeps their values unchanged.
      override fun redact(value: CashAppLocalE2ECelebrateDisplayRequest): CashAppLocalE2ECelebrateDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        buyer = value.buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        card = value.card?.let(BFDCashAppLocalCard.ADAPTER::redact),
        cashback_data = value.cashback_data?.let(BFDCashAppLocalAnimatedLocalCash.ADAPTER::redact),
        prompt_secondary_display_chain =
            CashAppLocalDisplayChain.ADAPTER.redact(value.prompt_secondary_display_chain),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the message be written to and read from a Parcel by encoding with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalE2ECelebrateDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs the lambda against a fresh Builder and then calls build(), so it throws on the same
     * missing required fields; for example build { brand = b; prompt_secondary_display_chain = c }
     * gives a message with only those two fields set.
     */
    fun build(body: Builder.() -> Unit): CashAppLocalE2ECelebrateDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
