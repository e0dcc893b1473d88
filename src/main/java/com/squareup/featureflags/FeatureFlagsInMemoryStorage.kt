package com.squareup.featureflags

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The flag variations available now, for the targets being applied. */
@SingleIn(AppScope::class)
@Inject
internal class FeatureFlagsInMemoryStorage {
  private val flags = MutableStateFlow<List<FeatureFlagVariation>>(emptyList())

  val currentFlags: StateFlow<List<FeatureFlagVariation>> = flags

  fun updateAvailableFlags(availableFlags: List<FeatureFlagVariation>) {
    flags.value = availableFlags
  }

  /** Drops the variations whose target value is not the one [targetValues] gives for its target. */
  fun reduceCurrentFlagsToMatchTargetValues(targetValues: Map<FeatureFlagVariationTarget, String>) {
    flags.update { current ->
      current.filter { targetValues[it.forTarget] == it.targetValue.tokenString }
    }
  }
}
