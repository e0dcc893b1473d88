/*
 * Declares a critical boolean flag, targeted by device ID, that controls Datadog crash reporting;
 * because the default is false, reporting stays off until the flag resolves to true.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(description = "Whether to enable crash reporting.")
object DatadogCrashReportingEnabled : BooleanFeatureFlag(
  key = "mpr-datadog-crash-reporting-enabled",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = false,
  isCritical = true,
)
