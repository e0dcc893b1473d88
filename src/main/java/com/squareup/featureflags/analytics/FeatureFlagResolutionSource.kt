/*
 * Lists the fixed set of places a flag value can be resolved from, as singleton data objects
 * matched by exhaustive when expressions.
 */
package com.squareup.featureflags.analytics

internal sealed interface FeatureFlagResolutionSource {
  data object Cls : FeatureFlagResolutionSource
  data object LdDebugOverride : FeatureFlagResolutionSource
  data object LdNonBundle : FeatureFlagResolutionSource
  data object LdNoEntryInCls : FeatureFlagResolutionSource
  data object LdClsRoutingDisabled : FeatureFlagResolutionSource
  data object LdNoClsProvider : FeatureFlagResolutionSource
}
