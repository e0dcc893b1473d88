package com.squareup.location

import com.squareup.CountryCode

/** A [CountryGuesser] that also tells which country it guessed. */
interface CountryCodeGuesser : CountryGuesser {
  suspend fun countryCodeGuess(): Pair<CountryGuesser.Result, CountryCode?>

  /** The country that telephony (SIM, then network) reports, or null. */
  fun tryTelephony(): CountryCode?
}

/** No country is [CountryGuesser.Result.NoSupportedCountryDetected]; else whether it has payments. */
fun toResult(countryCode: CountryCode?): CountryGuesser.Result =
  if (countryCode == null) {
    CountryGuesser.Result.NoSupportedCountryDetected
  } else {
    CountryGuesser.Result.Country(supportsPayments = countryCode.hasPayments)
  }
