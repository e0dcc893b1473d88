/*
 * Declares a boolean dynamic-configuration flag, read per logged-in merchant token, that keeps the
 * dip slot enabled despite a long-present card. It is false, so the bypass is off, unless
 * configured.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Keeps the dip slot on even when the reader reports a card present for too long.",
)
object CbotDipSlotBypass : BooleanFeatureFlag(
  key = "cardreaders-cbot-dip-slot-bypass",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
