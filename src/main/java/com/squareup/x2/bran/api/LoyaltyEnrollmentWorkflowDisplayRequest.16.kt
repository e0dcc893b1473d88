package com.squareup.x2.bran.api

import com.squareup.wire.AndroidMessage
import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class LoyaltyEnrollmentWorkflowDisplayRequest
    : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest, LoyaltyEnrollmentWorkflowDisplayRequest.Builder> {
  // Runs body on a new Builder and builds the request from it.
  companion object {
    fun build(body: LoyaltyEnrollmentWorkflowDisplayRequest.Builder.() -> Unit):
        LoyaltyEnrollmentWorkflowDisplayRequest = Builder().apply(body).build()
  }

  // Immutable Wire message for one loyalty enrollment screen. Each field's tag number is its
  // identity on the wire, so changing a tag breaks compatibility with already encoded data.
  // Adapters are named by string and looked up at runtime; the ${'$'} escape yields the literal
  // '$' of a nested class's binary name. Renaming or moving BackgroundTheme, ReceiptSent or
  // PhoneType.PrefilledPhone therefore also requires updating these strings.
  class X2LoyaltyEnrollmentEntry(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}BackgroundTheme#ADAPTER",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
    )
    @JvmField
    val background_theme: LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
    )
    @JvmField
    val merchant_name: String,
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "merchant_profile_image_url is deprecated"
    )
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2
    )
    @JvmField
    val merchant_profile_image_url: String?,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 3
    )
    @JvmField
    val title: String,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 4
    )
    @JvmField
    val subtitle: String,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 5
    )
    @JvmField
    val terms_of_service: String,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 6
    )
    @JvmField
    val new_sale_text: String,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 7
    )
    @JvmField
    val phone_text_hint: String,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 8
    )
    @JvmField
    val sign_up_text: String,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 9
    )
    @JvmField
    val bran_second_screen_sign_up_text: String,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 10
    )
    @JvmField
    val no_thanks_text: String,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.x2.bran.api.PhoneType${'$'}PrefilledPhone#ADAPTER",
        schemaIndex = 11
    )
    @JvmField
    val prefilled_phone: PhoneType.PrefilledPhone?,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED,
        schemaIndex = 12
    )
    @JvmField
    val check_in_button_enabled: Boolean,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}ReceiptSent#ADAPTER",
        schemaIndex = 13
    )
    @JvmField
    val receipt_sent: LoyaltyEnrollmentWorkflowDisplayRequest.ReceiptSent?,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 14
    )
    @JvmField
    val learn_more_button_text: String,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED,
        schemaIndex = 15
    )
    @JvmField
    val showing_numpad: Boolean,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        schemaIndex = 16
    )
    @JvmField
    val merchant_profile_image_data: ByteString?,
    unknownFields: ByteString
  ) : AndroidMessage<X2LoyaltyEnrollmentEntry, X2LoyaltyEnrollmentEntry.Builder>(ADAPTER,
      unknownFields) {

    // Mutable builder for X2LoyaltyEnrollmentEntry. Each setter returns this so calls can be
    // chained, and a later call to a setter overwrites the earlier value.
    class Builder : Message.Builder<X2LoyaltyEnrollmentEntry, Builder>() {
      /**
       * Builder fields are nullable even for required values, so that null can mean "not set yet".
       * Only build enforces presence.
       */
      @JvmField
      var background_theme: LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme? = null

      @JvmField
      var merchant_name: String? = null

      @Deprecated(
          level = DeprecationLevel.WARNING,
          message = "merchant_profile_image_url is deprecated"
      )
      @JvmField
      var merchant_profile_image_url: String? = null

      @JvmField
      var title: String? = null

      @JvmField
      var subtitle: String? = null

      @JvmField
      var terms_of_service: String? = null

      @JvmField
      var new_sale_text: String? = null

      @JvmField
      var phone_text_hint: String? = null

      @JvmField
      var sign_up_text: String? = null

      @JvmField
      var bran_second_screen_sign_up_text: String? = null

      @JvmField
      var no_thanks_text: String? = null

      @JvmField
      var prefilled_phone: PhoneType.PrefilledPhone? = null

      /**
       * Boolean? rather than Boolean, so an explicit false counts as set. Only null makes build
       * throw.
       */
      @JvmField
      var check_in_button_enabled: Boolean? = null

      @JvmField
      var receipt_sent: LoyaltyEnrollmentWorkflowDisplayRequest.ReceiptSent? = null

      @JvmField
      var learn_more_button_text: String? = null

      @JvmField
      var showing_numpad: Boolean? = null

      @JvmField
      var merchant_profile_image_data: ByteString? = null

      /**
       * Unlike the other required-field setters, this one accepts null. Passing null clears the
       * theme, and build then throws.
       */
      fun background_theme(background_theme: LoyaltyEnrollmentWorkflowDisplayRequest.BackgroundTheme?):
          Builder = apply {
        this.background_theme = background_theme
      }

      fun merchant_name(merchant_name: String): Builder = apply {
        this.merchant_name = merchant_name
      }

      /**
       * The URL is still read and written under tag 3 and stays optional.
       * merchant_profile_image_data under tag 17 is a separate optional field; the builder does
       * not require either one.
       */
      @Deprecated(message = "merchant_profile_image_url is deprecated")
      fun merchant_profile_image_url(merchant_profile_image_url: String?): Builder = apply {
        this.merchant_profile_image_url = merchant_profile_image_url
      }

      fun title(title: String): Builder = apply {
        this.title = title
      }

      fun subtitle(subtitle: String): Builder = apply {
        this.subtitle = subtitle
      }

      fun terms_of_service(terms_of_service: String): Builder = apply {
        this.terms_of_service = terms_of_service
      }

      fun new_sale_text(new_sale_text: String): Builder = apply {
        this.new_sale_text = new_sale_text
      }

      fun phone_text_hint(phone_text_hint: String): Builder = apply {
        this.phone_text_hint = phone_text_hint
      }

      fun sign_up_text(sign_up_text: String): Builder = apply {
        this.sign_up_text = sign_up_text
      }

      fun bran_second_screen_sign_up_text(bran_second_screen_sign_up_text: String): Builder =
          apply {
        this.bran_second_screen_sign_up_text = bran_second_screen_sign_up_text
      }

      fun no_thanks_text(no_thanks_text: String): Builder = apply {
        this.no_thanks_text = no_thanks_text
      }

      fun prefilled_phone(prefilled_phone: PhoneType.PrefilledPhone?): Builder = apply {
        this.prefilled_phone = prefilled_phone
      }

      fun check_in_button_enabled(check_in_button_enabled: Boolean): Builder = apply {
        this.check_in_button_enabled = check_in_button_enabled
      }

      fun receipt_sent(receipt_sent: LoyaltyEnrollmentWorkflowDisplayRequest.ReceiptSent?): Builder =
          apply {
        this.receipt_sent = receipt_sent
      }

      fun learn_more_button_text(learn_more_button_text: String): Builder = apply {
        this.learn_more_button_text = learn_more_button_text
      }

      fun showing_numpad(showing_numpad: Boolean): Builder = apply {
        this.showing_numpad = showing_numpad
      }

      fun merchant_profile_image_data(merchant_profile_image_data: ByteString?): Builder = apply {
        this.merchant_profile_image_data = merchant_profile_image_data
      }

      /**
       * Every REQUIRED field left null here throws through missingRequiredFields, so a partly
       * filled builder never yields an entry. The four optional fields
       * (merchant_profile_image_url, prefilled_phone, receipt_sent, merchant_profile_image_data)
       * pass through as null. buildUnknownFields carries over tags this schema does not know, so
       * re-encoding keeps them.
       */
      override fun build(): X2LoyaltyEnrollmentEntry {
        return X2LoyaltyEnrollmentEntry(
          background_theme = background_theme ?: throw missingRequiredFields(background_theme,
              "background_theme"),
          merchant_name = merchant_name ?: throw missingRequiredFields(merchant_name,
              "merchant_name"),
          merchant_profile_image_url = merchant_profile_image_url,
          title = title ?: throw missingRequiredFields(title, "title"),
          subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
          terms_of_service = terms_of_service ?: throw missingRequiredFields(terms_of_service,
              "terms_of_service"),
          new_sale_text = new_sale_text ?: throw missingRequiredFields(new_sale_text,
              "new_sale_text"),
          phone_text_hint = phone_text_hint ?: throw missingRequiredFields(phone_text_hint,
              "phone_text_hint"),
          sign_up_text = sign_up_text ?: throw missingRequiredFields(sign_up_text, "sign_up_text"),
          bran_second_screen_sign_up_text = bran_second_screen_sign_up_text ?:
              throw missingRequiredFields(bran_second_screen_sign_up_text,
              "bran_second_screen_sign_up_text"),
          no_thanks_text = no_thanks_text ?: throw missingRequiredFields(no_thanks_text,
              "no_thanks_text"),
          prefilled_phone = prefilled_phone,
          check_in_button_enabled = check_in_button_enabled ?:
              throw missingRequiredFields(check_in_button_enabled, "check_in_button_enabled"),
          receipt_sent = receipt_sent,
          learn_more_button_text = learn_more_button_text ?:
              throw missingRequiredFields(learn_more_button_text, "learn_more_button_text"),
          showing_numpad = showing_numpad ?: throw missingRequiredFields(showing_numpad,
              "showing_numpad"),
          merchant_profile_image_data = merchant_profile_image_data,
          unknownFields = buildUnknownFields()
        )
      }
    }

    // Kotlin-style construction: body runs on a fresh Builder, then build is called. It throws the
    // same way if body leaves any required field unset.
    companion object {
      fun build(body: X2LoyaltyEnrollmentEntry.Builder.() -> Unit): X2LoyaltyEnrollmentEntry =
          Builder().apply(body).build()
    }
  }
}
