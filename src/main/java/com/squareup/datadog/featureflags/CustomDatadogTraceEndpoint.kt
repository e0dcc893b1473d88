/*
 * Declares a critical string flag, targeted by device ID, holding a custom endpoint for Datadog
 * trace uploads; its empty default leaves traces going to the standard Datadog site.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(
  description = "Custom Endpoint to send datadog trace messages to." +
    "An empty value sends to the default Datadog site."
)
object CustomDatadogTraceEndpoint : StringFeatureFlag(
  key = "mpr-datadog-trace-endpoint",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = "",
  isCritical = true,
)
