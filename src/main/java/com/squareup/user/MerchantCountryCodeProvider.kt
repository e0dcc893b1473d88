package com.squareup.user

import com.squareup.CountryCode

/** The country of the logged-in merchant. */
interface MerchantCountryCodeProvider {
  val countryCode: CountryCode
}

/** The same as [MerchantCountryCodeProvider.countryCode], for callers that use the getter form. */
fun MerchantCountryCodeProvider.getCountryCode(): CountryCode = countryCode
