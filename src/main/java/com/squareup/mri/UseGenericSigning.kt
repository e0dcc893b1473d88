/*
 * Declares the boolean flag that picks the generic proto signing pattern for the ValidateContext
 * request.
 */
package com.squareup.mri

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Sign the ValidateContext request using the generic proto signing pattern.",
  removeBy = Date(year = 2035, month = Month.January, day = 1)
)
/**
 * It is targeted at logged-in merchant tokens and defaults to true, so the generic pattern stays
 * on unless the flag is served false.
 */
object UseGenericSigning : BooleanFeatureFlag(
  key = "mri-use-generic-signing",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true
)
