/*
 * Registers FeatureFlagsEarlyBootstrapper with the app-scope dependency graph. The companion
 * provider builds one AppScope instance from its three dependencies, and the nested binding adds
 * that instance to the AppScope set of Scoped objects.
 */
package com.squareup.featureflags.bootstrap

import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Origin
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import mortar.Scoped

/** @see FeatureFlagsEarlyBootstrapper */
@Origin(value = FeatureFlagsEarlyBootstrapper::class)
@BindingContainer
@ContributesTo(AppScope::class)
public interface FeatureFlagsEarlyBootstrapperMultibindingScopedContributions {
  @Origin(value = FeatureFlagsEarlyBootstrapper::class)
  @BindingContainer
  @ContributesTo(scope = AppScope::class)
  public interface MultibindingScopedContribution {
    @Binds
    @ForScope(scope = AppScope::class)
    @IntoSet
    public fun bindsFeatureFlagsEarlyBootstrapper(featureFlagsEarlyBootstrapper:
        FeatureFlagsEarlyBootstrapper): Scoped
  }

  public companion object {
    @SingleIn(scope = AppScope::class)
    @Provides
    public
        /**
         * Passes the multibound early-bootstrap set straight to the constructor, and an empty set
         * is passed as is.
         */
        fun provideContributedMultibindingScoped(analyticsEventsProcessor:
        FeatureFlagAnalyticsEventsProcessor, initialFlagsLoader: FeatureFlagsInitialFlagsLoader,
        earlyBootstrapScoped: Set<@JvmSuppressWildcards FeatureFlagsEarlyBootstrapInAppScope>):
        FeatureFlagsEarlyBootstrapper =
        FeatureFlagsEarlyBootstrapper(analyticsEventsProcessor,
        initialFlagsLoader, earlyBootstrapScoped)
  }
}
