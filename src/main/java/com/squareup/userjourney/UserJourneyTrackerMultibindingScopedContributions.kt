package com.squareup.userjourney

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import mortar.Scoped

/**
 * Registers UserJourneyTracker (@ContributesMultibindingScoped(AppScope)) in the app scope's Scoped
 * set, so that the journeys a killed process left in flight are reported when the app scope starts.
 */
@ContributesTo(AppScope::class)
@BindingContainer
internal interface UserJourneyTrackerMultibindingScopedContributions {
  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  fun bindsUserJourneyTracker(userJourneyTracker: UserJourneyTracker): Scoped
}
