/*
 * A remote flag, off by default, that lets fatal LCR comms errors end a USB or BLE reader's
 * backend.
 */
package com.squareup.cardreaders

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Ends a USB or BLE reader's backend (reported as failed) when LCR reports a fatal comms error.",
)
/**
 * Evaluated per logged-in merchant token.
 */
object DisconnectOnLcrFatalErrors : BooleanFeatureFlag(
  key = "cardreaders-disconnect-on-lcr-fatal-errors",
  target = FeatureFlagTarget.LoggedInTokens(FeatureFlagTarget.MerchantToken),
  defaultValue = false,
)
