package com.squareup.userjourney

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ForScope
import dev.zacsweers.metro.IntoSet
import mortar.Scoped

/**
 * Registers the tracker (@ContributesMultibindingScoped(AppScope)) in the app scope's Scoped set,
 * so that entering the app scope reports the journeys that a dead process left in flight.
 */
@ContributesTo(AppScope::class)
@BindingContainer
internal interface UserJourneyTrackerMultibindingScopedContributions {
  @Binds
  @IntoSet
  @ForScope(AppScope::class)
  fun bindsUserJourneyTracker(userJourneyTracker: UserJourneyTracker): Scoped
}
