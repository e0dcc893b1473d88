/*
 * Holds the texts and flags for a screen where the buyer picks how to get a receipt, as an
 * immutable proto2 message that can be built, encoded, decoded and passed through an Android
 * Parcel. Values enter either through Builder, whose build checks that every required field is
 * set, or through ADAPTER.decode, which reads wire bytes; both end in the primary constructor.
 * ADAPTER turns an instance back into bytes, and CREATOR reuses that same encoding for parcels.
 * Tags the schema does not know are kept as unknown fields and written back out, so round-tripping
 * does not drop them. The hash code is computed once and then cached.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.LocaleAndDisplayText
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The primary constructor takes all thirteen schema fields plus raw unknown-field bytes. Twelve
 * parameters are stored as they are; supported_locales is a plain parameter because the class
 * copies it into its own list before storing it. The unknown bytes go to AndroidMessage, which
 * also holds ADAPTER for serialization.
 */
class PickReceiptDisplayRequest(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 0)
  @JvmField
  val title: String,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 1)
  @JvmField
  val subtitle: String,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 2)
  @JvmField
  val email_button_text: String,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 3)
  @JvmField
  val sms_button_text: String,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 4)
  @JvmField
  val decline_button_text: String,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 5)
  @JvmField
  val buyer_language_button_text: String,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REQUIRED, schemaIndex = 6)
  @JvmField
  val general_receipt_disclaimer: String,
  @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, schemaIndex = 7)
  @JvmField
  val can_print: Boolean,
  @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, schemaIndex = 8)
  @JvmField
  val can_sms: Boolean,
  @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, schemaIndex = 9)
  @JvmField
  val display_ccpa_notice: Boolean,
  @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, schemaIndex = 10)
  @JvmField
  val display_buyer_language_button: Boolean,
  supported_locales: List<LocaleAndDisplayText> = emptyList(),
  @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED, schemaIndex = 12)
  @JvmField
  val can_print_formal_receipt: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickReceiptDisplayRequest, PickReceiptDisplayRequest.Builder>(ADAPTER, unknownFields) {
  // Takes an immutable copy of the caller's list, so changing that list after construction cannot
  // change this message. The tag 12 annotation sits on this property, not on the constructor
  // parameter, because the stored list is this copy.
  @field:WireField(tag = 12, adapter = "com.squareup.comms.protos.common.LocaleAndDisplayText#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 11)
  @JvmField
  val supported_locales: List<LocaleAndDisplayText> = immutableCopyOf("supported_locales", supported_locales)

  // Moves every field and the unknown-field bytes into a fresh Builder. Calling build on it
  // unchanged gives a message equal to this one, because equals also compares unknown fields.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.subtitle = subtitle
    builder.email_button_text = email_button_text
    builder.sms_button_text = sms_button_text
    builder.decline_button_text = decline_button_text
    builder.buyer_language_button_text = buyer_language_button_text
    builder.general_receipt_disclaimer = general_receipt_disclaimer
    builder.can_print = can_print
    builder.can_sms = can_sms
    builder.display_ccpa_notice = display_ccpa_notice
    builder.display_buyer_language_button = display_buyer_language_button
    builder.supported_locales = supported_locales
    builder.can_print_formal_receipt = can_print_formal_receipt
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown fields are compared first, so two decoded messages whose known fields match are still
  // unequal if they carried different unrecognised tags. The list comparison is element by element
  // and depends on order.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickReceiptDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (email_button_text != other.email_button_text) return false
    if (sms_button_text != other.sms_button_text) return false
    if (decline_button_text != other.decline_button_text) return false
    if (buyer_language_button_text != other.buyer_language_button_text) return false
    if (general_receipt_disclaimer != other.general_receipt_disclaimer) return false
    if (can_print != other.can_print) return false
    if (can_sms != other.can_sms) return false
    if (display_ccpa_notice != other.display_ccpa_notice) return false
    if (display_buyer_language_button != other.display_buyer_language_button) return false
    if (supported_locales != other.supported_locales) return false
    if (can_print_formal_receipt != other.can_print_formal_receipt) return false
    return true
  }

  // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
  // message whose hash really is 0 recomputes on every call. Each step multiplies by 37 and adds
  // the next field's hash: if the unknown-field hash is 0 and title is "a" (97), the result is 97
  // after title, and an empty subtitle then gives 97 * 37 + 0 = 3589. Booleans add their JVM hash,
  // 1231 for true or 1237 for false.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + subtitle.hashCode()
      result = result * 37 + email_button_text.hashCode()
      result = result * 37 + sms_button_text.hashCode()
      result = result * 37 + decline_button_text.hashCode()
      result = result * 37 + buyer_language_button_text.hashCode()
      result = result * 37 + general_receipt_disclaimer.hashCode()
      result = result * 37 + can_print.hashCode()
      result = result * 37 + can_sms.hashCode()
      result = result * 37 + display_ccpa_notice.hashCode()
      result = result * 37 + display_buyer_language_button.hashCode()
      result = result * 37 + supported_locales.hashCode()
      result = result * 37 + can_print_formal_receipt.hashCode()
      hashCode = result
    }
    return result
  }

  // String values are passed through sanitize before printing, and booleans are printed raw. The
  // locale list appears only when it is non-empty, and unknown fields are never printed, so the
  // text does not show everything that equals compares.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    result += """subtitle=${sanitize(subtitle)}"""
    result += """email_button_text=${sanitize(email_button_text)}"""
    result += """sms_button_text=${sanitize(sms_button_text)}"""
    result += """decline_button_text=${sanitize(decline_button_text)}"""
    result += """buyer_language_button_text=${sanitize(buyer_language_button_text)}"""
    result += """general_receipt_disclaimer=${sanitize(general_receipt_disclaimer)}"""
    result += """can_print=$can_print"""
    result += """can_sms=$can_sms"""
    result += """display_ccpa_notice=$display_ccpa_notice"""
    result += """display_buyer_language_button=$display_buyer_language_button"""
    if (supported_locales.isNotEmpty()) result += """supported_locales=$supported_locales"""
    result += """can_print_formal_receipt=$can_print_formal_receipt"""
    return result.joinToString(prefix = "PickReceiptDisplayRequest{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to this message's current value. The new message goes through the
  // primary constructor, so a list passed here is copied again and cannot be changed from outside.
  fun copy(
    title: String = this.title,
    subtitle: String = this.subtitle,
    email_button_text: String = this.email_button_text,
    sms_button_text: String = this.sms_button_text,
    decline_button_text: String = this.decline_button_text,
    buyer_language_button_text: String = this.buyer_language_button_text,
    general_receipt_disclaimer: String = this.general_receipt_disclaimer,
    can_print: Boolean = this.can_print,
    can_sms: Boolean = this.can_sms,
    display_ccpa_notice: Boolean = this.display_ccpa_notice,
    display_buyer_language_button: Boolean = this.display_buyer_language_button,
    supported_locales: List<LocaleAndDisplayText> = this.supported_locales,
    can_print_formal_receipt: Boolean = this.can_print_formal_receipt,
    unknownFields: ByteString = this.unknownFields
  ): PickReceiptDisplayRequest = PickReceiptDisplayRequest(title, subtitle, email_button_text,
      sms_button_text, decline_button_text, buyer_language_button_text, general_receipt_disclaimer,
      can_print, can_sms, display_ccpa_notice, display_buyer_language_button, supported_locales,
      can_print_formal_receipt, unknownFields)

  // A mutable builder in which null means not set yet. Only build turns these nullable fields into
  // the non-null constructor arguments, so an unset required field shows up there and not when it
  // is assigned.
  class Builder : Message.Builder<PickReceiptDisplayRequest, Builder>() {
    @JvmField
    var title: String? = null

    @JvmField
    var subtitle: String? = null

    @JvmField
    var email_button_text: String? = null

    @JvmField
    var sms_button_text: String? = null

    @JvmField
    var decline_button_text: String? = null

    @JvmField
    var buyer_language_button_text: String? = null

    @JvmField
    var general_receipt_disclaimer: String? = null

    @JvmField
    var can_print: Boolean? = null

    @JvmField
    var can_sms: Boolean? = null

    @JvmField
    var display_ccpa_notice: Boolean? = null

    @JvmField
    var display_buyer_language_button: Boolean? = null

    // Defaults to an empty list rather than null, so build never fails on this field and a message
    // with no locales is valid.
    @JvmField
    var supported_locales: List<LocaleAndDisplayText> = emptyList()

    @JvmField
    var can_print_formal_receipt: Boolean? = null

    fun title(title: String): Builder {
      this.title = title
      return this
    }

    fun subtitle(subtitle: String): Builder {
      this.subtitle = subtitle
      return this
    }

    fun email_button_text(email_button_text: String): Builder {
      this.email_button_text = email_button_text
      return this
    }

    fun sms_button_text(sms_button_text: String): Builder {
      this.sms_button_text = sms_button_text
      return this
    }

    fun decline_button_text(decline_button_text: String): Builder {
      this.decline_button_text = decline_button_text
      return this
    }

    fun buyer_language_button_text(buyer_language_button_text: String): Builder {
      this.buyer_language_button_text = buyer_language_button_text
      return this
    }

    fun general_receipt_disclaimer(general_receipt_disclaimer: String): Builder {
      this.general_receipt_disclaimer = general_receipt_disclaimer
      return this
    }

    fun can_print(can_print: Boolean): Builder {
      this.can_print = can_print
      return this
    }

    fun can_sms(can_sms: Boolean): Builder {
      this.can_sms = can_sms
      return this
    }

    fun display_ccpa_notice(display_ccpa_notice: Boolean): Builder {
      this.display_ccpa_notice = display_ccpa_notice
      return this
    }

    fun display_buyer_language_button(display_buyer_language_button: Boolean): Builder {
      this.display_buyer_language_button = display_buyer_language_button
      return this
    }

    // Rejects a list that holds null elements before storing it, because callers such as Java code
    // can pass nulls that Kotlin's type does not stop.
    fun supported_locales(supported_locales: List<LocaleAndDisplayText>): Builder {
      checkElementsNotNull(supported_locales)
      this.supported_locales = supported_locales
      return this
    }

    fun can_print_formal_receipt(can_print_formal_receipt: Boolean): Builder {
      this.can_print_formal_receipt = can_print_formal_receipt
      return this
    }

    // Each required field that is still null makes missingRequiredFields build an exception, which
    // is then thrown, so no message exists with a required field missing. The locale list is
    // passed as it is, and the constructor copies it. Unknown fields added through
    // addUnknownFields, for example by newBuilder, are collected by buildUnknownFields.
    override fun build(): PickReceiptDisplayRequest = PickReceiptDisplayRequest(
      title = title ?: throw missingRequiredFields(title, "title"),
      subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
      email_button_text = email_button_text ?: throw missingRequiredFields(email_button_text, "email_button_text"),
      sms_button_text = sms_button_text ?: throw missingRequiredFields(sms_button_text, "sms_button_text"),
      decline_button_text = decline_button_text ?: throw missingRequiredFields(decline_button_text, "decline_button_text"),
      buyer_language_button_text = buyer_language_button_text ?: throw missingRequiredFields(buyer_language_button_text, "buyer_language_button_text"),
      general_receipt_disclaimer = general_receipt_disclaimer ?: throw missingRequiredFields(general_receipt_disclaimer, "general_receipt_disclaimer"),
      can_print = can_print ?: throw missingRequiredFields(can_print, "can_print"),
      can_sms = can_sms ?: throw missingRequiredFields(can_sms, "can_sms"),
      display_ccpa_notice = display_ccpa_notice ?: throw missingRequiredFields(display_ccpa_notice, "display_ccpa_notice"),
      display_buyer_language_button = display_buyer_language_button ?: throw missingRequiredFields(display_buyer_language_button, "display_buyer_language_button"),
      supported_locales = supported_locales,
      can_print_formal_receipt = can_print_formal_receipt ?: throw missingRequiredFields(can_print_formal_receipt, "can_print_formal_receipt"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Fixes the serialized form's version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * A length-delimited proto2 adapter that records the type URL and the schema file path. Other
     * messages embed this one through it, and every encode, decode, redact and parcel path in this
     * class runs through it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PickReceiptDisplayRequest> = object : ProtoAdapter<PickReceiptDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PickReceiptDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.PickReceiptDisplayRequest", 
      PROTO_2, 
      null, 
      "displays/pick_receipt_display.proto"
    ) {
      // Must equal the byte count that encode writes: it adds the unknown bytes and each field's
      // tag-plus-value size. For tag 12 the repeated adapter sizes every element with its own tag
      // and length, and an empty list adds 0.
      override fun encodedSize(value: PickReceiptDisplayRequest): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.title)
        size += STRING.encodedSizeWithTag(2, value.subtitle)
        size += STRING.encodedSizeWithTag(3, value.email_button_text)
        size += STRING.encodedSizeWithTag(4, value.sms_button_text)
        size += STRING.encodedSizeWithTag(5, value.decline_button_text)
        size += STRING.encodedSizeWithTag(6, value.buyer_language_button_text)
        size += STRING.encodedSizeWithTag(7, value.general_receipt_disclaimer)
        size += BOOL.encodedSizeWithTag(8, value.can_print)
        size += BOOL.encodedSizeWithTag(9, value.can_sms)
        size += BOOL.encodedSizeWithTag(10, value.display_ccpa_notice)
        size += BOOL.encodedSizeWithTag(11, value.display_buyer_language_button)
        size += LocaleAndDisplayText.ADAPTER.asRepeated().encodedSizeWithTag(12, value.supported_locales)
        size += BOOL.encodedSizeWithTag(13, value.can_print_formal_receipt)
        return size
      }

      // Writes tags in ascending order, with the unknown-field bytes appended last, so known
      // fields come before any unrecognised ones in the output.
      override fun encode(writer: ProtoWriter, value: PickReceiptDisplayRequest) {
        STRING.encodeWithTag(writer, 1, value.title)
        STRING.encodeWithTag(writer, 2, value.subtitle)
        STRING.encodeWithTag(writer, 3, value.email_button_text)
        STRING.encodeWithTag(writer, 4, value.sms_button_text)
        STRING.encodeWithTag(writer, 5, value.decline_button_text)
        STRING.encodeWithTag(writer, 6, value.buyer_language_button_text)
        STRING.encodeWithTag(writer, 7, value.general_receipt_disclaimer)
        BOOL.encodeWithTag(writer, 8, value.can_print)
        BOOL.encodeWithTag(writer, 9, value.can_sms)
        BOOL.encodeWithTag(writer, 10, value.display_ccpa_notice)
        BOOL.encodeWithTag(writer, 11, value.display_buyer_language_button)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.supported_locales)
        BOOL.encodeWithTag(writer, 13, value.can_print_formal_receipt)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backwards, so calls are made in the exact
      // reverse of the forward encode. Writing unknown fields first here puts them last in the
      // final bytes, and the output matches the forward path byte for byte.
      override fun encode(writer: ReverseProtoWriter, value: PickReceiptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        BOOL.encodeWithTag(writer, 13, value.can_print_formal_receipt)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.supported_locales)
        BOOL.encodeWithTag(writer, 11, value.display_buyer_language_button)
        BOOL.encodeWithTag(writer, 10, value.display_ccpa_notice)
        BOOL.encodeWithTag(writer, 9, value.can_sms)
        BOOL.encodeWithTag(writer, 8, value.can_print)
        STRING.encodeWithTag(writer, 7, value.general_receipt_disclaimer)
        STRING.encodeWithTag(writer, 6, value.buyer_language_button_text)
        STRING.encodeWithTag(writer, 5, value.decline_button_text)
        STRING.encodeWithTag(writer, 4, value.sms_button_text)
        STRING.encodeWithTag(writer, 3, value.email_button_text)
        STRING.encodeWithTag(writer, 2, value.subtitle)
        STRING.encodeWithTag(writer, 1, value.title)
      }

      // Each field starts as null and is filled when its tag appears. A scalar tag seen twice
      // keeps the last value read, while each tag 12 record adds one more element. nextTag returns
      // -1 at the end of this message's bounds.
      override fun decode(reader: ProtoReader): PickReceiptDisplayRequest {
        var title: String? = null
        var subtitle: String? = null
        var email_button_text: String? = null
        var sms_button_text: String? = null
        var decline_button_text: String? = null
        var buyer_language_button_text: String? = null
        var general_receipt_disclaimer: String? = null
        var can_print: Boolean? = null
        var can_sms: Boolean? = null
        var display_ccpa_notice: Boolean? = null
        var display_buyer_language_button: Boolean? = null
        // A mutable list gathers locale elements as they arrive. The constructor then takes an
        // immutable copy of it.
        val supported_locales = mutableListOf<LocaleAndDisplayText>()
        var can_print_formal_receipt: Boolean? = null
        // The token marks where this message starts and must be passed to
        // endMessageAndGetUnknownFields, which closes the message and returns the unknown tags
        // buffered along the way.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> title = STRING.decode(reader)
            2 -> subtitle = STRING.decode(reader)
            3 -> email_button_text = STRING.decode(reader)
            4 -> sms_button_text = STRING.decode(reader)
            5 -> decline_button_text = STRING.decode(reader)
            6 -> buyer_language_button_text = STRING.decode(reader)
            7 -> general_receipt_disclaimer = STRING.decode(reader)
            8 -> can_print = BOOL.decode(reader)
            9 -> can_sms = BOOL.decode(reader)
            10 -> display_ccpa_notice = BOOL.decode(reader)
            11 -> display_buyer_language_button = BOOL.decode(reader)
            12 -> supported_locales.add(LocaleAndDisplayText.ADAPTER.decode(reader))
            13 -> can_print_formal_receipt = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required fields are checked only after the whole message is read, so bytes that lack
        // one, for example bytes with no tag 8, make decode throw instead of producing a message
        // with a default value.
        return PickReceiptDisplayRequest(
          title = title ?: throw missingRequiredFields(title, "title"),
          subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
          email_button_text = email_button_text ?: throw missingRequiredFields(email_button_text, "email_button_text"),
          sms_button_text = sms_button_text ?: throw missingRequiredFields(sms_button_text, "sms_button_text"),
          decline_button_text = decline_button_text ?: throw missingRequiredFields(decline_button_text, "decline_button_text"),
          buyer_language_button_text = buyer_language_button_text ?: throw missingRequiredFields(buyer_language_button_text, "buyer_language_button_text"),
          general_receipt_disclaimer = general_receipt_disclaimer ?: throw missingRequiredFields(general_receipt_disclaimer, "general_receipt_disclaimer"),
          can_print = can_print ?: throw missingRequiredFields(can_print, "can_print"),
          can_sms = can_sms ?: throw missingRequiredFields(can_sms, "can_sms"),
          display_ccpa_notice = display_ccpa_notice ?: throw missingRequiredFields(display_ccpa_notice, "display_ccpa_notice"),
          display_buyer_language_button = display_buyer_language_button ?: throw missingRequiredFields(display_buyer_language_button, "display_buyer_language_button"),
          supported_locales = supported_locales,
          can_print_formal_receipt = can_print_formal_receipt ?: throw missingRequiredFields(can_print_formal_receipt, "can_print_formal_receipt"),
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // No field here is marked as redacted, so strings and booleans are kept as they are. Each
      // locale element is redacted by its own adapter, and the unknown-field bytes are dropped
      // because their contents cannot be checked.
      override fun redact(value: PickReceiptDisplayRequest): PickReceiptDisplayRequest = value.copy(
        supported_locales = value.supported_locales.redactElements(LocaleAndDisplayText.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the message's protobuf bytes as produced by ADAPTER, so writing to and reading
     * from a Parcel follows the same encode and decode paths, including the required-field checks.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PickReceiptDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the block on a new Builder and then calls build, so a block that forgets any required
     * field, such as can_print, throws just as a direct build call would.
     */
    inline fun build(body: Builder.() -> Unit): PickReceiptDisplayRequest = Builder().apply {
      body()
    }.build()
  }
}
