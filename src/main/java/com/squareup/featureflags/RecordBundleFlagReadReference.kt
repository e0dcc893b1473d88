package com.squareup.featureflags

import com.squareup.featureflags.bundlefeature.BundleFeatureEmission

internal class RecordBundleFlagReadReference(

  private val holder: RealFeatureFlagsClient.BundleFeatureFlagFlowHolder
) {

  /**
   * Forwards the emission to the holder; this class keeps no state.
   */
  operator fun invoke(emission: BundleFeatureEmission) {
    holder.recordBundleFlagRead(emission)
  }
}
