/*
 * Holds a proto2 message made of three required sub-messages (brand, phone data and terms data)
 * plus any unknown fields, and converts it to and from protobuf bytes through the companion
 * ADAPTER. Instances are immutable. Changes go through copy, or through newBuilder and then
 * Builder.build, and build throws if a required field is still null. Decoding applies the same
 * required-field rule. The same ADAPTER also backs the Parcelable CREATOR and redaction, so all
 * three paths share one wire layout.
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
import okio.ByteString

class CashAppLocalSignupPhoneDisplayRequest(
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
      adapter = "com.squareup.x2.bran.api.CashAppLocalSignupPhoneData#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
  )
  @JvmField
  val phone_data: CashAppLocalSignupPhoneData,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.x2.bran.api.CashAppLocalSignupTermsData#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
  )
  @JvmField
  val terms_data: CashAppLocalSignupTermsData,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupPhoneDisplayRequest, CashAppLocalSignupPhoneDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies every field, including unknownFields, so calling build() on the returned Builder
   * without changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.phone_data = phone_data
    builder.terms_data = terms_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupPhoneDisplayRequest) return false
    // Unknown fields count toward equality, so two messages that differ only in unparsed tags are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (phone_data != other.phone_data) return false
    if (terms_data != other.terms_data) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cache field inherited from Message, and 0 means "not computed yet". If the
    // real hash happens to be 0, it is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplying by 37 before each addition makes the result depend on field order. For
      // example, with hashes u, b, p and t it gives ((u*37+b)*37+p)*37+t.
      result = result * 37 + brand.hashCode()
      result = result * 37 + phone_data.hashCode()
      result = result * 37 + terms_data.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the three declared fields; unknownFields is left out of the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "brand=$brand"
    result += "phone_data=$phone_data"
    result += "terms_data=$terms_data"
    return result.joinToString(
        prefix = "CashAppLocalSignupPhoneDisplayRequest{",
        separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so callers name only what changes; redact relies
   * on this.
   */
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    phone_data: CashAppLocalSignupPhoneData = this.phone_data,
    terms_data: CashAppLocalSignupTermsData = this.terms_data,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupPhoneDisplayRequest = CashAppLocalSignupPhoneDisplayRequest(brand, phone_data, terms_data,
      unknownFields)

  /**
   * Fields stay nullable so a message can be filled in piece by piece; nothing is checked until
   * build().
   */
  class Builder : Message.Builder<CashAppLocalSignupPhoneDisplayRequest, Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var phone_data: CashAppLocalSignupPhoneData? = null

    @JvmField
    var terms_data: CashAppLocalSignupTermsData? = null

    fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    fun phone_data(phone_data: CashAppLocalSignupPhoneData?): Builder {
      this.phone_data = phone_data
      return this
    }

    fun terms_data(terms_data: CashAppLocalSignupTermsData?): Builder {
      this.terms_data = terms_data
      return this
    }

    override fun build(): CashAppLocalSignupPhoneDisplayRequest {
      // Checks run in the order brand, phone_data, terms_data, so when several are unset, the
      // first null one in that order is reported in the thrown exception.
      val brand = brand ?: throw missingRequiredFields(brand, "brand")
      val phone_data = phone_data ?: throw missingRequiredFields(phone_data, "phone_data")
      val terms_data = terms_data ?: throw missingRequiredFields(terms_data, "terms_data")
      // buildUnknownFields returns the bytes added through addUnknownFields, which newBuilder uses
      // to keep them across a rebuild.
      return CashAppLocalSignupPhoneDisplayRequest(brand, phone_data, terms_data, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupPhoneDisplayRequest> = object :
        ProtoAdapter<CashAppLocalSignupPhoneDisplayRequest>(
        FieldEncoding.LENGTH_DELIMITED, 
        CashAppLocalSignupPhoneDisplayRequest::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupPhoneDisplayRequest", 
        Syntax.PROTO_2, 
        null, 
        "displays/cash_app_local_signup_display.proto"
      ) {
      override fun encodedSize(value: CashAppLocalSignupPhoneDisplayRequest): Int {
        // Starts from the raw size of the unknown fields. Each encodedSizeWithTag adds a field's
        // tag and length prefix as well as its body.
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += CashAppLocalSignupPhoneData.ADAPTER.encodedSizeWithTag(2, value.phone_data)
        size += CashAppLocalSignupTermsData.ADAPTER.encodedSizeWithTag(3, value.terms_data)
        return size
      }

      // Writes tags in ascending order and appends the unknown bytes last. The reverse encoder
      // below must produce the same layout.
      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupPhoneDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        CashAppLocalSignupPhoneData.ADAPTER.encodeWithTag(writer, 2, value.phone_data)
        CashAppLocalSignupTermsData.ADAPTER.encodeWithTag(writer, 3, value.terms_data)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
      // opposite order to produce identical bytes.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalSignupPhoneDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        CashAppLocalSignupTermsData.ADAPTER.encodeWithTag(writer, 3, value.terms_data)
        CashAppLocalSignupPhoneData.ADAPTER.encodeWithTag(writer, 2, value.phone_data)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      override fun decode(reader: ProtoReader): CashAppLocalSignupPhoneDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var phone_data: CashAppLocalSignupPhoneData? = null
        var terms_data: CashAppLocalSignupTermsData? = null
        // Reads tags until the message ends and returns the bytes of every unrecognised tag. If a
        // known tag occurs twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> phone_data = CashAppLocalSignupPhoneData.ADAPTER.decode(reader)
            3 -> terms_data = CashAppLocalSignupTermsData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If any of the three tags was missing from the input, decoding fails here instead of
        // producing a partial message.
        return CashAppLocalSignupPhoneDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          phone_data = phone_data ?: throw missingRequiredFields(phone_data, "phone_data"),
          terms_data = terms_data ?: throw missingRequiredFields(terms_data, "terms_data"),
          unknownFields = unknownFields
        )
      }

      // Each sub-message is redacted by its own adapter. Unknown fields are dropped because their
      // contents cannot be inspected.
      override fun redact(value: CashAppLocalSignupPhoneDisplayRequest): CashAppLocalSignupPhoneDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        phone_data = CashAppLocalSignupPhoneData.ADAPTER.redact(value.phone_data),
        terms_data = CashAppLocalSignupTermsData.ADAPTER.redact(value.terms_data),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a parcel carries the same encoded form as the wire.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupPhoneDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Lets callers write build { brand = b; phone_data = p; terms_data = t }. Leaving any of the
     * three unset makes build() throw.
     */
    inline fun build(body: Builder.() -> Unit): CashAppLocalSignupPhoneDisplayRequest =
        Builder().apply(body).build()
  }
}
