/*
 * A country guess either finds no supported country, which never supports payments, or a country
 * carrying its payments flag.
 */
package com.squareup.location

interface CountryGuesser {

  sealed interface Result {
    val supportsPayments: Boolean

    data object NoSupportedCountryDetected : Result {
      override val supportsPayments: Boolean
        get() = false

      override fun toString(): String = "NoSupportedCountryDetected"
    }

    data class Country(override val supportsPayments: Boolean) : Result
  }

  suspend fun countryGuess(): Result
}
