/*
 * Registers a device-id-targeted integer configuration flag for the maximum refresh-failure
 * backoff, in seconds.
 */
package com.squareup.featureflags

import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag
import java.util.concurrent.TimeUnit

@ContributesDynamicConfigurationFlag(
  description = "Max backoff for feature flags refresh failures"
)
/**
 * TimeUnit.MINUTES.toSeconds(5) gives the Long 300, which is narrowed to Int.
 */
object FeatureFlagsAdditionalRefreshCooldownSeconds : IntFeatureFlag(
  "fss-feature-flags-additional-refresh-cooldown-seconds",
  FeatureFlagTarget.DeviceId,
  TimeUnit.MINUTES.toSeconds(5).toInt()
)
