/*
 * Deletes persisted feature flag rows in two passes. runCleanupTasks first removes rows whose key
 * is no longer registered for their kind of target, then reads the stale-day threshold from the
 * flags client and removes rows last updated more than that many days ago. In both passes, rows
 * are read on the read dispatcher and deleted on the write dispatcher.
 */
package com.squareup.featureflags.database

import com.squareup.crash.Breadcrumb
import com.squareup.featureflags.FeatureFlag
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.FeatureFlagsStaleFlagNumDays
import com.squareup.featureflags.impl.LdFeatureFlagsDatabase
import com.squareup.sqldelight.DatabaseDispatchers
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

@ContributesBinding(AppScope::class)
internal class RealFeatureFlagsPersistenceCleanupTasks(
  private val registeredFlags: Set<FeatureFlag>,
  database: LdFeatureFlagsDatabase,
  @FeatureFlagsDatabaseContext private val databaseDispatchers: DatabaseDispatchers,
  lazyFeatureFlagsClient: Lazy<FeatureFlagsClient>
) : FeatureFlagsPersistenceCleanupTasks {
  /**
   * Resolved on first access, which happens at the threshold lookup in runCleanupTasks.
   */
  private val featureFlagsClient by lazyFeatureFlagsClient
  private val queries = database.featureFlagsQueries

  override suspend fun runCleanupTasks() {
    // Runs before the stale pass, so that pass reads only rows that are still registered.
    removeFlagsNoLongerRegistered()

    // Typed explicitly so the flag's value resolves as an Int.
    val staleFlagTypeAlias: FeatureFlagWithDefaultValue<Int> = FeatureFlagsStaleFlagNumDays
    val deleteFlagsOlderThanDays = featureFlagsClient.latest(staleFlagTypeAlias).value

    removeStaleFlags(deleteFlagsOlderThanDays)
  }

  /**
   * Removes any flags that aren't registered with the client.
   */
  private suspend fun removeFlagsNoLongerRegistered() {
    val flagsToDelete = withContext(databaseDispatchers.forReads) {
      // Maps each target to its registered keys, so a device lookup checks only keys registered
      // under DeviceId.
      val flagsByTarget = registeredFlags.groupBy(keySelector = { it.flagTarget }) { it.flagKey }
      // Merges every LoggedInTokens subtype into one list, so a token row survives if its key is
      // registered under any logged-in token target, whatever token kind it was stored with.
      val tokenFlags: List<String> = flagsByTarget.filterKeys { it is FeatureFlagTarget.LoggedInTokens }.values.flatten()

      queries
        .allFlags()
        .executeAsList()
        .filterNot { flag ->
          val persistedTarget = flag.flagTarget
          when (persistedTarget) {
            // If no flag is registered for DeviceId, the lookup is null, the row counts as
            // unregistered and is deleted.
            PersistedFlagTarget.Device -> flagsByTarget[FeatureFlagTarget.DeviceId]?.contains(flag.flagKey) ?: false
            PersistedFlagTarget.CompositeLoggedInToken,
            PersistedFlagTarget.PersonToken,
            PersistedFlagTarget.MerchantToken,
            PersistedFlagTarget.UnitToken -> tokenFlags.contains(flag.flagKey)
          }
        }
    }

    withContext(databaseDispatchers.forWrites) {
      // All deletions of this pass commit together in one transaction.
      queries.transaction {
        for (flag in flagsToDelete) {
          queries.deleteFlag(
            flag.flagKey,
            flag.flagTarget,
            flag.flagTargetValue
          )
        }
      }
    }
  }

  private suspend fun removeStaleFlags(staleAfterNumDays: Int) {
    val flags = withContext(databaseDispatchers.forReads) {
      val allFlags = queries.allFlags().executeAsList()
      val todayUtc = LocalDate.now(ZoneId.of("UTC"))

      allFlags.filter {
        val addedAt = it.updated_at_date_time_utc.toLocalDate()
        val daysOld = ChronoUnit.DAYS.between(addedAt, todayUtc)
        // The comparison is strict: with a threshold of 7, a row updated 7 days ago is kept and
        // one updated 8 days ago is deleted.
        daysOld > staleAfterNumDays
      }
    }

    if (flags.isNotEmpty()) {
      Breadcrumb.drop("Deleting ${flags.size} feature flags that were not refreshed in $staleAfterNumDays days")
    }
    // Unlike the first pass, these deletes are not wrapped in a transaction.
    withContext(databaseDispatchers.forWrites) {
      flags.forEach {
        queries.deleteFlag(
          it.flagKey,
          it.flagTarget,
          it.flagTargetValue
        )
      }
    }
  }
}
