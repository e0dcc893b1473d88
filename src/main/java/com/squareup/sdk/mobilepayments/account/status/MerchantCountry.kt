package com.squareup.sdk.mobilepayments.account.status

/** The merchant's country (ISO 3166 alpha-2, e.g. "US"). */
data class MerchantCountry(val country: String)
