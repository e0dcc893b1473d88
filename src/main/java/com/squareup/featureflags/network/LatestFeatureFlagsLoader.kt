package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.SessionToken

/** Loads the latest flag values from the flag service. */
interface LatestFeatureFlagsLoader {
  /** The registered flags of [targetValues]' targets. */
  suspend fun loadFlags(targetValues: FeatureFlagTargetValues): LatestFlagsLoadResult

  /** The registered flags of the device [deviceId] and of a new session. */
  suspend fun loadFlagsForSession(deviceId: String, sessionToken: SessionToken): LoadFlagsForSessionResult

  /** [flagsToLoad] for the device [deviceId] and a new session. */
  suspend fun loadFlagsForSession(
    deviceId: String,
    sessionToken: SessionToken,
    flagsToLoad: Set<FeatureFlag>,
  ): LoadFlagsForSessionResult
}
