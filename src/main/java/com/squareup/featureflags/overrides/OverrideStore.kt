package com.squareup.featureflags.overrides

import com.squareup.featureflags.FeatureFlagVariation
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Flag values set by hand on the device, by flag key; they win over the loaded ones. */
interface OverrideStore {
  val allOverrides: StateFlow<Map<String, FeatureFlagVariation>>
}

/** A release build sets no overrides. */
@ContributesBinding(AppScope::class)
@Inject
class ReleaseOverrideStore : OverrideStore {
  override val allOverrides: StateFlow<Map<String, FeatureFlagVariation>> = MutableStateFlow(emptyMap())
}
