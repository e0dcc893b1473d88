package com.squareup.address

import android.content.res.Resources
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.squareup.CountryCode
import com.squareup.CountryCode.AU
import com.squareup.CountryCode.CA
import com.squareup.CountryCode.ES
import com.squareup.CountryCode.FR
import com.squareup.CountryCode.GB
import com.squareup.CountryCode.IE
import com.squareup.CountryCode.JP
import com.squareup.CountryCode.PT
import com.squareup.CountryCode.US
import com.squareup.sdk.mobilepayments.builder.R
import java.util.Locale

object CountryResources {
  /**
   * An ISO 639 language code, compared against Locale.language. It is unrelated to the country
   * code CountryCode.CA.
   */
  private const val CATALAN_LANGUAGE_CODE = "ca"

  /**
   * Sentinel returned by secondaryInstitutionNumber and invalidSecondaryInstitutionNumberMessage
   * in place of a resource ID. Callers must compare against it before passing the value to
   * Resources, because -1 is not a resource ID.
   */
  const val NO_SECONDARY_INSTITUTION_NUMBER = -1

  /**
   * Returns the drawable resource ID for the flag of the given country.
   */
  @JvmStatic
  fun flagId(country: CountryCode): Int {
    return CountryFlagsAndNames.forCountryCode(country).flagId
  }

  /**
   * Returns the string resource ID for the name of the given country.
   */
  @JvmStatic
  fun countryName(country: CountryCode?): Int {
    // A nullable country is passed straight to forCountryCode, unlike flagId and phoneCode, which
    // take a non-null code.
    return CountryFlagsAndNames.forCountryCode(country).countryName
  }

  /**
   * Returns the phone code for the given country.
   */
  fun phoneCode(country: CountryCode): Int {
    return CountryFlagsAndNames.forCountryCode(country).phoneCode
  }

  /** Returns a list of country codes ordered by their localized names. */
  @JvmStatic
  fun countryCodesOrderedByNameWithPaymentFirst(resources: Resources): Array<CountryCode> {
    // The ordering comes entirely from CountryByNameComparator, which compares localized names
    // through the given Resources. No entry is filtered out, so each CountryFlagsAndNames entry
    // appears once.
    return CountryFlagsAndNames.entries
        .sortedWith(CountryFlagsAndNames.CountryByNameComparator(resources))
        .map { it.countryCode }
        .toTypedArray()
  }

  /**
   * Returns a list of country codes with merchant country first ordered by their localized names with
   * payment countries before non-payment countries.
   */
  @JvmStatic
  fun countryCodesOrderedByNameWithMerchantCountryFirstThenPayments(
    resources: Resources,
    merchantCountryCode: CountryCode
  ): Array<CountryCode> {
    // The same as countryCodesOrderedByNameWithPaymentFirst, except the comparator also receives
    // merchantCountryCode and decides where it sorts.
    return CountryFlagsAndNames.entries
        .sortedWith(CountryFlagsAndNames.MerchantCountryAwareCountryByNameComparator(resources, merchantCountryCode))
        .map { it.countryCode }
        .toTypedArray()
  }

  /**
   * Returns only the country codes that support payments,
   * in an array sorted by the localized country names.
   */
  @JvmStatic
  fun countryCodesWithPayments(resources: Resources) =
    CountryFlagsAndNames.entries
        .filter { it.countryCode.hasPayments }
        .sortedWith(CountryFlagsAndNames.CountryByNameComparator(resources))
        .map { it.countryCode }
        .toTypedArray()

  /**
   * Returns the resource ID for a disclaimer to display on authorization
   * screens requesting postal code
   */
  @StringRes
  @JvmStatic
  fun billingPostalDisclaimer(country: CountryCode): Int {
    return when (country) {
      // AU is the only country with its own postal disclaimer. agreeToSaveCardButtonText splits
      // the same way.
      AU -> R.string.crm_cardonfile_verifypostal_help_text_au
      else -> R.string.crm_cardonfile_verifypostal_help_text
    }
  }

