/*
 * Supplies the countries that can be offered, with lists that put the merchant's own country first
 * for account creation and account updates.
 */
package com.squareup.country

import com.squareup.CountryCode

interface SupportedCountriesProvider {
  val supportedCountries: Array<CountryCode>
  fun getSupportedCountriesForAccountCreationWithMerchantCountryFirst(
    merchantCountryCode: CountryCode
  ): Array<CountryCode>

  /**
   * By default, account updates use the same list as account creation.
   */
  fun getSupportedCountriesForAccountUpdatesWithMerchantCountryFirst(
    merchantCountryCode: CountryCode
  ): Array<CountryCode> =
    getSupportedCountriesForAccountCreationWithMerchantCountryFirst(merchantCountryCode)
}
