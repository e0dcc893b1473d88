package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagVariation

// Internal result container for the flags download request.
sealed class LoadFlagsForSessionResult {
  data class Success(val flags: List<FeatureFlagVariation>) : LoadFlagsForSessionResult()
  /**
   * There are two failure kinds, unlike a single Error, and neither carries any detail.
   */
  data object ClientSideError : LoadFlagsForSessionResult()
  data object ServiceUnavailable : LoadFlagsForSessionResult()
}
