package com.squareup.ui.market.components.phonenumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.card.rememberFieldState
import java.util.Locale

/**
 * Remember a [PhoneNumberState]
 */
@Composable
fun rememberPhoneNumberState(
  initialTextFieldValue: TextFieldValue = TextFieldValue(),
  initialLocale: Locale = Locale.getDefault(),
  isValidPhoneNumber: (Locale, String) -> Boolean = remember {
    { locale, phoneNumber ->
      marketIsValidPhoneNumber(locale, phoneNumber)
    }
  },
): PhoneNumberState {
  // Computed only once; later changes to the initial value or locale are ignored.
  val updatedInitialTextFieldValue = remember {
    initialTextFieldValue.cleanInput(Region(initialLocale))
  }
  val fieldState = rememberFieldState(
    updatedInitialTextFieldValue,
    R.string.market_phone_number_error_text
  )
  // Created once, so later arguments to this function never reach the existing state.
  return remember {
    PhoneNumberState(fieldState, initialLocale, isValidPhoneNumber)
  }
}

internal fun marketIsValidPhoneNumber(
  locale: Locale,
  phoneNumber: String
): Boolean {
  val phoneNumberLong = phoneNumber.toLongOrNull()

  // Empty text and text that does not parse as a Long (letters, spaces, too many digits) are never
  // valid.
  if (phoneNumber.length <= 0 || phoneNumberLong == null) {
    return false
  }

  val formatterSdk = PhoneNumberUtil.getInstance()
  val phoneNumberSdk = Phonenumber.PhoneNumber()
  // The calling code comes from the locale, not from the typed digits.
  phoneNumberSdk.setCountryCode(locale.getCountryCallingPrefixNumber())
  // Stored as a number, so leading zeros are dropped: "0201" becomes 201. They are kept in the
  // leading-zero fields instead.
  phoneNumberSdk.setNationalNumber(phoneNumberLong)
  phoneNumberSdk.keepLeadingZeros(phoneNumber, locale)
  return formatterSdk.isValidNumber(phoneNumberSdk)
}

/**
 * Sets the leading-zero fields where the region dials its numbers' leading zeros, as Italy does
 * with "0201". A region with a national prefix, such as the UK's "0", drops them with it.
 */
internal fun Phonenumber.PhoneNumber.keepLeadingZeros(phoneNumber: String, locale: Locale) {
  val leadingZeros = phoneNumber.dropLast(1).takeWhile { it == '0' }.length
  val nationalPrefix = PhoneNumberUtil.getInstance().getNddPrefixForRegion(locale.country, true)
  if (leadingZeros > 0 && nationalPrefix == null) {
    setItalianLeadingZero(true)
    setNumberOfLeadingZeros(leadingZeros)
  }
}
