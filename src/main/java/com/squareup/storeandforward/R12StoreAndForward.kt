package com.squareup.storeandforward

import com.squareup.CountryCode

/** The merchant countries where an R12 may take card payments offline (store and forward). */
fun isEligibleForR12StoreAndForward(countryCode: CountryCode): Boolean =
  countryCode in r12StoreAndForwardCountries

private val r12StoreAndForwardCountries = setOf(
  CountryCode.US, CountryCode.CA, CountryCode.AU, CountryCode.GB, CountryCode.IE, CountryCode.FR,
  CountryCode.ES, CountryCode.JP
)
