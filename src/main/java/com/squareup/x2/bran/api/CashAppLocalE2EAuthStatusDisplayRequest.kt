/*
 * Defines a protobuf (proto2) message for showing an end-to-end auth status screen, built on the
 * Wire library's AndroidMessage. It carries a required brand, optional buyer, auth data, prompt
 * strings, a display chain, and a one-of "center_element" choice among a loading flag, a check
 * flag or a text. Values are made through the constructor, copy, or the nested Builder, and every
 * path ends in the constructor, whose init block enforces the one-of rule. The companion ADAPTER
 * sizes, encodes, decodes and redacts the wire form. CREATOR uses that same adapter to parcel
 * instances across Android processes.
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

public class CashAppLocalE2EAuthStatusDisplayRequest(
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
    adapter = "com.squareup.x2.bran.api.BFDAuthData#ADAPTER",
    schemaIndex = 2,
  )
  @JvmField
  public val auth_data: BFDAuthData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 3,
  )
  @JvmField
  public val dip_slot_below_screen: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  @JvmField
  public val prompt_status_top: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  @JvmField
  public val prompt_status_bottom: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    oneofName = "center_element",
    schemaIndex = 6,
  )
  @JvmField
  public val center_loading: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    oneofName = "center_element",
    schemaIndex = 7,
  )
  @JvmField
  public val center_check: Boolean? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "center_element",
    schemaIndex = 8,
  )
  @JvmField
  public val center_text: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.x2.bran.api.CashAppLocalDisplayChain#ADAPTER",
    schemaIndex = 9,
  )
  @JvmField
  public val prompt_message_display_chain: CashAppLocalDisplayChain? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppLocalE2EAuthStatusDisplayRequest, CashAppLocalE2EAuthStatusDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  // The three center_* fields share the one-of "center_element", so at most one may be set. A
  // constructor call with, say, center_check = true and center_text = "OK" counts two non-null
  // values, and require throws IllegalArgumentException. All three null is allowed.
  init {
    require(countNonNull(center_loading, center_check, center_text) <= 1) {
      "At most one of center_loading, center_check, center_text may be non-null"
    }
  }

  // Returns a mutable builder seeded with every field and the retained unknown fields, so build()
  // on an untouched builder yields an equal message.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.buyer = buyer
    builder.auth_data = auth_data
    builder.dip_slot_below_screen = dip_slot_below_screen
    builder.prompt_status_top = prompt_status_top
    builder.prompt_status_bottom = prompt_status_bottom
    builder.center_loading = center_loading
    builder.center_check = center_check
    builder.center_text = center_text
    builder.prompt_message_display_chain = prompt_message_display_chain
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares unknown fields and all ten declared fields, so two messages decoded from bytes that
  // differ only in unrecognized tags are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalE2EAuthStatusDisplayRequest) return false
    return unknownFields == other.unknownFields
        && brand == other.brand
        && buyer == other.buyer
        && auth_data == other.auth_data
        && dip_slot_below_screen == other.dip_slot_below_screen
        && prompt_status_top == other.prompt_status_top
        && prompt_status_bottom == other.prompt_status_bottom
        && center_loading == other.center_loading
        && center_check == other.center_check
        && center_text == other.center_text
        && prompt_message_display_chain == other.prompt_message_display_chain
  }

  // The result is cached in the inherited hashCode field, and 0 means "not yet computed". Each
  // step multiplies by 37 and adds the next field's hash, or 0 when that field is null. For
  // example, unknownFields hash 0 and brand hash 5 give 0*37+5 = 5 before buyer is mixed in. If
  // the final sum happens to be 0, it is recomputed on every call.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + (buyer?.hashCode() ?: 0)
      result = result * 37 + (auth_data?.hashCode() ?: 0)
      result = result * 37 + (dip_slot_below_screen?.hashCode() ?: 0)
      result = result * 37 + (prompt_status_top?.hashCode() ?: 0)
      result = result * 37 + (prompt_status_bottom?.hashCode() ?: 0)
      result = result * 37 + (center_loading?.hashCode() ?: 0)
      result = result * 37 + (center_check?.hashCode() ?: 0)
      result = result * 37 + (center_text?.hashCode() ?: 0)
      result = result * 37 + (prompt_message_display_chain?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, except brand, which is always present. String fields pass
  // through sanitize before being embedded. A message with only brand and center_check = true
  // prints as CashAppLocalE2EAuthStatusDisplayRequest{brand=..., center_check=true}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    if (buyer != null) result += """buyer=$buyer"""
    if (auth_data != null) result += """auth_data=$auth_data"""
    if (dip_slot_below_screen != null) result += """dip_slot_below_screen=$dip_slot_below_screen"""
    if (prompt_status_top != null) result += """prompt_status_top=${sanitize(prompt_status_top!!)}"""
    if (prompt_status_bottom != null) result += """prompt_status_bottom=${sanitize(prompt_status_bottom!!)}"""
    if (center_loading != null) result += """center_loading=$center_loading"""
    if (center_check != null) result += """center_check=$center_check"""
    if (center_text != null) result += """center_text=${sanitize(center_text!!)}"""
    if (prompt_message_display_chain != null) result += """prompt_message_display_chain=$prompt_message_display_chain"""
    return result.joinToString(prefix = "CashAppLocalE2EAuthStatusDisplayRequest{", separator = ", ", postfix = "}")
  }

  // Builds a new instance through the constructor, so the one-of check runs again. Copying with
  // center_text set while the source already has center_loading set throws unless center_loading
  // is also passed as null.
  public fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    buyer: BFDCashAppLocalBuyer? = this.buyer,
    auth_data: BFDAuthData? = this.auth_data,
    dip_slot_below_screen: Boolean? = this.dip_slot_below_screen,
    prompt_status_top: String? = this.prompt_status_top,
    prompt_status_bottom: String? = this.prompt_status_bottom,
    center_loading: Boolean? = this.center_loading,
    center_check: Boolean? = this.center_check,
    center_text: String? = this.center_text,
    prompt_message_display_chain: CashAppLocalDisplayChain? = this.prompt_message_display_chain,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppLocalE2EAuthStatusDisplayRequest = CashAppLocalE2EAuthStatusDisplayRequest(brand,
      buyer, auth_data, dip_slot_below_screen, prompt_status_top, prompt_status_bottom,
      center_loading, center_check, center_text, prompt_message_display_chain, unknownFields)

  // Mutable counterpart used by newBuilder, the companion build DSL and callers that set fields
  // one at a time. Every field starts null, and build() converts it back into an immutable
  // message.
  public class Builder :
      Message.Builder<CashAppLocalE2EAuthStatusDisplayRequest, Builder>() {
    // Nullable here even though the message requires it. build() throws if it is still null.
    @JvmField
    public var brand: BFDCashAppLocalBrand? = null

    @JvmField
    public var buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    public var auth_data: BFDAuthData? = null

    @JvmField
    public var dip_slot_below_screen: Boolean? = null

    @JvmField
    public var prompt_status_top: String? = null

    @JvmField
    public var prompt_status_bottom: String? = null

    // These three public fields can be assigned directly, which skips the clearing done by the
    // setter methods below. Setting two of them that way makes build() fail the one-of check.
    @JvmField
    public var center_loading: Boolean? = null

    @JvmField
    public var center_check: Boolean? = null

    @JvmField
    public var center_text: String? = null

    @JvmField
    public var prompt_message_display_chain: CashAppLocalDisplayChain? = null

    public fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    public fun buyer(buyer: BFDCashAppLocalBuyer?): Builder {
      this.buyer = buyer
      return this
    }

    public fun auth_data(auth_data: BFDAuthData?): Builder {
      this.auth_data = auth_data
      return this
    }

    public fun dip_slot_below_screen(dip_slot_below_screen: Boolean?): Builder {
      this.dip_slot_below_screen = dip_slot_below_screen
      return this
    }

    public fun prompt_status_top(prompt_status_top: String?): Builder {
      this.prompt_status_top = prompt_status_top
      return this
    }

    public fun prompt_status_bottom(prompt_status_bottom: String?): Builder {
      this.prompt_status_bottom = prompt_status_bottom
      return this
    }

    public fun prompt_message_display_chain(prompt_message_display_chain: CashAppLocalDisplayChain?):
        Builder {
      this.prompt_message_display_chain = prompt_message_display_chain
      return this
    }

    // Setting one member of the center_element one-of clears the other two, so the last setter
    // called wins. Passing null clears all three.
    public fun center_loading(center_loading: Boolean?): Builder {
      this.center_loading = center_loading
      this.center_check = null
      this.center_text = null
      return this
    }

    // Same clearing rule as center_loading. After center_loading(true) followed by
    // center_check(true), only center_check remains set.
    public fun center_check(center_check: Boolean?): Builder {
      this.center_check = center_check
      this.center_loading = null
      this.center_text = null
      return this
    }

    // Same clearing rule, applied to the text member of the one-of.
    public fun center_text(center_text: String?): Builder {
      this.center_text = center_text
      this.center_loading = null
      this.center_check = null
      return this
    }

    // Fails when brand was never set. Otherwise it passes the fields to the constructor, which
    // still enforces the one-of, and attaches any unknown fields collected on the builder.
    public override fun build(): CashAppLocalE2EAuthStatusDisplayRequest = CashAppLocalE2EAuthStatusDisplayRequest(
      brand = brand ?: throw missingRequiredFields(brand, "brand"),
      buyer = buyer,
      auth_data = auth_data,
      dip_slot_below_screen = dip_slot_below_screen,
      prompt_status_top = prompt_status_top,
      prompt_status_bottom = prompt_status_bottom,
      center_loading = center_loading,
      center_check = center_check,
      center_text = center_text,
      prompt_message_display_chain = prompt_message_display_chain,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the shared adapter, the Parcelable creator and a Kotlin builder DSL; all of them are
  // static for Java callers.
  public companion object {
    /**
     * The constructor arguments declare length-delimited encoding, the type URL used when the
     * message is packed into an Any, proto2 syntax, and the .proto path the schema came from.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppLocalE2EAuthStatusDisplayRequest> = object :
        ProtoAdapter<CashAppLocalE2EAuthStatusDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalE2EAuthStatusDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalE2EAuthStatusDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_e2e_display.proto"
    ) {
      // The total is the length of the retained unknown bytes plus each field's tag-and-value
      // size. Wire's encodedSizeWithTag contributes 0 for a null value, so unset optional fields
      // add nothing.
      public override fun encodedSize(value: CashAppLocalE2EAuthStatusDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.buyer)
        size += BFDAuthData.ADAPTER.encodedSizeWithTag(3, value.auth_data)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.dip_slot_below_screen)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.prompt_status_top)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.prompt_status_bottom)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.center_loading)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.center_check)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.center_text)
        size += CashAppLocalDisplayChain.ADAPTER.encodedSizeWithTag(10, value.prompt_message_display_chain)
        return size
      }

      // Writes the non-one-of fields first, including tag 10, and then the one-of tags 7 to 9, so
      // the bytes are not in tag order. Protobuf decoders accept fields in any order. Unknown
      // fields are appended last so they survive a decode-encode round trip.
      public override fun encode(writer: ProtoWriter, value: CashAppLocalE2EAuthStatusDisplayRequest): Unit {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDAuthData.ADAPTER.encodeWithTag(writer, 3, value.auth_data)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.dip_slot_below_screen)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.prompt_status_top)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.prompt_status_bottom)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 10, value.prompt_message_display_chain)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.center_loading)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.center_check)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.center_text)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter prepends each write, so calls are made in the exact reverse of the
      // forward encode. The result is the same byte layout, with unknown fields at the end and
      // brand at the front.
      public override fun encode(writer: ReverseProtoWriter, value: CashAppLocalE2EAuthStatusDisplayRequest): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.center_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.center_check)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.center_loading)
        CashAppLocalDisplayChain.ADAPTER.encodeWithTag(writer, 10, value.prompt_message_display_chain)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.prompt_status_bottom)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.prompt_status_top)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.dip_slot_below_screen)
        BFDAuthData.ADAPTER.encodeWithTag(writer, 3, value.auth_data)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Starts every field as null and fills it as its tag is read. If a tag appears twice, the
      // later value replaces the earlier one, including for nested messages. Tags outside 1 to 10
      // are kept by readUnknownField, and forEachTag returns them as bytes.
      public override fun decode(reader: ProtoReader): CashAppLocalE2EAuthStatusDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var buyer: BFDCashAppLocalBuyer? = null
        var auth_data: BFDAuthData? = null
        var dip_slot_below_screen: Boolean? = null
        var prompt_status_top: String? = null
        var prompt_status_bottom: String? = null
        var center_loading: Boolean? = null
        var center_check: Boolean? = null
        var center_text: String? = null
        var prompt_message_display_chain: CashAppLocalDisplayChain? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            3 -> auth_data = BFDAuthData.ADAPTER.decode(reader)
            4 -> dip_slot_below_screen = ProtoAdapter.BOOL.decode(reader)
            5 -> prompt_status_top = ProtoAdapter.STRING.decode(reader)
            6 -> prompt_status_bottom = ProtoAdapter.STRING.decode(reader)
            7 -> center_loading = ProtoAdapter.BOOL.decode(reader)
            8 -> center_check = ProtoAdapter.BOOL.decode(reader)
            9 -> center_text = ProtoAdapter.STRING.decode(reader)
            10 -> prompt_message_display_chain = CashAppLocalDisplayChain.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input with no tag 1 throws here, and input carrying more than one of tags 7, 8 and 9
        // throws in the constructor's one-of check.
        return CashAppLocalE2EAuthStatusDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          buyer = buyer,
          auth_data = auth_data,
          dip_slot_below_screen = dip_slot_below_screen,
          prompt_status_top = prompt_status_top,
          prompt_status_bottom = prompt_status_bottom,
          center_loading = center_loading,
          center_check = center_check,
          center_text = center_text,
          prompt_message_display_chain = prompt_message_display_chain,
          unknownFields = unknownFields
        )
      }

      // Redacts nested messages through their own adapters and clears unknown fields. Booleans and
      // strings, including the prompt and center texts, are copied unchanged. Brand is required,
      // so it is redacted without a null check, while the optional messages are redacted only when
      // present.
      public override fun redact(value: CashAppLocalE2EAuthStatusDisplayRequest): CashAppLocalE2EAuthStatusDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        buyer = value.buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        auth_data = value.auth_data?.let(BFDAuthData.ADAPTER::redact),
        prompt_message_display_chain = value.prompt_message_display_chain?.let(CashAppLocalDisplayChain.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android Parcelable support: AndroidMessage.newCreator writes and reads instances using
     * ADAPTER's encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppLocalE2EAuthStatusDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialization version. Changing it breaks Java deserialization of previously
     * serialized instances.
     */
    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    public inline fun build(body: Builder.() -> Unit): CashAppLocalE2EAuthStatusDisplayRequest =
        Builder().apply(body).build()
  }
}
