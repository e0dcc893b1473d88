/*
 * Declares a boolean feature flag that is off by default and targeted at the merchant token of
 * logged-in sessions. The annotation registers the flag with its description and removal date.
 */
package com.squareup.mri

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesFeatureFlag
import com.squareup.featureflags.anvil.Date
import com.squareup.featureflags.anvil.Month

@ContributesFeatureFlag(
  description = "Wait for network connectivity before sending the MRI ValidateContext request.",
  removeBy = Date(day = 1, month = Month.January, year = 2035),
)
object WaitForNetworkBeforeValidateContext : BooleanFeatureFlag(
  key = "mri-wait-for-network-before-validate-context",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