  /**
   * Returns the resource ID for a message to display on authorization
   * screens requesting postal code.
   */
  @StringRes
  @JvmStatic
  fun billingMessage(country: CountryCode): Int {
    return when (country) {
      AU -> R.string.crm_cardonfile_verifypostcode_message_au
      // This grouping matches billingMessageNoCardName; a country moved in one should be moved in
      // the other.
      CA, ES, FR, GB, IE, PT -> R.string.crm_cardonfile_verifypostcode_message
      US -> R.string.crm_cardonfile_verifyzip_message
      else -> R.string.crm_cardonfile_verifypostal_message
    }
  }

  /**
   * Returns the resource ID for a message to display on authorization
   * screens requesting postal code before showing the card name.
   */
  @StringRes
  @JvmStatic
  fun billingMessageNoCardName(country: CountryCode): Int {
    return when (country) {
      AU -> R.string.crm_cardonfile_verifypostcode_message_au_no_card_name
      // Same grouping as billingMessage, using the variant worded for a missing card name.
      CA, ES, FR, GB, IE, PT -> R.string.crm_cardonfile_verifypostcode_message_no_card_name
      US -> R.string.crm_cardonfile_verifyzip_message_no_card_name
      else -> R.string.crm_cardonfile_verifypostal_message_no_card_name
    }
  }

  /**
   * Returns the resource ID for the text to display on the button on authorization
   * screens requesting postal code
   */
  @StringRes
  @JvmStatic
  fun agreeToSaveCardButtonText(country: CountryCode): Int {
    return when (country) {
      AU -> R.string.crm_cardonfile_verifypostal_button_au
      else -> R.string.crm_cardonfile_verifypostal_button
    }
  }

  /**
   * Returns the resource ID for the activation legal docs string
   */
  @StringRes
  fun legalDocuments(country: CountryCode): Int {
    return when (country) {
      CA -> R.string.activation_legal_documents_ca
      US -> R.string.activation_legal_documents_us
      JP -> R.string.activation_legal_documents_jp
      else -> R.string.activation_legal_documents_other
    }
  }

  /**
   * The same split as legalDocuments, using the helper and prompt wording.
   */
  @StringRes
  fun legalDocumentsForHelperAndPrompt(country: CountryCode): Int {
    return when (country) {
      CA -> R.string.activation_legal_documents_helper_prompt_ca
      US -> R.string.activation_legal_documents_helper_prompt_us
      JP -> R.string.activation_legal_documents_helper_prompt_jp
      else -> R.string.activation_legal_documents_helper_prompt_other
    }
  }

  /**
   * Returns the resource ID for the activation legal docs array
   */
  @ArrayRes
  @JvmStatic
  fun legalUrlsId(country: CountryCode): Int {
    return when (country) {
      CA -> R.array.activation_legal_urls_ca
      US -> R.array.activation_legal_urls_us
      else -> R.array.activation_legal_urls_other
    }
  }

  /**
   * Returns the resource ID for the activation legal doc names array
   */
  @ArrayRes
  @JvmStatic
  fun legalUrlNamesId(country: CountryCode): Int {
    return when (country) {
      // Per-country names array. legalUrlsId has no JP case, so JP gets the "other" URLs array.
      CA -> R.array.activation_legal_url_names_ca
      US -> R.array.activation_legal_url_names_us
      JP -> R.array.activation_legal_url_names_jp
      else -> R.array.activation_legal_url_names_other
    }
  }

  /**
   * Returns the resource ID for the SMS receipt disclaimer string
   */
  @StringRes
  @JvmStatic
  fun smsReceiptDisclaimerId(country: CountryCode): Int {
    return when (country) {
      CA -> R.string.checkout_flow_sms_receipt_disclaimer_canada
      US -> R.string.checkout_flow_sms_receipt_disclaimer_us
      // For SMS, AU and JP share one disclaimer, while the email lookup below gives each of them
      // its own string.
      GB, IE, FR -> R.string.checkout_flow_sms_receipt_disclaimer_gb_ie_fr
      AU, JP -> R.string.checkout_flow_sms_receipt_disclaimer_au_japan
      else -> R.string.checkout_flow_sms_receipt_disclaimer_default
    }
  }

