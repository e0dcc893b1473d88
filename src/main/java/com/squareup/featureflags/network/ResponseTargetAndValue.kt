package com.squareup.featureflags.network

import com.squareup.featureflags.FeatureFlagTargetValue
import com.squareup.featureflags.FeatureFlagVariationTarget

/** The target, and its value, that a flag response was evaluated for. */
internal data class ResponseTargetAndValue(
  val target: FeatureFlagVariationTarget,
  val targetValue: FeatureFlagTargetValue,
)
