package com.squareup.featureflags

/** Stored flag values not updated for this many days are deleted. */
object FeatureFlagsStaleFlagNumDays : IntFeatureFlag(
  key = "feature-flags-stale-flag-num-days",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = 30,
)
