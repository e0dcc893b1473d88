/*
 * Declares a dynamically configured boolean flag for the merchant token of logged-in sessions. It
 * defaults to true, so minesweeper initialization stays enabled unless the flag is turned off
 * remotely.
 */
package com.squareup.ms

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

/**
 * Remote kill switch for minesweeper initialization.
 */
@ContributesDynamicConfigurationFlag(
  description = "Remote kill switch for minesweeper initialization.",
)
object CardreadersEnableMinesweeper : BooleanFeatureFlag(
  key = "cardreaders-enable-minesweeper",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = true,
)
