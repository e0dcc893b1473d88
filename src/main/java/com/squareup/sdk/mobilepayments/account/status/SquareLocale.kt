package com.squareup.sdk.mobilepayments.account.status

/** The locale of the account status' user (its country). */
internal data class SquareLocale(val country_code: String)
