package com.squareup.connectivity.flags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget

/** When on, connectivity is read from NetworkCapabilities (API 24+) instead of NetworkInfo. */
object UseApi24NetworkConnectivityApisFlag : BooleanFeatureFlag(
  key = "use-api24-network-connectivity-apis",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = false,
)
