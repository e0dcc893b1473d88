package com.squareup.featureflags.database

import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagVariation
import dev.zacsweers.metro.Qualifier
import kotlinx.coroutines.flow.Flow

/** Keeps the flag values received from the server, per target. */
interface FeatureFlagsPersistence {
  /** The stored flags of [targets], again whenever they change. */
  fun flagsForTargets(targets: FeatureFlagTargetValues): Flow<List<FeatureFlagVariation>>

  suspend fun persist(flags: List<FeatureFlagVariation>)

  /**
   * Stores [flags] after deleting those kept for the single merchant, unit and person tokens of
   * [loggedInTarget] (now stored under its composite token).
   */
  suspend fun persistRemovingDuplicatedLoggedInFlags(
    flags: List<FeatureFlagVariation>,
    loggedInTarget: FeatureFlagTargetValues.LoggedInTokensTarget,
  )
}

/** Removes stored flags that are no longer registered or have not been updated for too long. */
interface FeatureFlagsPersistenceCleanupTasks {
  suspend fun runCleanupTasks()
}

/** The dispatchers the feature flags database is read and written on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureFlagsDatabaseContext
