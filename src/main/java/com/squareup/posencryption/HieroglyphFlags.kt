package com.squareup.posencryption

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/** On: the PIN keys are required and provisioned along with the PAN keys. */
@ContributesDynamicConfigurationFlag(
  description = "Requires the Hieroglyph PIN keys in addition to the PAN keys.",
)
object HieroglyphKeyScopeRuleFlag : BooleanFeatureFlag(
  key = "posencryption-hieroglyph-key-scope-rule",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)

/** Wait before a Hieroglyph key fetch is retried, in milliseconds (never less than a second). */
@ContributesDynamicConfigurationFlag(
  description = "Delay before a Hieroglyph key fetch is retried, in milliseconds.",
)
object HieroglyphKeyFetchDelayMsFlag : IntFeatureFlag(
  key = "posencryption-hieroglyph-key-fetch-delay-ms",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = 1000,
)
