package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.LatestRefreshStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Loads the flags of a set of targets now and then again periodically. */
interface LatestFlagsLoadScheduler {
  /** Each successful load of [featureFlagTargetValues]' flags, for as long as it is collected. */
  fun schedulePeriodicFlagLoad(featureFlagTargetValues: FeatureFlagTargetValues): Flow<List<FeatureFlagVariation>>

  fun lastRefreshStatusForTarget(target: FeatureFlagVariationTarget): StateFlow<LatestRefreshStatus>
}
