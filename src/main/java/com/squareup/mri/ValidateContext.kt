/*
 * Declares the boolean flag that turns on generating a fresh MRI context at login and sending it
 * to ValidateContext.
 */
package com.squareup.mri

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.FakeModeUser
import com.squareup.featureflags.anvil.FlagValue
import com.squareup.featureflags.anvil.Month

/**
 * In fake mode every fake user gets true, so the flow runs there even though real users default to
 * off.
 */
@ContributesFeatureFlag(
  description = "Generate a fresh MRI context on login and send to the ValidateContext endpoint.",
  fakeModeValues = [
    FlagValue(
      boolean_ = true,
      forUser = FakeModeUser.AllFakeUsers
    )
  ],
  removeBy = Date(year = 2035, month = Month.January, day = 1)
)
/**
 * It is targeted at logged-in merchant tokens and defaults to false.
 */
object ValidateContext : BooleanFeatureFlag(
  key = "mri-validate-context",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false
)
