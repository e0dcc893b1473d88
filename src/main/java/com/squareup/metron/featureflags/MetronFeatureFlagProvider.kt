package com.squareup.metron.featureflags

import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagsClient
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.StateFlow

/** The feature flags that Metron's forwarders read. */
interface MetronFeatureFlagProvider {
  /** Whether metrics become CDP properties through their attribute map rather than their JSON. */
  val metronCdpMapMigration: StateFlow<Boolean>
}

@ContributesBinding(AppScope::class)
@Inject
class RealMetronFeatureFlagProvider(featureFlagsClient: FeatureFlagsClient) : MetronFeatureFlagProvider {
  override val metronCdpMapMigration: StateFlow<Boolean> by lazy { featureFlagsClient.latest(MetronCdpMapMigration) }
}

object MetronCdpMapMigration : BooleanFeatureFlag(
  key = "metron-cdp-map-migration",
  target = FeatureFlagTarget.DeviceId,
  defaultValue = false,
)
