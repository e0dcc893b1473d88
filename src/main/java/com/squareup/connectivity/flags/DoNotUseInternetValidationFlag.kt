package com.squareup.connectivity.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget

/** When on, a network counts as connected without the system's internet validation. */
object DoNotUseInternetValidationFlag : BooleanFeatureFlag(
  key = "do-not-use-internet-validation",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = false,
)
