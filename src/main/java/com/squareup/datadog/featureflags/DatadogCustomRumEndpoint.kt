/*
 * Declares a critical string flag, targeted by device ID, naming a custom endpoint for Datadog RUM
 * messages; its empty default keeps RUM data on the standard Datadog site.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Custom endpoint to send datadog RUM messages to." +
    "An empty value sends to the default Datadog site."
)
object DatadogCustomRumEndpoint : StringFeatureFlag(
  key = "mpr-datadog-custom-rum-endpoint",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = "",
  isCritical = true,
)
