package com.squareup.featureflags

import com.squareup.featureflags.bundlefeature.BundleFeatureValueProvider

internal class EmissionResolveLambda(

  private val holder: RealFeatureFlagsClient.BundleFeatureFlagFlowHolder
) {

  /**
   * Splits the provider/value pair and passes both to the holder with the routing and override
   * flags.
   */
  suspend fun invoke(
    value: ExtractedFlagValue,
    pair: Pair<BundleFeatureValueProvider?, Any?>,
    routingEnabled: Boolean,
    variation: FeatureFlagVariation?
  ): Any? {
    val provider = pair.first
    val clsValue = pair.second
    // A null variation counts as not an override.
    val isOverride = (variation != null) && variation.isOverride()
    return holder.resolve(
      provider,
      clsValue,
      value,
      routingEnabled,
      isOverride
    )
  }
}
