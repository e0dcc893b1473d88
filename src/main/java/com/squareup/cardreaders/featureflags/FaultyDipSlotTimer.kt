/*
 * Declares an integer dynamic-configuration flag, read per logged-in merchant token, giving in
 * minutes how long a card may stay dipped before the slot is disabled. It defaults to 5 minutes.
 */
package com.squareup.cardreaders.featureflags

import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Minutes that a card may sit in the dip slot before the slot counts as faulty and is disabled.",
)
object FaultyDipSlotTimer : IntFeatureFlag(
  key = "cardreaders-faulty-dip-slot-timer",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = 5,
)
