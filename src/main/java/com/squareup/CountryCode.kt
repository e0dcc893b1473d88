package com.squareup

/**
 * ISO 3166-1 alpha-2 codes of the countries that the code names; [hasPayments] tells whether card
 * payments are offered there.
 */
enum class CountryCode(val hasPayments: Boolean) {
  AU(true),
  CA(true),
  ES(true),
  FR(true),
  GB(true),
  IE(true),
  JP(true),
  PT(false),
  US(true);

  companion object {
    /** The country of the two-letter [code] (any case), or null if it names none of these. */
    @JvmStatic fun parseCountryCode(code: String?): CountryCode? =
      entries.firstOrNull { it.name.equals(code?.trim(), ignoreCase = true) }
  }
}
