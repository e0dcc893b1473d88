/*
 * Defines an immutable proto2 message with a required `brand`, three optional nested messages, and
 * a oneof named center_local_cash that holds either an animated value (tag 4) or a plain string
 * (tag 6). Values reach the constructor three ways: through `Builder.build()`, through `copy`, or
 * through `ADAPTER.decode` on bytes. Every path runs the constructor's check that at most one
 * oneof member is set. `ADAPTER` is the single codec for encoding, sizing, decoding and redaction,
 * and `CREATOR` reuses it for Android parcels. Unrecognised tags survive a decode and are written
 * back out on encode.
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
 * Parameters follow schema order rather than tag order, so tag 5 comes before tag 4. `schemaIndex`
 * follows this declaration order. `unknownFields` keeps any bytes for tags this class does not
 * model.
 */
public class CashAppLocalE2EEarnedDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  public val brand: BFDCashAppLocalBrand,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER",
    schemaIndex = 1
  )
  public val buyer: BFDCashAppLocalBuyer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalCard#ADAPTER",
    schemaIndex = 2
  )
  public val card: BFDCashAppLocalCard? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChain#ADAPTER",
    schemaIndex = 3
  )
  public val prompt_message_display_chain: CashAppLocalDisplayChain? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalAnimatedLocalCash#ADAPTER",
    oneofName = "center_local_cash",
    schemaIndex = 4
  )
  public val center_animated_local_cash: BFDCashAppLocalAnimatedLocalCash? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "center_local_cash",
    schemaIndex = 5
  )
  public val center_static_local_cash: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalE2EEarnedDisplayRequest, CashAppLocalE2EEarnedDisplayRequest.Builder>(ADAPTER, unknownFields) {
  init {
    // Runs on every construction path, including `copy` and decode. Supplying both oneof members
    // throws `IllegalArgumentException`.
    require(countNonNull(center_animated_local_cash, center_static_local_cash) <= 1) {
      "At most one of center_animated_local_cash, center_static_local_cash may be non-null"
    }
  }

  /**
   * Assigns the fields directly instead of calling the oneof setters. This is sound because a
   * built instance already has at most one oneof member set. Unknown fields carry over, so a
   * builder round trip keeps them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.buyer = buyer
    builder.card = card
    builder.prompt_message_display_chain = prompt_message_display_chain
    builder.center_animated_local_cash = center_animated_local_cash
    builder.center_static_local_cash = center_static_local_cash
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality. Two messages with identical known fields but different
   * unrecognised bytes are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2EEarnedDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (buyer != other.buyer) return false
    if (card != other.card) return false
    if (prompt_message_display_chain != other.prompt_message_display_chain) return false
    if (center_animated_local_cash != other.center_animated_local_cash) return false
    if (center_static_local_cash != other.center_static_local_cash) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class's `hashCode` slot, and 0 means "not yet computed". If
    // the real hash happens to be 0, it is simply recomputed on each call. Caching is valid
    // because every field is a `val`.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and a null optional adds 0. For
      // example, with every optional null this is `((((u*37+b)*37)*37)*37)*37)*37`, where u is the
      // unknown-fields hash and b is the brand hash.
      result = result * 37 + brand.hashCode()
      result = result * 37 + (buyer?.hashCode() ?: 0)
      result = result * 37 + (card?.hashCode() ?: 0)
      result = result * 37 + (prompt_message_display_chain?.hashCode() ?: 0)
      result = result * 37 + (center_animated_local_cash?.hashCode() ?: 0)
      result = result * 37 + (center_static_local_cash?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * `brand` is always listed, while null optionals are left out. A message with only a brand
   * prints as `CashAppLocalE2EEarnedDisplayRequest{brand=...}`.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    if (buyer != null) result += """buyer=$buyer"""
    if (card != null) result += """card=$card"""
    if (prompt_message_display_chain != null) result += """prompt_message_display_chain=$prompt_message_display_chain"""
    if (center_animated_local_cash != null) result += """center_animated_local_cash=$center_animated_local_cash"""
    // The string member is passed through Wire's `sanitize` helper before being appended.
    if (center_static_local_cash != null) result += """center_static_local_cash=${sanitize(center_static_local_cash)}"""
    return result.joinToString(prefix = "CashAppLocalE2EEarnedDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Builds through the constructor, so the oneof check runs again. Calling
   * `copy(center_static_local_cash = "x")` on an instance whose animated member is set throws,
   * because the animated default is kept. Pass null for the other member to switch.
   */
  public fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    buyer: BFDCashAppLocalBuyer? = this.buyer,
    card: BFDCashAppLocalCard? = this.card,
    prompt_message_display_chain: CashAppLocalDisplayChain? = this.prompt_message_display_chain,
    center_animated_local_cash: BFDCashAppLocalAnimatedLocalCash? = this.center_animated_local_cash,
    center_static_local_cash: String? = this.center_static_local_cash,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalE2EEarnedDisplayRequest = CashAppLocalE2EEarnedDisplayRequest(brand, buyer, card,
      prompt_message_display_chain, center_animated_local_cash, center_static_local_cash, unknownFields)

  /**
   * Holds every field as nullable, including `brand`. The required check happens only in
   * `build()`.
   */
  public class Builder : Message.Builder<CashAppLocalE2EEarnedDisplayRequest, Builder>() {
    // These are public `@JvmField` fields, so callers can assign them directly, which skips the
    // oneof clearing done by the setters below. If both members end up set that way, `build()`
    // throws from the constructor check.
    @JvmField
    public var brand: BFDCashAppLocalBrand? = null

    @JvmField
    public var buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    public var card: BFDCashAppLocalCard? = null

    @JvmField
    public var prompt_message_display_chain: CashAppLocalDisplayChain? = null

    @JvmField
    public var center_animated_local_cash: BFDCashAppLocalAnimatedLocalCash? = null

    @JvmField
    public var center_static_local_cash: String? = null

    public fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    public fun buyer(buyer: BFDCashAppLocalBuyer?): Builder {
      this.buyer = buyer
      return this
    }

    public fun card(card: BFDCashAppLocalCard?): Builder {
      this.card = card
      return this
    }

    public fun prompt_message_display_chain(prompt_message_display_chain: CashAppLocalDisplayChain?): Builder {
      this.prompt_message_display_chain = prompt_message_display_chain
      return this
    }

    // Setting one oneof member clears the other, so the last setter called wins.
    public fun center_animated_local_cash(center_animated_local_cash: BFDCashAppLocalAnimatedLocalCash?): Builder {
      this.center_animated_local_cash = center_animated_local_cash
      this.center_static_local_cash = null
      return this
    }

    // Mirrors the animated setter: setting the string clears `center_animated_local_cash`.
    public fun center_static_local_cash(center_static_local_cash: String?): Builder {
      this.center_static_local_cash = center_static_local_cash
      this.center_animated_local_cash = null
      return this
    }

    // Throws through `missingRequiredFields` when `brand` is still null. The unknown fields
    // returned by `buildUnknownFields()` come from earlier `addUnknownFields` calls, such as the
    // one in `newBuilder`.
    public override fun build(): CashAppLocalE2EEarnedDisplayRequest = CashAppLocalE2EEarnedDisplayRequest(
        brand = brand ?: throw missingRequiredFields(brand, "brand"),
        buyer = buyer,
        card = card,
        prompt_message_display_chain = prompt_message_display_chain,
        center_animated_local_cash = center_animated_local_cash,
        center_static_local_cash = center_static_local_cash,
        unknownFields = buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalE2EEarnedDisplayRequest> = object :
        ProtoAdapter<CashAppLocalE2EEarnedDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2EEarnedDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2EEarnedDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // The encoded size is the raw unknown-field length plus each field's tagged size. Wire's
      // `encodedSizeWithTag` counts a null value as 0 bytes, so absent optionals and the unset
      // oneof member add nothing.
      override fun encodedSize(value: CashAppLocalE2EEarnedDisplayRequest): Int = value.unknownFields.size +
          BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand) +
          BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.buyer) +
          BFDCashAppLocalCard.ADAPTER.encodedSizeWithTag(3, value.card) +
          CashAppLocalDisplayChain.ADAPTER.encodedSizeWithTag(5, value.prompt_message_display_chain) +
          BFDCashAppLocalAnimatedLocalCash.ADAPTER.encodedSizeWithTag(4, value.center_animated_local_cash) +
          ProtoAdapter.STRING.encodedSizeWithTag(6, value.center_static_local_cash)

      // Writes fields front to back in declaration order, so tag 5 precedes tag 4. Unknown fields
      // go last. Null values write nothing.
      override fun encode(writer: ProtoWriter, value: CashAppLocalE2EEarnedDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalCard.ADAPTER.encodeWithTag(writer, 3, value.card)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 5, value.prompt_message_display_chain)
        BFDCashAppLocalAnimatedLocalCash.ADAPTER.encodeWithTag(writer, 4, value.center_animated_local_cash)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.center_static_local_cash)
        writer.writeBytes(value.unknownFields)
      }

      // `ReverseProtoWriter` fills its buffer from the end. The calls are therefore in exactly the
      // opposite order to the forward encoder, which yields the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalE2EEarnedDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.center_static_local_cash)
        BFDCashAppLocalAnimatedLocalCash.ADAPTER.encodeWithTag(writer, 4, value.center_animated_local_cash)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 5, value.prompt_message_display_chain)
        BFDCashAppLocalCard.ADAPTER.encodeWithTag(writer, 3, value.card)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Every field starts as null. A tag that repeats overwrites the earlier value, so the last
      // occurrence wins. If the input carries both tag 4 and tag 6, both variables are set and the
      // constructor's oneof check throws.
      override fun decode(reader: ProtoReader): CashAppLocalE2EEarnedDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var buyer: BFDCashAppLocalBuyer? = null
        var card: BFDCashAppLocalCard? = null
        var prompt_message_display_chain: CashAppLocalDisplayChain? = null
        var center_animated_local_cash: BFDCashAppLocalAnimatedLocalCash? = null
        var center_static_local_cash: String? = null
        // `forEachTag` returns the bytes that `readUnknownField` buffered for tags not matched
        // below.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            3 -> card = BFDCashAppLocalCard.ADAPTER.decode(reader)
            5 -> prompt_message_display_chain = CashAppLocalDisplayChain.ADAPTER.decode(reader)
            4 -> center_animated_local_cash = BFDCashAppLocalAnimatedLocalCash.ADAPTER.decode(reader)
            6 -> center_static_local_cash = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input with no tag 1 makes decoding fail through `missingRequiredFields` instead of
        // producing a message.
        return CashAppLocalE2EEarnedDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          buyer = buyer,
          card = card,
          prompt_message_display_chain = prompt_message_display_chain,
          center_animated_local_cash = center_animated_local_cash,
          center_static_local_cash = center_static_local_cash,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter. The optional ones are redacted only
      // when present. `center_static_local_cash` keeps its value because `copy` defaults it, and
      // unknown fields are dropped.
      override fun redact(value: CashAppLocalE2EEarnedDisplayRequest): CashAppLocalE2EEarnedDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        buyer = value.buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        card = value.card?.let(BFDCashAppLocalCard.ADAPTER::redact),
        prompt_message_display_chain = value.prompt_message_display_chain?.let(CashAppLocalDisplayChain.ADAPTER::redact),
        center_animated_local_cash = value.center_animated_local_cash?.let(BFDCashAppLocalAnimatedLocalCash.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels by encoding through `ADAPTER` and rebuilds by decoding. The decode side therefore
     * applies the same required-brand and oneof checks.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalE2EEarnedDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Runs `body` against a fresh `Builder`, then calls `build()`. A body that never sets `brand`
     * throws, exactly as a direct `build()` would.
     */
    public fun build(body: Builder.() -> Unit): CashAppLocalE2EEarnedDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
