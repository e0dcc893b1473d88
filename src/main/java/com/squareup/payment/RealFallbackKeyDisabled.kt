/*
 * Supplies the FallbackKeyDisabled binding in the logged-in scope, answering from the feature flag
 * client.
 */
package com.squareup.payment

import com.squareup.dagger.LoggedInScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/**
 * Checks the [DisableFallbackKey] feature flag to disable the fallback key.
 */
@ContributesBinding(LoggedInScope::class)
class RealFallbackKeyDisabled @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) : FallbackKeyDisabled {
  /**
   * Nothing is cached here; each call queries the client again.
   */
  override fun value(): Boolean = featureFlagsClient.isEnabled(DisableFallbackKey)
}
