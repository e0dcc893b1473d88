package com.squareup.x2.bran.api

import com.squareup.wire.AndroidMessage
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The outer request declares no fields of its own; anything it receives is kept in unknownFields.
 */
class LoyaltyEnrollmentWorkflowDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest, LoyaltyEnrollmentWorkflowDisplayRequest.Builder>(ADAPTER, unknownFields) {

  /**
   * Fields marked REQUIRED are non-null constructor parameters with no default; optional ones
   * default to null. The tag numbers identify each field on the wire, so they cannot be renumbered
   * or reused without breaking existing encoded data.
   */
  class X2LoyaltyEnrollmentEntry(
    @JvmField @WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}BackgroundTheme#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    val background_theme: BackgroundTheme,
    @JvmField @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    val merchant_name: String,
    @Deprecated(message = "merchant_profile_image_url is deprecated")
    @JvmField @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2
    )
    val merchant_profile_image_url: String? = null,
    @JvmField @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 3
    )
    val title: String,
    @JvmField @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 4
    )
    val subtitle: String,
    @JvmField @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 5
    )
    val terms_of_service: String,
    @JvmField @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 6
    )
    val new_sale_text: String,
    @JvmField @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 7
    )
    val phone_text_hint: String,
    @JvmField @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 8
    )
    val sign_up_text: String,
    @JvmField @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 9
    )
    val bran_second_screen_sign_up_text: String,
    @JvmField @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 10
    )
    val no_thanks_text: String,
    @JvmField @WireField(
        tag = 12,
        adapter = "com.squareup.x2.bran.api.PhoneType${'$'}PrefilledPhone#ADAPTER",
        schemaIndex = 11
    )
    val prefilled_phone: PhoneType.PrefilledPhone? = null,
    @JvmField @WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED,
        schemaIndex = 12
    )
    val check_in_button_enabled: Boolean,
    @JvmField @WireField(
        tag = 14,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}ReceiptSent#ADAPTER",
        schemaIndex = 13
    )
    val receipt_sent: ReceiptSent? = null,
    @JvmField @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 14
    )
    val learn_more_button_text: String,
    @JvmField @WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED,
        schemaIndex = 15
    )
    val showing_numpad: Boolean,
    @JvmField @WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        schemaIndex = 16
    )
    val merchant_profile_image_data: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<X2LoyaltyEnrollmentEntry, X2LoyaltyEnrollmentEntry.Builder>(ADAPTER, unknownFields) {

    // Copies every field, including required ones, so the builder starts from a complete message
    // and a rebuild needs no extra setters.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.background_theme = background_theme
      builder.merchant_name = merchant_name
      builder.merchant_profile_image_url = merchant_profile_image_url
      builder.title = title
      builder.subtitle = subtitle
      builder.terms_of_service = terms_of_service
      builder.new_sale_text = new_sale_text
      builder.phone_text_hint = phone_text_hint
      builder.sign_up_text = sign_up_text
      builder.bran_second_screen_sign_up_text = bran_second_screen_sign_up_text
      builder.no_thanks_text = no_thanks_text
      builder.prefilled_phone = prefilled_phone
      builder.check_in_button_enabled = check_in_button_enabled
      builder.receipt_sent = receipt_sent
      builder.learn_more_button_text = learn_more_button_text
      builder.showing_numpad = showing_numpad
      builder.merchant_profile_image_data = merchant_profile_image_data
      // Carries over tags this class does not know, so a message rebuilt from the builder
      // re-encodes them unchanged.
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      // The class is final, so this check admits only exact X2LoyaltyEnrollmentEntry instances.
      if (other !is X2LoyaltyEnrollmentEntry) return false
      // Unknown fields count toward equality, so two entries with identical known fields but
      // different unparsed tags are not equal; hashCode folds them in for the same reason.
      if (unknownFields != other.unknownFields) return false
      if (background_theme != other.background_theme) return false
      if (merchant_name != other.merchant_name) return false
      if (merchant_profile_image_url != other.merchant_profile_image_url) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (terms_of_service != other.terms_of_service) return false
      if (new_sale_text != other.new_sale_text) return false
      if (phone_text_hint != other.phone_text_hint) return false
      if (sign_up_text != other.sign_up_text) return false
      if (bran_second_screen_sign_up_text != other.bran_second_screen_sign_up_text) return false
      if (no_thanks_text != other.no_thanks_text) return false
      if (prefilled_phone != other.prefilled_phone) return false
      if (check_in_button_enabled != other.check_in_button_enabled) return false
      if (receipt_sent != other.receipt_sent) return false
      if (learn_more_button_text != other.learn_more_button_text) return false
      if (showing_numpad != other.showing_numpad) return false
      if (merchant_profile_image_data != other.merchant_profile_image_data) return false
      return true
    }

    override fun hashCode(): Int {
      // Cached in the message's hashCode field; 0 means not yet computed.
      var result = super.hashCode
      // The field order here must stay in step with equals; any field left out of this list would
      // be ignored for hashing, and a field left out of equals would break the rule that equal
      // messages hash equally. A message whose real hash is 0 is recomputed on every call, which
      // is slower but still correct.
      if (result == 0) {
        result = unknownFields.hashCode()
        // Each step multiplies the running value by 37 and adds the next field's hash, e.g. a
        // running 2 and a field hash of 5 gives 2 * 37 + 5 = 79. Int overflow wraps silently,
        // which is fine for a hash.
        result = result * 37 + background_theme.hashCode()
        result = result * 37 + merchant_name.hashCode()
        // A null optional field adds 0, the same as a present field whose hash happens to be 0.
        result = result * 37 + (merchant_profile_image_url?.hashCode() ?: 0)
        result = result * 37 + title.hashCode()
        result = result * 37 + subtitle.hashCode()
        result = result * 37 + terms_of_service.hashCode()
        result = result * 37 + new_sale_text.hashCode()
        result = result * 37 + phone_text_hint.hashCode()
        result = result * 37 + sign_up_text.hashCode()
        result = result * 37 + bran_second_screen_sign_up_text.hashCode()
        result = result * 37 + no_thanks_text.hashCode()
        result = result * 37 + (prefilled_phone?.hashCode() ?: 0)
        // Boolean hashes are fixed non-zero constants, so both true and false change the running
        // value.
        result = result * 37 + check_in_button_enabled.hashCode()
        result = result * 37 + (receipt_sent?.hashCode() ?: 0)
        result = result * 37 + learn_more_button_text.hashCode()
        result = result * 37 + showing_numpad.hashCode()
        result = result * 37 + (merchant_profile_image_data?.hashCode() ?: 0)
        // The cache is only sound because every field is a val set once in the constructor.
        super.hashCode = result
      }
      return result
    }

    // Required fields are always listed, while optional ones appear only when non-null. Strings go
    // through sanitize before being joined, whereas the enum, booleans, nested messages and bytes
    // use their own toString.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """background_theme=$background_theme"""
      result += """merchant_name=${sanitize(merchant_name)}"""
      if (merchant_profile_image_url != null) result += """merchant_profile_image_url=${sanitize(merchant_profile_image_url)}"""
      result += """title=${sanitize(title)}"""
      result += """subtitle=${sanitize(subtitle)}"""
      result += """terms_of_service=${sanitize(terms_of_service)}"""
      result += """new_sale_text=${sanitize(new_sale_text)}"""
      result += """phone_text_hint=${sanitize(phone_text_hint)}"""
      result += """sign_up_text=${sanitize(sign_up_text)}"""
      result += """bran_second_screen_sign_up_text=${sanitize(bran_second_screen_sign_up_text)}"""
      result += """no_thanks_text=${sanitize(no_thanks_text)}"""
      if (prefilled_phone != null) result += """prefilled_phone=$prefilled_phone"""
      result += """check_in_button_enabled=$check_in_button_enabled"""
      if (receipt_sent != null) result += """receipt_sent=$receipt_sent"""
      result += """learn_more_button_text=${sanitize(learn_more_button_text)}"""
      result += """showing_numpad=$showing_numpad"""
      if (merchant_profile_image_data != null) result += """merchant_profile_image_data=$merchant_profile_image_data"""
      return result.joinToString(prefix = "X2LoyaltyEnrollmentEntry{", separator = ", ", postfix = "}")
    }

    // unknownFields defaults to the current ones, so a copy keeps unparsed tags unless
    // ByteString.EMPTY is passed explicitly.
    fun copy(
      background_theme: BackgroundTheme = this.background_theme,
      merchant_name: String = this.merchant_name,
      merchant_profile_image_url: String? = this.merchant_profile_image_url,
      title: String = this.title,
      subtitle: String = this.subtitle,
      terms_of_service: String = this.terms_of_service,
      new_sale_text: String = this.new_sale_text,
      phone_text_hint: String = this.phone_text_hint,
      sign_up_text: String = this.sign_up_text,
      bran_second_screen_sign_up_text: String = this.bran_second_screen_sign_up_text,
      no_thanks_text: String = this.no_thanks_text,
      prefilled_phone: PhoneType.PrefilledPhone? = this.prefilled_phone,
      check_in_button_enabled: Boolean = this.check_in_button_enabled,
      receipt_sent: ReceiptSent? = this.receipt_sent,
      learn_more_button_text: String = this.learn_more_button_text,
      showing_numpad: Boolean = this.showing_numpad,
      merchant_profile_image_data: ByteString? = this.merchant_profile_image_data,
      unknownFields: ByteString = this.unknownFields
    ): X2LoyaltyEnrollmentEntry = X2LoyaltyEnrollmentEntry(
      background_theme = background_theme,
      merchant_name = merchant_name,
      merchant_profile_image_url = merchant_profile_image_url,
      title = title,
      subtitle = subtitle,
      terms_of_service = terms_of_service,
      new_sale_text = new_sale_text,
      phone_text_hint = phone_text_hint,
      sign_up_text = sign_up_text,
      bran_second_screen_sign_up_text = bran_second_screen_sign_up_text,
      no_thanks_text = no_thanks_text,
      prefilled_phone = prefilled_phone,
      check_in_button_enabled = check_in_button_enabled,
      receipt_sent = receipt_sent,
      learn_more_button_text = learn_more_button_text,
      showing_numpad = showing_numpad,
      merchant_profile_image_data = merchant_profile_image_data,
      unknownFields = unknownFields
    )
  }
}
