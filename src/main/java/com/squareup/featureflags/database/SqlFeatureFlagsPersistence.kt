/*
 * Stores feature flag variations in a SQLDelight database and serves them back per target. Reads
 * turn a target into a query and expose it as a flow that re-emits the mapped list, computed on
 * the read dispatcher, whenever the queried tables change. Writes run on the write dispatcher
 * inside one transaction. The logged-in write first deletes rows stored under the individual
 * merchant, unit and person tokens, then inserts the new flags, so both steps commit together.
 */
package com.squareup.featureflags.database

import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.squareup.featureflags.FeatureFlagTargetValues
import com.squareup.featureflags.FeatureFlagVariation
import com.squareup.featureflags.impl.LdFeatureFlagsDatabase
import com.squareup.featureflags.toCompositeLoggedInToken
import com.squareup.sqldelight.DatabaseDispatchers
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

@Inject
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class SqlFeatureFlagsPersistence(
  database: LdFeatureFlagsDatabase,
  dependencies: Dependencies
) : FeatureFlagsPersistence {
  @Inject
  class Dependencies(
    val persistenceMapper: PersistedTypesMapper,
    @FeatureFlagsDatabaseContext val databaseDispatchers: DatabaseDispatchers
  )

  private val persistenceMapper = dependencies.persistenceMapper
  private val databaseDispatchers = dependencies.databaseDispatchers
  private val dbQueries = database.featureFlagsQueries

  /**
   * Each change notification on the query re-runs it on the read dispatcher and emits the full
   * mapped list.
   */
  override fun flagsForTargets(targets: FeatureFlagTargetValues): Flow<List<FeatureFlagVariation>> {
    return targets.toDbQuery()
        .asFlow()
        .mapToList(databaseDispatchers.forReads)
  }

  override suspend fun persist(
    flags: List<FeatureFlagVariation>
  ) = withContext(databaseDispatchers.forWrites) {
    // A failure while inserting any flag rolls back the whole transaction, so none of the list is
    // written.
    dbQueries.transaction {
      flags.insert()
    }
  }

  /**
   * Each variation is mapped to a row and inserted one at a time; both callers run this inside a
   * transaction.
   */
  private fun List<FeatureFlagVariation>.insert() {
    onEach { variation ->
      val dbRow = persistenceMapper.toDbRow(variation)
      dbQueries.insertFlag(dbRow)
    }
  }

  override suspend fun persistRemovingDuplicatedLoggedInFlags(
    flags: List<FeatureFlagVariation>,
    loggedInTarget: FeatureFlagTargetValues.LoggedInTokensTarget
  ) = withContext(databaseDispatchers.forWrites) {
    dbQueries.transaction {
      // Deleting first means rows inserted in the next step are never removed, even when they
      // share a target and token.
      loggedInTarget.deleteFlagsStoredForNonCompositeTokens()
      flags.insert()
    }
  }

  /**
   * Null tokens are skipped, so only rows for tokens present on the target are deleted.
   */
  private fun FeatureFlagTargetValues.LoggedInTokensTarget.deleteFlagsStoredForNonCompositeTokens() {
    merchantToken?.let {
      dbQueries.deleteFlagsByTarget(PersistedFlagTarget.MerchantToken, it)
    }
    unitToken?.let {
      dbQueries.deleteFlagsByTarget(PersistedFlagTarget.UnitToken, it)
    }
    personToken?.let {
      dbQueries.deleteFlagsByTarget(PersistedFlagTarget.PersonToken, it)
    }
  }

  private fun FeatureFlagTargetValues.toDbQuery(): Query<FeatureFlagVariation> {
    return when (this) {
      is FeatureFlagTargetValues.DeviceOnlyTarget -> {
        // Device-only targets match by device id alone.
        dbQueries.deviceOnlyFlags(
            deviceToken = deviceId,
            mapper = persistenceMapper::toFeatureFlagVariation
        )
      }
      is FeatureFlagTargetValues.LoggedInTokensTarget -> {
        // The serialized composite token is computed once and passed to both the query and the
        // mapper, so both use the same value.
        val compositeToken = toCompositeLoggedInToken().serialize()
        dbQueries.loggedInFlags(
            deviceToken = deviceId,
            merchantToken = merchantToken,
            unitToken = unitToken,
            personToken = personToken,
            compositeLoggedInToken = compositeToken,
            mapper = persistenceMapper.toFeatureFlagVariationWithLoggedInTokens(compositeToken)
        )
      }
    }
  }
}
