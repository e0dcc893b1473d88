package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagVariation

// Result of the latest loading of flags.
sealed class LatestFlagsLoadResult {
  data class Success(val flags: List<FeatureFlagVariation>) : LatestFlagsLoadResult()
  /**
   * Carries no detail, so callers cannot tell failure causes apart.
   */
  data object Error : LatestFlagsLoadResult()
}
