package com.squareup.featureflags

import kotlinx.coroutines.flow.StateFlow

/**
 * Owns which targets (device, merchant, unit, person) the feature flags are loaded for, and the
 * flags that hold for the latest of them.
 */
interface FeatureFlagsOrchestrator {
  /** The flags of the latest target values, with local overrides applied. */
  val flagsForLatestTargetValues: StateFlow<List<FeatureFlagVariation>>

  /** Starts loading the flags for [newTargets]; returns at once. */
  fun applyNewTargetValuesAsync(newTargets: FeatureFlagTargetValues)

  /** Suspends until the flags of [forTarget] are loaded, if a load for it is pending. */
  suspend fun awaitFlagsBootstrap(forTarget: FeatureFlagVariationTarget): EnsureAvailabilityResult

  fun hasPendingBootstrap(forTarget: FeatureFlagVariationTarget): Boolean
}
