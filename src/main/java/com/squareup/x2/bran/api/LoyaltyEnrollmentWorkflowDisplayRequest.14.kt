package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.x2.bran.api.PhoneType.PrefilledPhone
import okio.ByteString

/**
 * Declares no fields of its own, so every tag read for this message is kept in unknownFields and
 * written back unchanged.
 */
public class LoyaltyEnrollmentWorkflowDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest,
    LoyaltyEnrollmentWorkflowDisplayRequest.Builder>(ADAPTER, unknownFields) {
  public companion object {
    /**
     * Runs body against a fresh Builder and returns its build() result, so whatever build()
     * enforces on missing fields applies here too.
     */
    public fun build(body: Builder.() -> Unit): LoyaltyEnrollmentWorkflowDisplayRequest =
        Builder().apply(body).build()
  }

  /**
   * Thirteen fields are REQUIRED. Only merchant_profile_image_url (3), prefilled_phone (12),
   * receipt_sent (14) and merchant_profile_image_data (17) may be null.
   */
  public class X2LoyaltyEnrollmentEntry(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}BackgroundTheme#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
    )
    public val background_theme: BackgroundTheme,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
    )
    public val merchant_name: String,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2,
    )
    public val merchant_profile_image_url: String?,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 3,
    )
    public val title: String,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 4,
    )
    public val subtitle: String,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 5,
    )
    public val terms_of_service: String,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 6,
    )
    public val new_sale_text: String,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 7,
    )
    public val phone_text_hint: String,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 8,
    )
    public val sign_up_text: String,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 9,
    )
    public val bran_second_screen_sign_up_text: String,
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 10,
    )
    public val no_thanks_text: String,
    @field:WireField(
      tag = 12,
      adapter = "com.squareup.x2.bran.api.PhoneType${'$'}PrefilledPhone#ADAPTER",
      schemaIndex = 11,
    )
    public val prefilled_phone: PhoneType.PrefilledPhone?,
    @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 12,
    )
    public val check_in_button_enabled: Boolean,
    @field:WireField(
      tag = 14,
      adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}ReceiptSent#ADAPTER",
      schemaIndex = 13,
    )
    public val receipt_sent: ReceiptSent?,
    @field:WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 14,
    )
    public val learn_more_button_text: String,
    @field:WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 15,
    )
    public val showing_numpad: Boolean,
    @field:WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      schemaIndex = 16,
    )
    public val merchant_profile_image_data: ByteString?,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<X2LoyaltyEnrollmentEntry,
      X2LoyaltyEnrollmentEntry.Builder>(ADAPTER, unknownFields) {
    // The WireField adapter strings name these members by "Class$Nested#ADAPTER", so renaming
    // ADAPTER or moving the class breaks that lookup.
    public companion object {
      /**
       * PROTO_2 keeps required-field semantics. The type URL and the .proto path identify this
       * message and must match its schema.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<X2LoyaltyEnrollmentEntry> = object :
          ProtoAdapter<X2LoyaltyEnrollmentEntry>(
        FieldEncoding.LENGTH_DELIMITED, 
        X2LoyaltyEnrollmentEntry::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.X2LoyaltyEnrollmentEntry", 
        Syntax.PROTO_2, 
        null, 
        "displays/loyalty_enrollment_workflow_display.proto"
      ) {
        // Must agree byte for byte with both encode overloads, because the length prefix of an
        // enclosing message is taken from it. Null optional fields add 0. Required fields are
        // always counted, even "" or false. For example, check_in_button_enabled = false costs 2
        // bytes (key 13 << 3 = 104 fits in one varint byte, plus one value byte). showing_numpad =
        // false costs 3, because key 16 << 3 = 128 needs two varint bytes.
        override fun encodedSize(`value`: X2LoyaltyEnrollmentEntry): Int {
          var size = value.unknownFields.size
          size += BackgroundTheme.ADAPTER.encodedSizeWithTag(1, value.background_theme)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.merchant_profile_image_url)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.subtitle)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.terms_of_service)
          size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.new_sale_text)
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.phone_text_hint)
          size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.sign_up_text)
          size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.bran_second_screen_sign_up_text)
          size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.no_thanks_text)
          size += PrefilledPhone.ADAPTER.encodedSizeWithTag(12, value.prefilled_phone)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.check_in_button_enabled)
          size += ReceiptSent.ADAPTER.encodedSizeWithTag(14, value.receipt_sent)
          size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.learn_more_button_text)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.showing_numpad)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(17, value.merchant_profile_image_data)
          return size
        }

        // Writes tags 1 through 17 in ascending order. Null optional fields are skipped, and
        // required fields are written even when empty or false.
        override fun encode(writer: ProtoWriter, `value`: X2LoyaltyEnrollmentEntry) {
          BackgroundTheme.ADAPTER.encodeWithTag(writer, 1, value.background_theme)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_profile_image_url)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.subtitle)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.terms_of_service)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.new_sale_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.phone_text_hint)
          ProtoAdapter.STRING.encodeWithTag(writer, 9, value.sign_up_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.bran_second_screen_sign_up_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 11, value.no_thanks_text)
          PrefilledPhone.ADAPTER.encodeWithTag(writer, 12, value.prefilled_phone)
          ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.check_in_button_enabled)
          ReceiptSent.ADAPTER.encodeWithTag(writer, 14, value.receipt_sent)
          ProtoAdapter.STRING.encodeWithTag(writer, 15, value.learn_more_button_text)
          ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.showing_numpad)
          ProtoAdapter.BYTES.encodeWithTag(writer, 17, value.merchant_profile_image_data)
          // Unknown fields go last, so fields this schema does not know survive a decode and
          // re-encode.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end. Writing unknown fields first and tags
        // 17 down to 1 yields the same bytes as the forward encode. Any field added to one
        // overload must be added to the other in mirrored position.
        override fun encode(writer: ReverseProtoWriter, `value`: X2LoyaltyEnrollmentEntry) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 17, value.merchant_profile_image_data)
          ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.showing_numpad)
          ProtoAdapter.STRING.encodeWithTag(writer, 15, value.learn_more_button_text)
          ReceiptSent.ADAPTER.encodeWithTag(writer, 14, value.receipt_sent)
          ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.check_in_button_enabled)
          PrefilledPhone.ADAPTER.encodeWithTag(writer, 12, value.prefilled_phone)
          ProtoAdapter.STRING.encodeWithTag(writer, 11, value.no_thanks_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.bran_second_screen_sign_up_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 9, value.sign_up_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.phone_text_hint)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.new_sale_text)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.terms_of_service)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.subtitle)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.merchant_profile_image_url)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_name)
          BackgroundTheme.ADAPTER.encodeWithTag(writer, 1, value.background_theme)
        }

        // Every field starts as null so a required field that never appears can be detected after
        // the whole message has been read. Tags may therefore arrive in any order.
        override fun decode(reader: ProtoReader): X2LoyaltyEnrollmentEntry {
          var background_theme: BackgroundTheme? = null
          var merchant_name: String? = null
          var merchant_profile_image_url: String? = null
          var title: String? = null
          var subtitle: String? = null
          var terms_of_service: String? = null
          var new_sale_text: String? = null
          var phone_text_hint: String? = null
          var sign_up_text: String? = null
          var bran_second_screen_sign_up_text: String? = null
          var no_thanks_text: String? = null
          var prefilled_phone: PrefilledPhone? = null
          var check_in_button_enabled: Boolean? = null
          var receipt_sent: ReceiptSent? = null
          var learn_more_button_text: String? = null
          var showing_numpad: Boolean? = null
          var merchant_profile_image_data: ByteString? = null
          // forEachTag returns the bytes collected by readUnknownField for tags outside 1 to 17.
          // Those bytes become the new message's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag appears more than once, each occurrence replaces the value decoded before
              // it, including for the message-typed tags 1, 12 and 14.
              1 -> background_theme = BackgroundTheme.ADAPTER.decode(reader)
              2 -> merchant_name = ProtoAdapter.STRING.decode(reader)
              3 -> merchant_profile_image_url = ProtoAdapter.STRING.decode(reader)
              4 -> title = ProtoAdapter.STRING.decode(reader)
              5 -> subtitle = ProtoAdapter.STRING.decode(reader)
              6 -> terms_of_service = ProtoAdapter.STRING.decode(reader)
              7 -> new_sale_text = ProtoAdapter.STRING.decode(reader)
              8 -> phone_text_hint = ProtoAdapter.STRING.decode(reader)
              9 -> sign_up_text = ProtoAdapter.STRING.decode(reader)
              10 -> bran_second_screen_sign_up_text = ProtoAdapter.STRING.decode(reader)
              11 -> no_thanks_text = ProtoAdapter.STRING.decode(reader)
              12 -> prefilled_phone = PrefilledPhone.ADAPTER.decode(reader)
              13 -> check_in_button_enabled = ProtoAdapter.BOOL.decode(reader)
              14 -> receipt_sent = ReceiptSent.ADAPTER.decode(reader)
              15 -> learn_more_button_text = ProtoAdapter.STRING.decode(reader)
              16 -> showing_numpad = ProtoAdapter.BOOL.decode(reader)
              17 -> merchant_profile_image_data = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A required field that is still null here throws the exception built by
          // Internal.missingRequiredFields, naming that field, and no message is returned.
          // Optional fields pass through as null.
          return X2LoyaltyEnrollmentEntry(
            background_theme = background_theme ?: throw
                missingRequiredFields(background_theme, "background_theme"),
            merchant_name = merchant_name ?: throw missingRequiredFields(merchant_name,
                "merchant_name"),
            merchant_profile_image_url = merchant_profile_image_url,
            title = title ?: throw missingRequiredFields(title, "title"),
            subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
            terms_of_service = terms_of_service ?: throw
                missingRequiredFields(terms_of_service, "terms_of_service"),
            new_sale_text = new_sale_text ?: throw missingRequiredFields(new_sale_text,
                "new_sale_text"),
            phone_text_hint = phone_text_hint ?: throw
                missingRequiredFields(phone_text_hint, "phone_text_hint"),
            sign_up_text = sign_up_text ?: throw missingRequiredFields(sign_up_text,
                "sign_up_text"),
            bran_second_screen_sign_up_text = bran_second_screen_sign_up_text ?: throw
                missingRequiredFields(bran_second_screen_sign_up_text,
                "bran_second_screen_sign_up_text"),
            no_thanks_text = no_thanks_text ?: throw missingRequiredFields(no_thanks_text,
                "no_thanks_text"),
            prefilled_phone = prefilled_phone,
            check_in_button_enabled = check_in_button_enabled ?: throw
                missingRequiredFields(check_in_button_enabled,
                "check_in_button_enabled"),
            receipt_sent = receipt_sent,
            learn_more_button_text = learn_more_button_text ?: throw
                missingRequiredFields(learn_more_button_text, "learn_more_button_text"),
            showing_numpad = showing_numpad ?: throw missingRequiredFields(showing_numpad,
                "showing_numpad"),
            merchant_profile_image_data = merchant_profile_image_data,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested message values, drops every unknown field, and leaves all strings,
        // booleans and image bytes unchanged. The optional nested messages stay null when absent.
        override fun redact(`value`: X2LoyaltyEnrollmentEntry): X2LoyaltyEnrollmentEntry =
            value.copy(
          background_theme = BackgroundTheme.ADAPTER.redact(value.background_theme),
          prefilled_phone = value.prefilled_phone?.let(PrefilledPhone.ADAPTER::redact),
          receipt_sent = value.receipt_sent?.let(ReceiptSent.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels go through ADAPTER as well, so any change to encode or decode also changes what
       * crosses a Parcel.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<X2LoyaltyEnrollmentEntry> =
          AndroidMessage.newCreator(ADAPTER)
    }
  }
}
