/*
 * Adds RealFeatureFlagsClient to the AppScope-qualified set of mortar Scoped objects, so any
 * consumer of that set receives the client among its members.
 */
package com.squareup.featureflags

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import dev.zacsweers.metro.Origin
import mortar.Scoped

/** @see RealFeatureFlagsClient: registered with AppScope, so its flags follow the orchestrator's loads. */
@Origin(value = RealFeatureFlagsClient::class)
@BindingContainer
@ContributesTo(AppScope::class)
public interface RealFeatureFlagsClientMultibindingScopedContributions {
  @Binds
  @ForScope(scope = AppScope::class)
  @IntoSet
  public fun bindsRealFeatureFlagsClient(realFeatureFlagsClient: RealFeatureFlagsClient): Scoped
}
