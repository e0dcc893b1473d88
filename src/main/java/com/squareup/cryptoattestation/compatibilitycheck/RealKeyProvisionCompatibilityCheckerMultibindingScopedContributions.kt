/*
 * Registers RealKeyProvisionCompatibilityChecker in the Metro graph for AppScope. The companion's
 * provider builds the checker from seven injected dependencies, and the nested interface adds that
 * same object to the AppScope set of mortar Scoped values.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import com.google.gson.Gson
import com.squareup.appengine.namespacing.GlobalFileProvider
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.KeyProvisionCompatibilityCheckerConfig
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.UseCachedCompatibilityReportFeatureFlag
import com.squareup.gson.SimpleGson
import com.squareup.metron.logger.MetronLogger
import com.squareup.util.EmulatorDetector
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

@BindingContainer
@ContributesTo(AppScope::class)
@Origin(RealKeyProvisionCompatibilityChecker::class)
interface RealKeyProvisionCompatibilityCheckerMultibindingScopedContributions {
  companion object {
    /**
     * SingleIn keeps one checker per AppScope graph, so direct injections and the set entry below
     * share the same object.
     */
    @Provides
    @SingleIn(AppScope::class)
    fun provideContributedMultibindingScoped(
      blockedDevicesProvider: BlockedDevicesProvider,
      useCachedReportFeatureFlag: UseCachedCompatibilityReportFeatureFlag,
      globalFileProvider: GlobalFileProvider,
      emulatorDetector: EmulatorDetector,
      @SimpleGson gson: Gson,
      config: KeyProvisionCompatibilityCheckerConfig,
      metronLogger: MetronLogger,
    ): RealKeyProvisionCompatibilityChecker {
      // The arguments are passed by position, so their order must match the constructor's
      // parameter order.
      return RealKeyProvisionCompatibilityChecker(
        blockedDevicesProvider,
        useCachedReportFeatureFlag,
        globalFileProvider,
        emulatorDetector,
        gson,
        config,
        metronLogger,
      )
    }
  }

  @BindingContainer
  @ContributesTo(AppScope::class)
  @Origin(RealKeyProvisionCompatibilityChecker::class)
  interface MultibindingScopedContribution {
    /**
     * Binds creates no new instance; it upcasts the provided singleton to Scoped and adds it to
     * the set marked ForScope(AppScope).
     */
    @Binds
    @ForScope(AppScope::class)
    @IntoSet
    fun bindsRealKeyProvisionCompatibilityChecker(
      realKeyProvisionCompatibilityChecker: RealKeyProvisionCompatibilityChecker,
    ): Scoped
  }
}
