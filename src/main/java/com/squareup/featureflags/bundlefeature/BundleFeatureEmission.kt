package com.squareup.featureflags.bundlefeature

import com.squareup.featureflags.analytics.FeatureFlagResolutionSource

/**
 * A bundle feature flag's value as resolved from the bundle and the flag service: [resolved] came
 * from [source]; the ld fields tell what the flag service alone gave.
 */
internal data class BundleFeatureEmission<T>(
  val resolved: T,
  val source: FeatureFlagResolutionSource,
  val ldValue: T,
  val ldDefaultValueReason: String?,
  val ldEvaluationDetailsJsonBlob: String?,
  val ldPrerequisiteEvaluationsJsonBlob: String?,
)
