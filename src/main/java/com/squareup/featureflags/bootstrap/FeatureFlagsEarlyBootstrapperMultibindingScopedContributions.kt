package com.squareup.featureflags.bootstrap

import com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Origin
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.internal.CallableMetadata
import dev.zacsweers.metro.internal.Factory
import kotlin.DeprecationLevel
import mortar.Scoped

/** @see FeatureFlagsEarlyBootstrapper */
@Origin(value = FeatureFlagsEarlyBootstrapper::class)
@BindingContainer
@ContributesTo(AppScope::class)
public interface FeatureFlagsEarlyBootstrapperMultibindingScopedContributions {
  /**
   * Adds FeatureFlagsEarlyBootstrapper to the AppScope-qualified set of Scoped, so anything that
   * consumes that set receives it.
   */
  @Origin(value = FeatureFlagsEarlyBootstrapper::class)
  @BindingContainer
  @ContributesTo(scope = AppScope::class)
  public interface MultibindingScopedContribution {
    /**
     * The body only throws; the annotations declare the binding, and the function is never meant
     * to run.
     */
    @Binds
    @ForScope(scope = AppScope::class)
    @IntoSet
    public fun bindsFeatureFlagsEarlyBootstrapper(featureFlagsEarlyBootstrapper:
        FeatureFlagsEarlyBootstrapper): Scoped = throw IllegalStateException("Never called")

    @Deprecated(message = "This synthesized declaration should not be used directly",
        level = DeprecationLevel.HIDDEN)
    public abstract class BindsMirror private constructor() {
      @Binds
      @ForScope(scope = AppScope::class)
      @IntoSet
      @CallableMetadata(callableName =
          "bindsFeatureFlagsEarlyBootstrapper", propertyName = "",
          startOffset = -1, endOffset = -1)
      public abstract
          fun bindsFeatureFlagsEarlyBootstrapper1120339672_intoset(featureFlagsEarlyBootstrapper:
          FeatureFlagsEarlyBootstrapper): Scoped
    }
  }

  public companion object {
    /**
     * One instance per AppScope graph, so the set entry and any direct injection share the same
     * bootstrapper and its registrations.
     */
    @SingleIn(scope = AppScope::class)
    @Provides
    public
        fun provideContributedMultibindingScoped(analyticsEventsProcessor:
        FeatureFlagAnalyticsEventsProcessor, initialFlagsLoader: FeatureFlagsInitialFlagsLoader,
        earlyBootstrapScoped: Set<@JvmSuppressWildcards FeatureFlagsEarlyBootstrapInAppScope>):
        FeatureFlagsEarlyBootstrapper =
        FeatureFlagsEarlyBootstrapper(analyticsEventsProcessor,
        initialFlagsLoader, earlyBootstrapScoped)

    @Deprecated(message = "This synthesized declaration should not be used directly",
        level = DeprecationLevel.HIDDEN)
    @CallableMetadata(callableName = "provideContributedMultibindingScoped", propertyName = "",
        startOffset = -1, endOffset = -1, newInstanceName = "provideContributedMultibindingScoped")
    public class ProvideContributedMultibindingScopedMetroFactory private constructor(
      private val analyticsEventsProcessor: Provider<FeatureFlagAnalyticsEventsProcessor>,
      private val initialFlagsLoader: Provider<FeatureFlagsInitialFlagsLoader>,
      private val earlyBootstrapScoped: Provider<Set<@JvmSuppressWildcards
          FeatureFlagsEarlyBootstrapInAppScope>>,
    ) : Factory<FeatureFlagsEarlyBootstrapper> {
      public override operator fun invoke(): FeatureFlagsEarlyBootstrapper =
          provideContributedMultibindingScoped(analyticsEventsProcessor.invoke(),
          initialFlagsLoader.invoke(), earlyBootstrapScoped.invoke())

      // Carries only the signature and @SingleIn scope; calling it throws.
      @SingleIn(scope = AppScope::class)
      public fun mirrorFunction(analyticsEventsProcessor: FeatureFlagAnalyticsEventsProcessor,
          initialFlagsLoader: FeatureFlagsInitialFlagsLoader, earlyBootstrapScoped: Set<@JvmSuppressWildcards
          FeatureFlagsEarlyBootstrapInAppScope>): FeatureFlagsEarlyBootstrapper =
          throw IllegalStateException("Never called")

      public companion object {
        @JvmStatic
        public
            fun create(analyticsEventsProcessor: Provider<FeatureFlagAnalyticsEventsProcessor>,
            initialFlagsLoader: Provider<FeatureFlagsInitialFlagsLoader>,
            earlyBootstrapScoped: Provider<Set<@JvmSuppressWildcards
            FeatureFlagsEarlyBootstrapInAppScope>>):
            Factory<FeatureFlagsEarlyBootstrapper> =
            ProvideContributedMultibindingScopedMetroFactory(analyticsEventsProcessor, initialFlagsLoader,
            earlyBootstrapScoped)

        // Delegates to the companion function so both construction paths build the bootstrapper
        // the same way.
        @JvmStatic
        public
            fun provideContributedMultibindingScoped(analyticsEventsProcessor:
            FeatureFlagAnalyticsEventsProcessor, initialFlagsLoader: FeatureFlagsInitialFlagsLoader,
            earlyBootstrapScoped: Set<@JvmSuppressWildcards FeatureFlagsEarlyBootstrapInAppScope>):
            FeatureFlagsEarlyBootstrapper =
            FeatureFlagsEarlyBootstrapperMultibindingScopedContributions.provideContributedMultibindingScoped(analyticsEventsProcessor,
            initialFlagsLoader, earlyBootstrapScoped)
      }
    }
  }
}
