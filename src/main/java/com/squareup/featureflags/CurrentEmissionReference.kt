package com.squareup.featureflags

import com.squareup.featureflags.bundlefeature.BundleFeatureEmission

internal class CurrentEmissionReference(

  private val holder: RealFeatureFlagsClient.BundleFeatureFlagFlowHolder
) {

  /**
   * Each call delegates to the holder; this class keeps no state.
   */
  operator fun invoke(): BundleFeatureEmission = holder.currentEmission()
}
