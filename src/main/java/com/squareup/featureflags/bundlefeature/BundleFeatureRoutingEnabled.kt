package com.squareup.featureflags.bundlefeature

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget

/** Whether bundle feature flags take their values from the bundle; when off, only the flag service. */
object BundleFeatureRoutingEnabled : BooleanFeatureFlag(
  key = "bundle-feature-routing-enabled",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = false,
)