  /**
   * Returns the resource ID for the Email receipt disclaimer string
   */
  @StringRes
  @JvmStatic
  fun emailReceiptDisclaimerId(country: CountryCode): Int {
    return when (country) {
      CA -> R.string.checkout_flow_email_receipt_disclaimer_canada
      US -> R.string.checkout_flow_email_receipt_disclaimer_us
      GB, IE, FR -> R.string.checkout_flow_email_receipt_disclaimer_gb_ie_fr
      AU -> R.string.checkout_flow_email_receipt_disclaimer_au
      JP -> R.string.checkout_flow_email_receipt_disclaimer_jp
      else -> R.string.checkout_flow_email_receipt_disclaimer_default
    }
  }

  /**
   * Returns the general receipt disclaimer string resource
   */
  @StringRes
  @JvmStatic
  fun generalReceiptDisclaimerId(country: CountryCode): Int {
    // Countries without a disclaimer get R.string.empty. This is still a resource ID, unlike the
    // -1 used for secondary institution numbers, so the result can always be resolved.
    return when (country) {
      AU -> R.string.checkout_flow_receipt_disclaimer_au
      CA -> R.string.checkout_flow_receipt_disclaimer_ca
      // ES is included here but not in digitalReceiptDisclaimer, where only GB, IE and FR have
      // text.
      GB, IE, FR, ES -> R.string.checkout_flow_receipt_disclaimer_gb_ie_fr
      else -> R.string.empty
    }
  }

  /**
   * Returns the general receipt disclaimer string resource offering AMN opt out
   */
  @StringRes
  @JvmStatic
  fun generalReceiptDisclaimerAMNOptOutId(country: CountryCode): Int {
    // AU is the only country offering the opt-out. The email and SMS opt-out and success lookups
    // below also return R.string.empty elsewhere.
    return when (country) {
      AU -> R.string.checkout_flow_receipt_disclaimer_amn_opt_out_au
      else -> R.string.empty
    }
  }

  /**
   * Returns the digital receipt disclaimer string resource
   */
  @StringRes
  @JvmStatic
  fun digitalReceiptDisclaimer(country: CountryCode): Int {
    return when (country) {
      GB, IE, FR -> R.string.checkout_flow_digital_receipt_disclaimer_gb_ie_fr
      else -> R.string.empty
    }
  }

  /**
   * Returns the Email receipt disclaimer string if the country have special requirements
   */
  @StringRes
  @JvmStatic
  fun emailReceiptDisclaimerIdWithOptOut(country: CountryCode): Int {
    return when (country) {
      AU -> R.string.checkout_flow_amn_opt_out_email_receipt_disclaimer_au
      else -> R.string.empty
    }
  }

  /**
   * Returns the Sms receipt disclaimer string if the country have special requirements
   */
  @StringRes
  @JvmStatic
  fun smsReceiptDisclaimerIdWithOptOut(country: CountryCode): Int {
    return when (country) {
      AU -> R.string.checkout_flow_amn_opt_out_phone_receipt_disclaimer_au
      else -> R.string.empty
    }
  }

  /**
   * Returns the Email receipt success disclaimer string if the country have special requirements
   */
  @StringRes
  @JvmStatic
  fun emailReceiptDisclaimerIdWithOptOutSuccess(country: CountryCode): Int {
    return when (country) {
      AU -> R.string.checkout_flow_amn_opt_out_email_receipt_success_disclaimer_au
      else -> R.string.empty
    }
  }

  /**
   * Returns the Sms receipt success disclaimer string if the country have special requirements
   */
  @StringRes
  @JvmStatic
  fun smsReceiptDisclaimerIdWithOptOutSuccess(country: CountryCode): Int {
    return when (country) {
      AU -> R.string.checkout_flow_amn_opt_out_phone_receipt_success_disclaimer_au
      else -> R.string.empty
    }
  }

