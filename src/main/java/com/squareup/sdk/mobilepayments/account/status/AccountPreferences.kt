package com.squareup.sdk.mobilepayments.account.status

/** The location's payment preferences that the account status carries. */
data class AccountPreferences(
  val ebtEnabledForUnit: Boolean? = null,
  val authorizeAllLocations: Boolean? = null,
)
