// Stand-in for the payments SDK's authorized location (missing from the first commit): the
// location an authorization succeeded for, and its currency.
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.payment.CurrencyCode

class AuthorizedLocation(val locationId: String, val currencyCode: CurrencyCode) {
  override fun toString(): String = "AuthorizedLocation(locationId=$locationId, currencyCode=$currencyCode)"
}
