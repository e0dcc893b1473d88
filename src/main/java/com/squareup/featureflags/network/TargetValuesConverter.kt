/*
 * Turns a flag's target values into a map from variation target to token string.
 */
package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagTargetValues.DeviceOnlyTarget
import com.squareup.featureflags.FeatureFlagTargetValues.LoggedInTokensTarget
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FeatureFlagVariationTarget.CompositeToken
import com.squareup.featureflags.FeatureFlagVariationTarget.DeviceToken
import com.squareup.featureflags.toCompositeLoggedInToken

internal fun FeatureFlagTargetValues.toMap(): Map<FeatureFlagVariationTarget, String> {
  // Both branches include the device token; only the logged-in case adds the composite token,
  // which is built from the logged-in tokens and serialized to a string.
  return when (this) {
    is DeviceOnlyTarget -> mapOf(
        DeviceToken to deviceId
    )

    is LoggedInTokensTarget -> mapOf(
        DeviceToken to deviceId,
        CompositeToken to toCompositeLoggedInToken().serialize()
    )
  }
}
