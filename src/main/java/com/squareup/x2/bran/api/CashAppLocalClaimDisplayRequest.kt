/*
 * Holds one protobuf (proto2) request message: a required brand, an optional buyer, a required
 * primary and an optional secondary display chain, two required action labels, a required timer
 * duration and an optional visibility flag. Instances are immutable. The nested Builder collects
 * fields in any order and validates them in build(). The companion ADAPTER sizes, encodes, decodes
 * and redacts instances, and the Parcelable CREATOR reuses that adapter. Required fields are
 * checked at both entry points, Builder.build() and ADAPTER.decode(), and each throws through
 * missingRequiredFields when one is absent. Wire fields this class has no tag for, such as tag 5,
 * are kept in unknownFields so re-encoding reproduces them.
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
 * Non-null constructor parameters are the required proto fields, and nullable ones default to
 * null, meaning absent. Calling the constructor directly skips the Builder's checks, so only
 * Kotlin's non-null types guard the required fields there.
 */
public class CashAppLocalClaimDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  @JvmField
  public val brand: BFDCashAppLocalBrand,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  public val buyer: BFDCashAppLocalBuyer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChain#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2,
  )
  @JvmField
  public val prompt_primary_display_chain: CashAppLocalDisplayChain,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChain#ADAPTER",
    schemaIndex = 3,
  )
  @JvmField
  public val prompt_secondary_display_chain: CashAppLocalDisplayChain? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4,
  )
  @JvmField
  public val action_primary_label: String,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 5,
  )
  @JvmField
  public val action_secondary_label: String,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED,
    schemaIndex = 6,
  )
  @JvmField
  public val action_timer_duration_ms: Int,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 7,
  )
  @JvmField
  public val action_primary_visible: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalClaimDisplayRequest, CashAppLocalClaimDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // Copies every field, including the retained unknown bytes, so calling build() on an untouched
  // builder yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.buyer = buyer
    builder.prompt_primary_display_chain = prompt_primary_display_chain
    builder.prompt_secondary_display_chain = prompt_secondary_display_chain
    builder.action_primary_label = action_primary_label
    builder.action_secondary_label = action_secondary_label
    builder.action_timer_duration_ms = action_timer_duration_ms
    builder.action_primary_visible = action_primary_visible
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes take part in equality, so two messages with identical known fields but different
  // retained unknown fields compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalClaimDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (buyer != other.buyer) return false
    if (prompt_primary_display_chain != other.prompt_primary_display_chain) return false
    if (prompt_secondary_display_chain != other.prompt_secondary_display_chain) return false
    if (action_primary_label != other.action_primary_label) return false
    if (action_secondary_label != other.action_secondary_label) return false
    if (action_timer_duration_ms != other.action_timer_duration_ms) return false
    if (action_primary_visible != other.action_primary_visible) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
  // genuine hash of 0 is therefore recomputed on every call. Absent optional fields contribute 0
  // before the next multiply by 37.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + (buyer?.hashCode() ?: 0)
      result = result * 37 + prompt_primary_display_chain.hashCode()
      result = result * 37 + (prompt_secondary_display_chain?.hashCode() ?: 0)
      result = result * 37 + action_primary_label.hashCode()
      result = result * 37 + action_secondary_label.hashCode()
      result = result * 37 + action_timer_duration_ms.hashCode()
      result = result * 37 + (action_primary_visible?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Absent optional fields are omitted entirely rather than printed as null, and both labels go
  // through sanitize. A minimal instance prints as CashAppLocalClaimDisplayRequest{brand=…,
  // prompt_primary_display_chain=…, action_primary_label=…, action_secondary_label=…,
  // action_timer_duration_ms=…}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    if (buyer != null) result += """buyer=$buyer"""
    result += """prompt_primary_display_chain=$prompt_primary_display_chain"""
    if (prompt_secondary_display_chain != null) result +=
        """prompt_secondary_display_chain=$prompt_secondary_display_chain"""
    result += """action_primary_label=${sanitize(action_primary_label)}"""
    result += """action_secondary_label=${sanitize(action_secondary_label)}"""
    result += """action_timer_duration_ms=$action_timer_duration_ms"""
    if (action_primary_visible != null) result += """action_primary_visible=$action_primary_visible"""
    return result.joinToString(prefix = "CashAppLocalClaimDisplayRequest{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to this instance's value, so callers override only what changes. The
  // result goes straight to the constructor, so the Builder's missing-field checks do not apply.
  public fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    buyer: BFDCashAppLocalBuyer? = this.buyer,
    prompt_primary_display_chain: CashAppLocalDisplayChain = this.prompt_primary_display_chain,
    prompt_secondary_display_chain: CashAppLocalDisplayChain? = this.prompt_secondary_display_chain,
    action_primary_label: String = this.action_primary_label,
    action_secondary_label: String = this.action_secondary_label,
    action_timer_duration_ms: Int = this.action_timer_duration_ms,
    action_primary_visible: Boolean? = this.action_primary_visible,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppLocalClaimDisplayRequest = CashAppLocalClaimDisplayRequest(brand, buyer, prompt_primary_display_chain,
      prompt_secondary_display_chain, action_primary_label, action_secondary_label,
      action_timer_duration_ms, action_primary_visible, unknownFields)

  // Every field is nullable here so that an unset required field can be detected in build()
  // instead of being defaulted.
  public class Builder : Message.Builder<CashAppLocalClaimDisplayRequest, Builder>() {
    @JvmField
    public var brand: BFDCashAppLocalBrand? = null

    @JvmField
    public var buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    public var prompt_primary_display_chain: CashAppLocalDisplayChain? = null

    @JvmField
    public var prompt_secondary_display_chain: CashAppLocalDisplayChain? = null

    @JvmField
    public var action_primary_label: String? = null

    @JvmField
    public var action_secondary_label: String? = null

    // Stored as Int? so that "never set" (null) stays distinct from an explicit 0 ms.
    @JvmField
    public var action_timer_duration_ms: Int? = null

    @JvmField
    public var action_primary_visible: Boolean? = null

    // Like every setter here, it assigns and returns the same builder so that calls can be
    // chained.
    public fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    public fun buyer(buyer: BFDCashAppLocalBuyer?): Builder {
      this.buyer = buyer
      return this
    }

    public fun prompt_primary_display_chain(prompt_primary_display_chain: CashAppLocalDisplayChain?):
        Builder {
      this.prompt_primary_display_chain = prompt_primary_display_chain
      return this
    }

    public fun prompt_secondary_display_chain(prompt_secondary_display_chain: CashAppLocalDisplayChain?):
        Builder {
      this.prompt_secondary_display_chain = prompt_secondary_display_chain
      return this
    }

    // Unlike the message-typed setters, this takes a non-null String; clearing the label back to
    // null is only possible by assigning the public field directly.
    public fun action_primary_label(action_primary_label: String): Builder {
      this.action_primary_label = action_primary_label
      return this
    }

    public fun action_secondary_label(action_secondary_label: String): Builder {
      this.action_secondary_label = action_secondary_label
      return this
    }

    public fun action_timer_duration_ms(action_timer_duration_ms: Int): Builder {
      this.action_timer_duration_ms = action_timer_duration_ms
      return this
    }

    public fun action_primary_visible(action_primary_visible: Boolean?): Builder {
      this.action_primary_visible = action_primary_visible
      return this
    }

    // Checks the required fields in declaration order: brand, primary chain, primary label,
    // secondary label, then timer. It throws on the first one that is null. Optional fields pass
    // through as they are, and buildUnknownFields() supplies whatever was added via
    // addUnknownFields.
    public override fun build(): CashAppLocalClaimDisplayRequest {
      val brand = this.brand
      if (brand == null) throw missingRequiredFields(this.brand, "brand")
      val prompt_primary_display_chain = this.prompt_primary_display_chain
      if (prompt_primary_display_chain == null) throw missingRequiredFields(this.prompt_primary_display_chain, "prompt_primary_display_chain")
      val action_primary_label = this.action_primary_label
      if (action_primary_label == null) throw missingRequiredFields(this.action_primary_label, "action_primary_label")
      val action_secondary_label = this.action_secondary_label
      if (action_secondary_label == null) throw missingRequiredFields(this.action_secondary_label, "action_secondary_label")
      val action_timer_duration_ms = this.action_timer_duration_ms
      if (action_timer_duration_ms == null) throw missingRequiredFields(this.action_timer_duration_ms, "action_timer_duration_ms")
      return CashAppLocalClaimDisplayRequest(
        brand,
        buyer,
        prompt_primary_display_chain,
        prompt_secondary_display_chain,
        action_primary_label,
        action_secondary_label,
        action_timer_duration_ms,
        action_primary_visible,
        buildUnknownFields()
      )
    }
  }

  public companion object {
    /**
     * Registered as a length-delimited proto2 adapter with its type URL and source .proto path.
     * Sibling adapters look it up by the "#ADAPTER" names in the WireField annotations.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalClaimDisplayRequest> = object :
        ProtoAdapter<CashAppLocalClaimDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CashAppLocalClaimDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalClaimDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/cash_app_local_signup_display.proto"
    ) {
      // The total is the sum of the retained unknown bytes plus each field's tag, length and
      // payload. encodedSizeWithTag yields 0 for a null optional, so absent fields cost nothing.
      // For example, action_primary_label "Pay" adds 5 bytes: one key byte for tag 6, one length
      // byte and three UTF-8 bytes.
      public override fun encodedSize(`value`: CashAppLocalClaimDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.buyer)
        size += CashAppLocalDisplayChain.ADAPTER.encodedSizeWithTag(3, value.prompt_primary_display_chain)
        size += CashAppLocalDisplayChain.ADAPTER.encodedSizeWithTag(4, value.prompt_secondary_display_chain)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.action_primary_label)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.action_secondary_label)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.action_timer_duration_ms)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.action_primary_visible)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last, mirroring the
      // order that encodedSize counts.
      public override fun encode(writer: ProtoWriter, `value`: CashAppLocalClaimDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 3, value.prompt_primary_display_chain)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 4, value.prompt_secondary_display_chain)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.action_primary_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.action_secondary_label)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.action_timer_duration_ms)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.action_primary_visible)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards, so the calls run in the
      // opposite order. Unknown bytes written first land at the end, which gives the same byte
      // layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: CashAppLocalClaimDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.action_primary_visible)
        ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.action_timer_duration_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.action_secondary_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.action_primary_label)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 4, value.prompt_secondary_display_chain)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 3, value.prompt_primary_display_chain)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Each local starts as null so that a field missing from the stream can be detected after
      // the loop.
      public override fun decode(reader: ProtoReader): CashAppLocalClaimDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var buyer: BFDCashAppLocalBuyer? = null
        var prompt_primary_display_chain: CashAppLocalDisplayChain? = null
        var prompt_secondary_display_chain: CashAppLocalDisplayChain? = null
        var action_primary_label: String? = null
        var action_secondary_label: String? = null
        var action_timer_duration_ms: Int? = null
        var action_primary_visible: Boolean? = null
        // forEachTag runs the block once per field key and returns the bytes collected by
        // readUnknownField for unmatched tags, including tag 5. When a tag repeats, the later
        // value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            3 -> prompt_primary_display_chain = CashAppLocalDisplayChain.ADAPTER.decode(reader)
            4 -> prompt_secondary_display_chain = CashAppLocalDisplayChain.ADAPTER.decode(reader)
            6 -> action_primary_label = ProtoAdapter.STRING.decode(reader)
            7 -> action_secondary_label = ProtoAdapter.STRING.decode(reader)
            // The UINT32 value is held in a signed Int, so wire values above 2147483647 come back
            // negative; for example, 4294967295 decodes as -1.
            8 -> action_timer_duration_ms = ProtoAdapter.UINT32.decode(reader)
            9 -> action_primary_visible = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required fields are validated only after the whole stream has been read. A message
        // lacking any of them throws here instead of yielding a partial instance.
        return CashAppLocalClaimDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          buyer = buyer,
          prompt_primary_display_chain = prompt_primary_display_chain ?: throw missingRequiredFields(prompt_primary_display_chain, "prompt_primary_display_chain"),
          prompt_secondary_display_chain = prompt_secondary_display_chain,
          action_primary_label = action_primary_label ?: throw missingRequiredFields(action_primary_label, "action_primary_label"),
          action_secondary_label = action_secondary_label ?: throw missingRequiredFields(action_secondary_label, "action_secondary_label"),
          action_timer_duration_ms = action_timer_duration_ms ?: throw missingRequiredFields(action_timer_duration_ms, "action_timer_duration_ms"),
          action_primary_visible = action_primary_visible,
          unknownFields = unknownFields
        )
      }

      // Message-typed fields are redacted recursively through their own adapters, with optional
      // ones only when present, and the unknown bytes are dropped. The labels, the timer and the
      // visibility flag are copied through unchanged.
      public override fun redact(`value`: CashAppLocalClaimDisplayRequest): CashAppLocalClaimDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        buyer = value.buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        prompt_primary_display_chain = CashAppLocalDisplayChain.ADAPTER.redact(value.prompt_primary_display_chain),
        prompt_secondary_display_chain = value.prompt_secondary_display_chain?.let(CashAppLocalDisplayChain.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling serializes through ADAPTER, so a parceled instance round-trips its unknown fields
     * just as wire encoding does.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalClaimDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Applies the lambda to a fresh Builder and then calls build(), so the same required-field
     * exceptions surface here. For example, build { brand(b) } throws for the missing primary
     * display chain.
     */
    public fun build(body: Builder.() -> Unit): CashAppLocalClaimDisplayRequest = Builder().apply(body).build()
  }
}