  /**
   * Returns the Email marketing receipt disclaimer string if the country have special requirements
   */
  @StringRes
  @JvmStatic
  fun emailMarketingReceiptDisclaimerId(country: CountryCode): Int {
    return when (country) {
      AU -> R.string.checkout_flow_email_marketing_receipt_disclaimer_au
      else -> R.string.empty
    }
  }

  /**
   * Returns a CCPA Privacy Notice url corresponding to the Seller country.
   * For Canada and Spain, the language of the page follows the buyer's locale;
   * countries without their own page fall back to the US one.
   */
  @JvmStatic
  fun ccpaPrivacyNoticeUrl(
    sellerCountry: CountryCode,
    buyerLocale: Locale
  ): String {
    // Only CA and ES look at the buyer locale. US and every country without its own case get the
    // US buyer-features page.
    return when (sellerCountry) {
      CA -> {
        // Only the language is compared, so the region is ignored. Both fr_CA and fr_FR buyers get
        // the French page; any other language, including none, gets English.
        if (buyerLocale.language == Locale.FRENCH.language) {
          "https://pos.example/ca/fr/legal/general/privacy"
        } else {
          "https://pos.example/ca/en/legal/general/privacy"
        }
      }

      ES -> {
        // The Spanish page is used for every buyer language except Catalan.
        if (buyerLocale.language == CATALAN_LANGUAGE_CODE) {
          "https://pos.example/es/ca/legal/general/privacy-no-account"
        } else {
          "https://pos.example/es/es/legal/general/privacy-no-account"
        }
      }
      FR -> "https://pos.example/fr/fr/legal/general/privacy-no-account"
      GB -> "https://pos.example/gb/en/legal/general/privacy-no-account"
      IE -> "https://pos.example/ie/en/legal/general/privacy-no-account"
      else -> "https://pos.example/us/en/legal/general/buyer-features"
    }
  }

  /**
   * Must stay in step with the explicit country lists in
   * cardOnFileEnterCardNonBranLegalDisclaimer, cardOnFileEnterCardBuyerAuthFormLinkText and
   * cardOnFileEnterCardBuyerAuthFormUrl. A country added only here would report a disclaimer but
   * get R.string.empty for its text and link.
   */
  val COUNTRIES_WITH_COF_ENTER_CARD_LEGAL_DISCLAIMER = setOf(
      AU,
      CA,
      ES,
      FR,
      GB,
      IE,
      JP,
      PT,
      US
  )

  @JvmStatic
  fun cardOnFileEnterCardScreenHasLegalDisclaimer(country: CountryCode): Boolean {
    return country in COUNTRIES_WITH_COF_ENTER_CARD_LEGAL_DISCLAIMER
  }

  /**
   * Returns a string resource for the CoF Enter Card screen's non-BRAN legal disclaimer
   */
  @StringRes
  @JvmStatic
  fun cardOnFileEnterCardNonBranLegalDisclaimer(countryCode: CountryCode): Int {
    return when (countryCode) {
      // JP is left out of this shared branch because it has its own wording below.
      AU, CA, ES, FR, GB, IE, PT, US -> R.string.crm_cardonfile_card_entry_customer_facing_disclaimer
      JP -> R.string.crm_cardonfile_card_entry_customer_facing_disclaimer_jp
      else -> R.string.empty
    }
  }

  /**
   * Returns a string resource for the CoF Enter Card screen's non-BRAN 'For More Info' disclaimer
   * paragraph
   */
  @StringRes
  @JvmStatic
  fun cardOnFileEnterCardForMoreInfo(countryCode: CountryCode): Int {
    return when (countryCode) {
      JP -> R.string.crm_cardonfile_card_entry_for_more_info_jp
      else -> R.string.empty
    }
  }

