/*
 * Declares a boolean dynamic-configuration flag, read per logged-in merchant token, that makes a
 * tampered reader be reported as not ready. It is false unless configured otherwise.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Reports a tampered reader as not ready.",
)
object SurfaceTamperedReadiness : BooleanFeatureFlag(
  key = "cardreaders-surface-tampered-readiness",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
