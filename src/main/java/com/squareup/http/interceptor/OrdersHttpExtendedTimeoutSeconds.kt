/*
 * Declares an integer feature flag, targeted by merchant token for logged-in sessions, that
 * OrdersHttpInterceptor reads to stretch read and write timeouts on Orders calls.
 */
package com.squareup.http.interceptor

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.FakeModeUser
import com.squareup.featureflags.anvil.FlagValue
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Per-call read/write socket timeout, in seconds, for the Orders API " +
    "(the `/1.0/orders` endpoints). 0 means use OkHttp defaults. " +
    "Tracking ONCALL-313842 / CATCL-2168.",
  fakeModeValues = [FlagValue(
    forUser = FakeModeUser.AllFakeUsers,
    int = 60
  )],
  removeBy = Date(day = 1, month = Month.November, year = 2026),
)
/**
 * The default of 0 leaves timeouts untouched, while fake-mode users get 60, so a call may wait up
 * to a minute on each read or write.
 */
object OrdersHttpExtendedTimeoutSeconds : IntFeatureFlag(
  key = "orders-http-extended-timeouts",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = 0,
)
