/*
 * Hooks feature-flag startup work into the application scope. When that scope is entered, the
 * analytics events processor, the initial flags loader and every contributed early-bootstrap
 * object are registered with it as Mortar Scoped objects.
 */
package com.squareup.featureflags.bootstrap

import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor
import com.squareup.mortar.PriorityApplicationScoped
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.SingleIn
import mortar.MortarScope
import mortar.Scoped

@ContributesMultibindingScoped(AppScope::class)
@SingleIn(AppScope::class)
class FeatureFlagsEarlyBootstrapper
constructor(
  private val analyticsEventsProcessor: FeatureFlagAnalyticsEventsProcessor,
  private val initialFlagsLoader: FeatureFlagsInitialFlagsLoader,
  private val earlyBootstrapScoped: Set<@JvmSuppressWildcards FeatureFlagsEarlyBootstrapInAppScope>
) : PriorityApplicationScoped {
  override val priority = PriorityApplicationScoped.Priority.LAUNCH_DARKLY_FEATURE_FLAG

  override fun onEnterScope(scope: MortarScope) {
    // Registration order is fixed: the analytics processor first, then the flags loader, then the
    // set's entries. An empty set registers only the first two.
    scope.register(analyticsEventsProcessor as Scoped)
    scope.register(initialFlagsLoader as Scoped)
    earlyBootstrapScoped.forEach {
      scope.register(it as Scoped)
    }
  }
}
