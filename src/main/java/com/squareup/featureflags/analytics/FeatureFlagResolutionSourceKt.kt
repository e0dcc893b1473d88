/*
 * Turns each resolution source into the fixed string reported for it in analytics.
 */
package com.squareup.featureflags.analytics

internal fun FeatureFlagResolutionSource.toAnalyticsName(): String {
  // With no else branch, a new sealed subtype will not compile until it gets a name here.
  return when (this) {
    FeatureFlagResolutionSource.Cls -> "CLS"
    FeatureFlagResolutionSource.LdDebugOverride -> "LD_DEBUG_OVERRIDE"
    FeatureFlagResolutionSource.LdNonBundle -> "LD"
    FeatureFlagResolutionSource.LdClsRoutingDisabled -> "LD_CLS_ROUTING_DISABLED"
    FeatureFlagResolutionSource.LdNoClsProvider -> "LD_NO_CLS_PROVIDER"
    FeatureFlagResolutionSource.LdNoEntryInCls -> "LD_NO_ENTRY_IN_CLS"
  }
}
