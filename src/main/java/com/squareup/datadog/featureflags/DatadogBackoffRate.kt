/*
 * Declares a critical float flag, targeted by device ID, that supplies the backoff rate for
 * Datadog uploads, falling back to 1.9 by default.
 */
package com.squareup.datadog.featureflags

import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FloatFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag

@ContributesDynamicConfigurationFlag(description = "The backoff rate for datadog uploads.")
object DatadogBackoffRate : FloatFeatureFlag(
  key = "mpr-datadog-upload-backoff-rate",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = 1.9f,
  isCritical = true,
)
