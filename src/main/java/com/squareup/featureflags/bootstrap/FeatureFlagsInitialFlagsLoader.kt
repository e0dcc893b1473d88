package com.squareup.featureflags.bootstrap

import com.squareup.deviceid.DeviceIdProvider
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagsOrchestrator
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import mortar.MortarScope
import mortar.Scoped

/**
 * Applies a device-only target to the feature flags orchestrator as soon as the scope is entered.
 */
@SingleIn(AppScope::class)
class FeatureFlagsInitialFlagsLoader
@Inject
constructor(
  private val orchestrator: FeatureFlagsOrchestrator,
  private val deviceIdProvider: DeviceIdProvider
) : Scoped {
  // Each scope entry reads the device ID again and applies a new device-only target.
  override fun onEnterScope(scope: MortarScope) {
    val deviceId = deviceIdProvider.getDeviceId().id
    // This target carries only the device ID, with no other target values.
    orchestrator.applyNewTargetValuesAsync(FeatureFlagTargetValues.DeviceOnlyTarget(deviceId))
  }
}
