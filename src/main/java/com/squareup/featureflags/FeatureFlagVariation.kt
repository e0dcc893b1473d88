package com.squareup.featureflags

/**
 * A representation of a feature flag variation.
 *
 * @param flagKey the name of the feature flag
 * @param forTarget the variation's target
 * @param targetValue the value of the target
 * @param flagValue the value of the feature flag
 * @param isOverride whether this is an override value
 */
data class FeatureFlagVariation(
  val flagKey: String,
  val forTarget: FeatureFlagVariationTarget,
  val targetValue: FeatureFlagTargetValue,
  val flagValue: FlagValue,
  val isOverride: Boolean = false,
  val evaluationDetailsJsonBlob: String? = null,
  val prerequisiteEvaluationsJsonBlob: String? = null
)
