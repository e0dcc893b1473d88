/*
 * Pairs a locale with a libphonenumber example number for its country. That number supplies the
 * calling code shown in the form hint. The region also exposes the country code and the localized
 * country name.
 */
package com.squareup.ui.market.components.phonenumber

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Locale

data class Region(
  val locale: Locale,
  internal val phoneNumberExample: Phonenumber.PhoneNumber = examplePhoneNumber(locale)
) {

  companion object {
    /**
     * Looks up by the locale's country; when the library has no example for it, this throws
     * IllegalStateException.
     */
    fun examplePhoneNumber(locale: Locale): Phonenumber.PhoneNumber {
      return PhoneNumberUtil.getInstance()
        .getExampleNumber(locale.country)
        ?: error(
          """An example phone number could not be found for locale '${locale.displayName}'. If this happened inside a paparazzi test, try switching to a different locale (e.g., Locale.US)."""
        )
    }
  }

  val displayName: String
    get() = locale.getDisplayCountry(locale)
  val code: String
    get() = locale.country
}
