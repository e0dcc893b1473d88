/*
 * Names the flag target for analytics; every LoggedInTokens instance, whatever it holds, reports
 * the same name.
 */
package com.squareup.featureflags.analytics

import com.squareup.featureflags.FeatureFlagTarget

internal fun FeatureFlagTarget.toAnalyticsName(): String {
  return when (this) {
    is FeatureFlagTarget.LoggedInTokens -> "CompositeLoggedInToken"
    FeatureFlagTarget.DeviceId -> "DeviceId"
  }
}