  /**
   * Returns a string resource for the CoF Enter Card screen's non-BRAN 'For More Info' link
   * text
   */
  @StringRes
  @JvmStatic
  fun cardOnFileEnterCardBuyerMoreInfoLinkText(countryCode: CountryCode): Int {
    return when (countryCode) {
      JP -> R.string.crm_cardonfile_card_entry_for_more_info_link_text_jp
      else -> R.string.empty
    }
  }

  /**
   * Returns a string resource for the CoF Enter Card screen's non-BRAN 'For More Info' link
   * token
   */
  @StringRes
  fun cardOnFileEnterCardBuyerMoreInfoLinkToken(): Int {
    // One shared token for all countries; only the paragraph, link text and URL differ by country.
    return R.string.crm_cardonfile_card_entry_for_more_info_link_token
  }

  /**
   * Returns a string resource for the CoF Enter Card screen's non-BRAN 'For More Info' link
   * url
   */
  @StringRes
  @JvmStatic
  fun cardOnFileEnterCardBuyerMoreInfoUrl(countryCode: CountryCode): Int {
    return when (countryCode) {
      JP -> R.string.crm_cardonfile_card_entry_for_more_info_link_url_jp
      else -> R.string.empty
    }
  }

  /**
   * Returns a boolean indicating if the CoF Enter Card screen should display the
   * 'For More Info' paragraph.
   */
  @JvmStatic
  fun shouldDisplayForMoreInfoParagraph(countryCode: CountryCode): Boolean {
    // JP is the only country with the 'For More Info' paragraph. The paragraph, link text and URL
    // lookups return R.string.empty for every other country, so this must stay in step with them.
    return when (countryCode) {
      JP -> true
      else -> false
    }
  }

  /**
   * Returns a string resource for the Auth Form link element on the Card On File Card Entry screen.
   * This link appears as part of the disclaimer on the Card On File Card Entry screen.
   */
  @StringRes
  @JvmStatic
  fun cardOnFileEnterCardBuyerAuthFormLinkText(countryCode: CountryCode): Int {
    return when (countryCode) {
      // Exactly the nine countries in COUNTRIES_WITH_COF_ENTER_CARD_LEGAL_DISCLAIMER share one
      // link text; only the URL differs per country.
      AU, CA, ES, FR, GB, IE, PT, US, JP -> R.string.crm_cardonfile_card_entry_customer_facing_auth_form_link_text
      else -> R.string.empty
    }
  }

  /**
   * Returns a string resource for the Auth Form link URL. This URL should point the buyer to the
   * location of a hosted auth form, and may change depending on the country/region the buyer's
   * seller is located in.
   */
  @StringRes
  @JvmStatic
  fun cardOnFileEnterCardBuyerAuthFormUrl(countryCode: CountryCode): Int {
    // Each country in COUNTRIES_WITH_COF_ENTER_CARD_LEGAL_DISCLAIMER has its own URL. A country
    // added to that set needs a case here, or its link resolves to R.string.empty.
    return when (countryCode) {
      AU -> R.string.crm_cardonfile_card_entry_customer_facing_auth_form_link_url_au
      CA -> R.string.crm_cardonfile_card_entry_customer_facing_auth_form_link_url_ca
      ES -> R.string.crm_cardonfile_card_entry_customer_facing_auth_form_link_url_es
      FR -> R.string.crm_cardonfile_card_entry_customer_facing_auth_form_link_url_fr
      GB -> R.string.crm_cardonfile_card_entry_customer_facing_auth_form_link_url_gb
      IE -> R.string.crm_cardonfile_card_entry_customer_facing_auth_form_link_url_ie
      PT -> R.string.crm_cardonfile_card_entry_customer_facing_auth_form_link_url_pt
      US -> R.string.crm_cardonfile_card_entry_customer_facing_auth_form_link_url_us
      JP -> R.string.crm_cardonfile_card_entry_customer_facing_auth_form_link_url_jp
      else -> R.string.empty
    }
  }

  /**
   * Returns the AU Card On File legal disclaimer string resource for Hodor with Bran attached.
   */
  @StringRes
  @JvmStatic
  fun cardOnFileHodorWithBranAttachedLegalDisclaimer(country: CountryCode): Int {
    return when (country) {
      AU -> R.string.crm_cardonfile_hodor_with_bran_attached_disclaimer_au
      else -> R.string.empty
    }
  }

