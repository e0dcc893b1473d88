package com.squareup.http.connections

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget

/** When on, the app's HTTP clients share one connection pool. */
object SharedConnectionPoolFlagEnabled : BooleanFeatureFlag(
  key = "shared-connection-pool-enabled",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = false,
)
