/*
 * Holds the content of a screen that shows a Cash App Local QR code for signup, as a proto2
 * message with a brand, the QR contents, three prompt texts, two action labels and an optional
 * phone-visibility flag. The immutable class is read by callers, while Builder collects fields one
 * at a time and build() rejects any missing required field. The companion ADAPTER works out size,
 * writes forward or reverse, reads bytes back and redacts. CREATOR reuses that adapter for Android
 * parcels. Tags this code does not know are kept as unknownFields, so they survive a decode, copy,
 * builder and encode round trip.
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
 * Seven of the eight fields are non-null and required; only action_phone_visible may be null.
 * Declaration and schemaIndex order differ from tag order: action_phone_visible is tag 8 but comes
 * sixth, and action_done_label is tag 7 but comes last, so keep tag numbers rather than positions
 * in mind when editing.
 */
class CashAppLocalSignupQrCodeDisplayRequest(
  /** What Cash App Local brand QR Code will be displayed. */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val brand: BFDCashAppLocalBrand,
  /** Contents of the QR Code */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalQrCode#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  val qr_code: BFDCashAppLocalQrCode,
  /** Primary text of the request. */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 2
  )
  val prompt_primary_text: String,
  /** Secondary text of the request. */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 3
  )
  val prompt_secondary_text: String,
  /** Disclaimer text of the request. */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 4
  )
  val disclaimer_text: String,
  /** Call to action phrase guiding the user to the next step in the flow. */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 5
  )
  val action_phone_label: String,
  /** Whether the phone modality is allowed. */
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 6
  )
  val action_phone_visible: Boolean? = null,
  /** Call to action phrase guiding the user to the next step in the flow. */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 7
  )
  val action_done_label: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupQrCodeDisplayRequest, CashAppLocalSignupQrCodeDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // Every field, unknown bytes included, goes into the new Builder, so calling build() on it right
  // away gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.qr_code = qr_code
    builder.prompt_primary_text = prompt_primary_text
    builder.prompt_secondary_text = prompt_secondary_text
    builder.disclaimer_text = disclaimer_text
    builder.action_phone_label = action_phone_label
    builder.action_phone_visible = action_phone_visible
    builder.action_done_label = action_done_label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes take part in equality: two messages with the same named fields but different
  // unknownFields are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupQrCodeDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (qr_code != other.qr_code) return false
    if (prompt_primary_text != other.prompt_primary_text) return false
    if (prompt_secondary_text != other.prompt_secondary_text) return false
    if (disclaimer_text != other.disclaimer_text) return false
    if (action_phone_label != other.action_phone_label) return false
    if (action_phone_visible != other.action_phone_visible) return false
    if (action_done_label != other.action_done_label) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where zero means not yet computed; a
  // real result of zero is recomputed on each call. Each step multiplies by 37 and adds the next
  // field's hash, so with fields A then B the value is (hash(unknown)*37 + hash(A))*37 + hash(B).
  // A null action_phone_visible adds 0.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + qr_code.hashCode()
      result = result * 37 + prompt_primary_text.hashCode()
      result = result * 37 + prompt_secondary_text.hashCode()
      result = result * 37 + disclaimer_text.hashCode()
      result = result * 37 + action_phone_label.hashCode()
      result = result * 37 + (action_phone_visible?.hashCode() ?: 0)
      result = result * 37 + action_done_label.hashCode()
      hashCode = result
    }
    return result
  }

  // Text fields go through sanitize while brand and qr_code use their own toString.
  // action_phone_visible is left out when null, and unknownFields never appear, so the output
  // starts "CashAppLocalSignupQrCodeDisplayRequest{brand=" and lists fields in declaration order.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "brand=$brand"
    result += "qr_code=$qr_code"
    result += "prompt_primary_text=${sanitize(prompt_primary_text)}"
    result += "prompt_secondary_text=${sanitize(prompt_secondary_text)}"
    result += "disclaimer_text=${sanitize(disclaimer_text)}"
    result += "action_phone_label=${sanitize(action_phone_label)}"
    if (action_phone_visible != null) result += "action_phone_visible=$action_phone_visible"
    result += "action_done_label=${sanitize(action_done_label)}"
    return result.joinToString(prefix = "CashAppLocalSignupQrCodeDisplayRequest{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this message's value. Because the parameters are non-null for
  // required fields, no missing-field check is needed here, unlike Builder.build().
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    qr_code: BFDCashAppLocalQrCode = this.qr_code,
    prompt_primary_text: String = this.prompt_primary_text,
    prompt_secondary_text: String = this.prompt_secondary_text,
    disclaimer_text: String = this.disclaimer_text,
    action_phone_label: String = this.action_phone_label,
    action_phone_visible: Boolean? = this.action_phone_visible,
    action_done_label: String = this.action_done_label,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupQrCodeDisplayRequest = CashAppLocalSignupQrCodeDisplayRequest(brand,
      qr_code, prompt_primary_text, prompt_secondary_text, disclaimer_text, action_phone_label,
      action_phone_visible, action_done_label, unknownFields)

  // All fields are nullable so they can be set in any order and left unset until build(). The
  // brand and qr_code setters accept null, while the text setters take non-null Strings.
  class Builder : Message.Builder<CashAppLocalSignupQrCodeDisplayRequest, Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var qr_code: BFDCashAppLocalQrCode? = null

    @JvmField
    var prompt_primary_text: String? = null

    @JvmField
    var prompt_secondary_text: String? = null

    @JvmField
    var disclaimer_text: String? = null

    @JvmField
    var action_phone_label: String? = null

    @JvmField
    var action_phone_visible: Boolean? = null

    @JvmField
    var action_done_label: String? = null

    /** What Cash App Local brand QR Code will be displayed. */
    fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    /** Contents of the QR Code */
    fun qr_code(qr_code: BFDCashAppLocalQrCode?): Builder {
      this.qr_code = qr_code
      return this
    }

    /** Primary text of the request. */
    fun prompt_primary_text(prompt_primary_text: String): Builder {
      this.prompt_primary_text = prompt_primary_text
      return this
    }

    /** Secondary text of the request. */
    fun prompt_secondary_text(prompt_secondary_text: String): Builder {
      this.prompt_secondary_text = prompt_secondary_text
      return this
    }

    /** Disclaimer text of the request. */
    fun disclaimer_text(disclaimer_text: String): Builder {
      this.disclaimer_text = disclaimer_text
      return this
    }

    /** Call to action phrase guiding the user to the next step in the flow. */
    fun action_phone_label(action_phone_label: String): Builder {
      this.action_phone_label = action_phone_label
      return this
    }

    /** Whether the phone modality is allowed. */
    fun action_phone_visible(action_phone_visible: Boolean?): Builder {
      this.action_phone_visible = action_phone_visible
      return this
    }

    /** Call to action phrase guiding the user to the next step in the flow. */
    fun action_done_label(action_done_label: String): Builder {
      this.action_done_label = action_done_label
      return this
    }

    // Required fields are checked in the order shown, and the first null one ends the build with
    // the exception from missingRequiredFields naming that field. action_phone_visible is passed
    // on as is, null included, and unknown bytes added through addUnknownFields are collected by
    // buildUnknownFields.
    override fun build(): CashAppLocalSignupQrCodeDisplayRequest {
      val brand = brand ?: throw missingRequiredFields(brand, "brand")
      val qr_code = qr_code ?: throw missingRequiredFields(qr_code, "qr_code")
      val prompt_primary_text = prompt_primary_text ?: throw
          missingRequiredFields(prompt_primary_text, "prompt_primary_text")
      val prompt_secondary_text = prompt_secondary_text ?: throw
          missingRequiredFields(prompt_secondary_text, "prompt_secondary_text")
      val disclaimer_text = disclaimer_text ?: throw missingRequiredFields(disclaimer_text,
          "disclaimer_text")
      val action_phone_label = action_phone_label ?: throw
          missingRequiredFields(action_phone_label, "action_phone_label")
      val action_done_label = action_done_label ?: throw missingRequiredFields(action_done_label,
          "action_done_label")
      return CashAppLocalSignupQrCodeDisplayRequest(
        brand = brand,
        qr_code = qr_code,
        prompt_primary_text = prompt_primary_text,
        prompt_secondary_text = prompt_secondary_text,
        disclaimer_text = disclaimer_text,
        action_phone_label = action_phone_label,
        action_phone_visible = action_phone_visible,
        action_done_label = action_done_label,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * The adapter writes the message as a length-delimited field in proto2 syntax, under the type
     * URL and source path given, and its methods are the only code here that turns the message
     * into bytes or back.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupQrCodeDisplayRequest> = object :
        ProtoAdapter<CashAppLocalSignupQrCodeDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalSignupQrCodeDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupQrCodeDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // The size is the raw length of the unknown bytes plus each field with its tag header. A
      // null action_phone_visible adds nothing, matching encode, which writes nothing for it.
      // Adding tag 8 before tag 7 does not change the sum.
      override fun encodedSize(value: CashAppLocalSignupQrCodeDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += BFDCashAppLocalQrCode.ADAPTER.encodedSizeWithTag(2, value.qr_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt_primary_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.prompt_secondary_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.disclaimer_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.action_phone_label)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.action_phone_visible)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.action_done_label)
        return size
      }

      // Fields are written as tags 1 to 6, then 8, then 7, followed by the unknown bytes
      // unchanged. Decoding keys on tags rather than order, so this order reads back the same.
      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupQrCodeDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        BFDCashAppLocalQrCode.ADAPTER.encodeWithTag(writer, 2, value.qr_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_primary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prompt_secondary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.disclaimer_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.action_phone_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.action_phone_visible)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.action_done_label)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds the output from the end backwards, so these calls are the exact
      // mirror of the forward encode: unknown bytes first, tag 1 last. This gives the same byte
      // layout as the ProtoWriter path, and any change to one order must be mirrored in the other.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalSignupQrCodeDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.action_done_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.action_phone_visible)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.action_phone_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.disclaimer_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prompt_secondary_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt_primary_text)
        BFDCashAppLocalQrCode.ADAPTER.encodeWithTag(writer, 2, value.qr_code)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Each tag overwrites its local variable, so if a tag repeats in the input, the last value
      // wins. Tags other than 1 to 8 go to readUnknownField and come back from forEachTag as
      // unknownFields. Required fields are checked only after the whole message is read, and the
      // first one found missing throws.
      override fun decode(reader: ProtoReader): CashAppLocalSignupQrCodeDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var qr_code: BFDCashAppLocalQrCode? = null
        var prompt_primary_text: String? = null
        var prompt_secondary_text: String? = null
        var disclaimer_text: String? = null
        var action_phone_label: String? = null
        var action_phone_visible: Boolean? = null
        var action_done_label: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> qr_code = BFDCashAppLocalQrCode.ADAPTER.decode(reader)
            3 -> prompt_primary_text = ProtoAdapter.STRING.decode(reader)
            4 -> prompt_secondary_text = ProtoAdapter.STRING.decode(reader)
            5 -> disclaimer_text = ProtoAdapter.STRING.decode(reader)
            6 -> action_phone_label = ProtoAdapter.STRING.decode(reader)
            7 -> action_done_label = ProtoAdapter.STRING.decode(reader)
            8 -> action_phone_visible = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalSignupQrCodeDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          qr_code = qr_code ?: throw missingRequiredFields(qr_code, "qr_code"),
          prompt_primary_text = prompt_primary_text ?: throw
              missingRequiredFields(prompt_primary_text, "prompt_primary_text"),
          prompt_secondary_text = prompt_secondary_text ?: throw
              missingRequiredFields(prompt_secondary_text, "prompt_secondary_text"),
          disclaimer_text = disclaimer_text ?: throw
              missingRequiredFields(disclaimer_text, "disclaimer_text"),
          action_phone_label = action_phone_label ?: throw
              missingRequiredFields(action_phone_label, "action_phone_label"),
          action_phone_visible = action_phone_visible,
          action_done_label = action_done_label ?: throw
              missingRequiredFields(action_done_label, "action_done_label"),
          unknownFields = unknownFields
        )
      }

      // Only brand and qr_code are passed to their own adapters' redact. The text fields and
      // action_phone_visible are kept as they are, and unknownFields is cleared so unparsed bytes
      // never appear in the redacted copy.
      override fun redact(value: CashAppLocalSignupQrCodeDisplayRequest):
          CashAppLocalSignupQrCodeDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        qr_code = BFDCashAppLocalQrCode.ADAPTER.redact(value.qr_code),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at zero for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parceling goes through ADAPTER, so a Parcel holds the same proto bytes that encode writes,
     * and reading one back runs decode with its required-field checks.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupQrCodeDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): CashAppLocalSignupQrCodeDisplayRequest =
        Builder().apply(body).build()
  }
}
