package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagTargetValues

/**
 * A representation of the target value for a feature flag.
 *
 * There are two cases here:
 *
 * [FlagTargetValue.TargetValues] holds a [FeatureFlagTargetValues] directly.
 *
 * [FlagTargetValue.MultipassSession] holds only a [FeatureFlagTargetValues.DeviceOnlyTarget].
 */
internal sealed interface FlagTargetValue {
  data class TargetValues(val targetValues: FeatureFlagTargetValues) : FlagTargetValue

  /**
   * A multipass session can carry only a device-only target, never a user token.
   */
  data class MultipassSession(val deviceTarget: FeatureFlagTargetValues.DeviceOnlyTarget) :
    FlagTargetValue
}