  @StringRes
  @JvmStatic
  fun primaryInstitutionNumber(country: CountryCode): Int {
    // JP and CA also have a secondary number, via secondaryInstitutionNumber; the other countries
    // here have only this one.
    return when (country) {
      AU -> R.string.bsb_number
      CA -> R.string.institution_number
      FR -> R.string.bic
      GB -> R.string.sort_code
      JP -> R.string.bank_code
      else -> R.string.routing_number
    }
  }

  /** Returns [NO_SECONDARY_INSTITUTION_NUMBER] for countries without a secondary number. */
  @StringRes
  @JvmStatic
  fun secondaryInstitutionNumber(country: CountryCode): Int {
    return when (country) {
      CA -> R.string.transit_number
      JP -> R.string.branch_code
      else -> NO_SECONDARY_INSTITUTION_NUMBER
    }
  }

  @StringRes
  @JvmStatic
  fun invalidPrimaryInstitutionNumberMessage(country: CountryCode): Int {
    return when (country) {
      AU -> R.string.invalid_bsb_number_message
      CA -> R.string.invalid_institution_number_message
      GB -> R.string.invalid_sort_code_message
      JP -> R.string.invalid_bank_message
      else -> R.string.invalid_routing_message
    }
  }

  @StringRes
  @JvmStatic
  fun invalidSecondaryInstitutionNumberMessage(country: CountryCode): Int {
    return when (country) {
      CA -> R.string.invalid_transit_number_message
      JP -> R.string.invalid_branch_message
      else -> NO_SECONDARY_INSTITUTION_NUMBER
    }
  }

  @StringRes
  @JvmStatic
  fun cardOnFileLinkEmailDisclaimer(country: CountryCode): Int {
    return when (country) {
      AU -> R.string.crm_cardonfile_customer_email_disclaimer_au
      US -> R.string.crm_cardonfile_customer_email_disclaimer_us
      JP -> R.string.crm_cardonfile_customer_email_disclaimer_jp
      else -> R.string.crm_cardonfile_customer_email_disclaimer
    }
  }

  /**
   * Returns a string when collecting customer email to link card on file for NBSC.
   */
  @StringRes
  @JvmStatic
  fun cardOnFileNonBranCustomerFacingEmailCollectionTitle(country: CountryCode): Int {
    return when (country) {
      AU -> R.string.crm_cardonfile_customer_facing_email_title_au
      else -> R.string.crm_cardonfile_customer_email
    }
  }

  /**
   * Returns a string when collecting customer email to link card on file for NBSC.
   */
  @StringRes
  @JvmStatic
  fun cardOnFileNonBranCustomerFacingEmailCollectionMessage(country: CountryCode): Int {
    return when (country) {
      AU -> R.string.crm_cardonfile_customer_facing_email_body_au
      else -> R.string.crm_cardonfile_customer_email_body
    }
  }

  @StringRes
  @JvmStatic
  fun taxIdFieldname(country: CountryCode): Int {
    return when (country) {
      ES -> R.string.tax_id_field_name_es
      FR -> R.string.tax_id_field_name_fr
      else -> R.string.tax_id_field_name_default
    }
  }

  @StringRes
  @JvmStatic
  fun debitAccountTypeName(countryCode: CountryCode): Int {
    return when (countryCode) {
      AU -> R.string.emv_account_selection_debit_au
      CA -> R.string.emv_account_selection_debit_ca
      else -> R.string.emv_account_selection_debit
    }
  }

  /**
   * Returns true if the given country presents its last name before its first name.
   */
  @JvmStatic
  fun countryPresentsLastBeforeFirstName(countryCode: CountryCode): Boolean {
    return when (countryCode) {
      // JP is the only country that presents the last name first; every other country presents the
      // first name first.
      JP -> true
      else -> false
    }
  }
}
