package com.squareup.featureflags

import java.util.concurrent.TimeUnit

/** How often the flags are refreshed, in seconds. */
object FeatureFlagsRefreshIntervalSeconds : IntFeatureFlag(
  key = "feature-flags-refresh-interval-seconds",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = TimeUnit.MINUTES.toSeconds(30).toInt(),
)

/** The wait before the first retry of a failed refresh, in seconds; it doubles with each retry. */
object FeatureFlagsInitialRetryBackoffSeconds : IntFeatureFlag(
  key = "feature-flags-initial-retry-backoff-seconds",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = 5,
)

/** The longest wait between retries of a failed refresh, in seconds. */
object FeatureFlagsMaxRetryBackoffSeconds : IntFeatureFlag(
  key = "feature-flags-max-retry-backoff-seconds",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = TimeUnit.MINUTES.toSeconds(5).toInt(),
)

/** Whether refreshing the device's flags uses the v2 device flags API. */
object ShouldUseV2ApiForDeviceFlagsOnRefresh : BooleanFeatureFlag(
  key = "feature-flags-use-v2-api-for-device-flags-on-refresh",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = false,
)

/** Whether the periodic refresh of a session's flags uses the v2 all-flags API. */
object ShouldUseV2ApiForScheduledRefreshes : BooleanFeatureFlag(
  key = "feature-flags-use-v2-api-for-scheduled-refreshes",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = false,
)

/** Whether loading a new session's flags at log in uses the v2 all-flags API. */
object ShouldUseV2ApiOnLogin : BooleanFeatureFlag(
  key = "feature-flags-use-v2-api-on-login",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = false,
)
