/*
 * Holds one immutable proto2 message with a required brand, an optional buyer, optional auth data
 * and two optional prompt strings, plus any unrecognised fields read from the wire. Builder and
 * copy produce new instances, and both reject a missing brand. ADAPTER converts between instances
 * and protobuf bytes and is also what CREATOR uses to write and read Parcels. Field tags 1 to 5
 * are the contract shared by encodedSize, both encode methods and decode, so a field added or
 * renumbered must change in all of them together.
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
 * Instances are never mutated; newBuilder, copy and redact each return a new object and leave this
 * one untouched.
 */
class CashAppLocalAuthDisplayRequest(
  @WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  @JvmField
  val brand: BFDCashAppLocalBrand,
  @WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBuyer#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val cash_local_buyer: BFDCashAppLocalBuyer? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.AuthData#ADAPTER",
    schemaIndex = 2
  )
  @JvmField
  val auth_data: AuthData? = null,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  @JvmField
  val prompt_primary: String? = null,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  @JvmField
  val prompt_secondary: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalAuthDisplayRequest, CashAppLocalAuthDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.cash_local_buyer = cash_local_buyer
    builder.auth_data = auth_data
    builder.prompt_primary = prompt_primary
    builder.prompt_secondary = prompt_secondary
    // Carrying unknownFields over means bytes from a newer schema survive a builder round trip and
    // are written again on encode.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalAuthDisplayRequest) return false
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (cash_local_buyer != other.cash_local_buyer) return false
    if (auth_data != other.auth_data) return false
    if (prompt_primary != other.prompt_primary) return false
    if (prompt_secondary != other.prompt_secondary) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose hash really is 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With all optional fields null, the result is ((unknown*37 + brand) * 37^4), because each
      // null adds 0 before the next multiply.
      result = result * 37 + brand.hashCode()
      result = result * 37 + (cash_local_buyer?.hashCode() ?: 0)
      result = result * 37 + (auth_data?.hashCode() ?: 0)
      result = result * 37 + (prompt_primary?.hashCode() ?: 0)
      result = result * 37 + (prompt_secondary?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Brand is always printed, while null optional fields are left out rather than shown as null.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "brand=$brand"
    if (cash_local_buyer != null) result += "cash_local_buyer=$cash_local_buyer"
    if (auth_data != null) result += "auth_data=$auth_data"
    // Prompt strings go through sanitize before they are placed in the braces-and-commas output.
    if (prompt_primary != null) result += """prompt_primary=${sanitize(prompt_primary)}"""
    if (prompt_secondary != null) result +=
        """prompt_secondary=${sanitize(prompt_secondary)}"""
    return result.joinToString(prefix = "CashAppLocalAuthDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value, so copy(prompt_primary = null) clears only that
   * field.
   */
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    cash_local_buyer: BFDCashAppLocalBuyer? = this.cash_local_buyer,
    auth_data: AuthData? = this.auth_data,
    prompt_primary: String? = this.prompt_primary,
    prompt_secondary: String? = this.prompt_secondary,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalAuthDisplayRequest = CashAppLocalAuthDisplayRequest(brand, cash_local_buyer,
      auth_data, prompt_primary, prompt_secondary, unknownFields)

  /**
   * Every field here is nullable, including brand, so a partially filled builder is allowed until
   * build is called.
   */
  class Builder : Message.Builder<CashAppLocalAuthDisplayRequest, Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var cash_local_buyer: BFDCashAppLocalBuyer? = null

    @JvmField
    var auth_data: AuthData? = null

    @JvmField
    var prompt_primary: String? = null

    @JvmField
    var prompt_secondary: String? = null

    fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    fun cash_local_buyer(cash_local_buyer: BFDCashAppLocalBuyer?): Builder {
      this.cash_local_buyer = cash_local_buyer
      return this
    }

    fun auth_data(auth_data: AuthData?): Builder {
      this.auth_data = auth_data
      return this
    }

    fun prompt_primary(prompt_primary: String?): Builder {
      this.prompt_primary = prompt_primary
      return this
    }

    fun prompt_secondary(prompt_secondary: String?): Builder {
      this.prompt_secondary = prompt_secondary
      return this
    }

    override fun build(): CashAppLocalAuthDisplayRequest {
      // Building without a brand throws the missingRequiredFields error instead of producing a
      // message.
      val brand = this.brand
          ?: throw missingRequiredFields(this.brand, "brand")
      return CashAppLocalAuthDisplayRequest(brand, cash_local_buyer, auth_data, prompt_primary,
          prompt_secondary, buildUnknownFields())
    }
  }

  companion object {
    /**
     * The base message class is serialisable, and this fixes its serialisation version.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Uses length-delimited encoding, so the message can be nested as a field in other messages.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalAuthDisplayRequest> = object :
        ProtoAdapter<CashAppLocalAuthDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalAuthDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalAuthDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // Null optional fields add 0 bytes. For example, prompt_primary "Hi" adds one key byte, one
      // length byte and two data bytes, which is 4.
      override fun encodedSize(value: CashAppLocalAuthDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalBuyer.ADAPTER.encodedSizeWithTag(2, value.cash_local_buyer)
        size += AuthData.ADAPTER.encodedSizeWithTag(3, value.auth_data)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.prompt_primary)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.prompt_secondary)
        return size
      }

      // Fields are written in ascending tag order, and the retained unknown bytes are appended
      // last.
      override fun encode(writer: ProtoWriter, value: CashAppLocalAuthDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.cash_local_buyer)
        AuthData.ADAPTER.encodeWithTag(writer, 3, value.auth_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prompt_primary)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.prompt_secondary)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run from tag 5 down to 1
      // with the unknown bytes first. The finished bytes then come out in the same order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalAuthDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.prompt_secondary)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prompt_primary)
        AuthData.ADAPTER.encodeWithTag(writer, 3, value.auth_data)
        BFDCashAppLocalBuyer.ADAPTER.encodeWithTag(writer, 2, value.cash_local_buyer)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // The locals start as null, so each field that is absent in the input stays at its default.
      override fun decode(reader: ProtoReader): CashAppLocalAuthDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var cash_local_buyer: BFDCashAppLocalBuyer? = null
        var auth_data: AuthData? = null
        var prompt_primary: String? = null
        var prompt_secondary: String? = null
        // forEachTag collects the tags no branch handles into the returned unknownFields. A tag
        // that appears twice keeps its last decoded value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> cash_local_buyer = BFDCashAppLocalBuyer.ADAPTER.decode(reader)
            3 -> auth_data = AuthData.ADAPTER.decode(reader)
            4 -> prompt_primary = ProtoAdapter.STRING.decode(reader)
            5 -> prompt_secondary = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input that lacks tag 1 fails here rather than yielding a message without a brand.
        return CashAppLocalAuthDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          cash_local_buyer = cash_local_buyer,
          auth_data = auth_data,
          prompt_primary = prompt_primary,
          prompt_secondary = prompt_secondary,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and unknown bytes are dropped.
      // Both prompt strings pass through unchanged.
      override fun redact(value: CashAppLocalAuthDisplayRequest): CashAppLocalAuthDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        cash_local_buyer = value.cash_local_buyer?.let(BFDCashAppLocalBuyer.ADAPTER::redact),
        auth_data = value.auth_data?.let(AuthData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels hold the ADAPTER encoding, so Parcel compatibility follows the protobuf field tags.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalAuthDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * The lambda runs on a fresh Builder, for example build { brand = b }, and the same
     * missing-brand check applies.
     */
    fun build(body: Builder.() -> Unit): CashAppLocalAuthDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
