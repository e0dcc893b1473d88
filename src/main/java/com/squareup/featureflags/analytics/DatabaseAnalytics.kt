/*
 * Reads two counts from the flags database and sends them together as one DatabaseStats event
 * through the analytics relay.
 */
package com.squareup.featureflags.analytics

import com.squareup.featureflags.impl.LdFeatureFlagsDatabase
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/** Reports how much the flags database holds. */
interface DatabaseAnalytics {
  suspend fun reportDatabaseAnalytics()
}

@ContributesBinding(AppScope::class)
@Inject
class RealDatabaseAnalytics(
  private val database: LdFeatureFlagsDatabase,
  private val relay: FeatureFlagAnalyticsEventsRelay,
) : DatabaseAnalytics {
  override suspend fun reportDatabaseAnalytics() {
    val queries = database.featureFlagsQueries
    // Both queries run synchronously while the event is built, and associate keys each count by
    // the target enum's name, so a repeated name would keep only its last count.
    relay.sendEvent(
      FeatureFlagAnalyticsEvent.DatabaseStats(
        storedFlags = queries.numberOfStoredFlags().executeAsOne(),
        targetValuesByTarget = queries.numberOfDistinctTargets().executeAsList()
          .associate { it.flagTarget.name to it.numberOfTargetValues },
      )
    )
  }
}
