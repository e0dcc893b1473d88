package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.payment.CurrencyCode

/** The seller's location that an authorization succeeded for, as the account status names it. */
class AuthorizedLocation(
  val merchantId: String,
  val locationId: String,
  val currencyCode: CurrencyCode,
  val name: String,
  val businessName: String,
  val cardProcessingActivated: Boolean,
) {
  override fun toString(): String =
    "AuthorizedLocation(locationId=$locationId, name=$name, businessName=$businessName, currencyCode=$currencyCode)"
}
