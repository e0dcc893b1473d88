package com.squareup.featureflags

import android.os.SystemClock
import com.squareup.coroutines.util.combineState
import com.squareup.featureflags.analytics.DatabaseAnalytics
import com.squareup.featureflags.bootstrap.FeatureFlagsBootstrapThread
import com.squareup.featureflags.bootstrap.FeatureFlagsEarlyBootstrapInAppScope
import com.squareup.featureflags.database.FeatureFlagsPersistence
import com.squareup.featureflags.database.FeatureFlagsPersistenceCleanupTasks
import com.squareup.featureflags.network.LatestFlagsLoadScheduler
import com.squareup.featureflags.network.toMap
import com.squareup.featureflags.overrides.OverrideStore
import com.squareup.mortar.asCoroutineScope
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import mortar.MortarScope

@SingleIn(AppScope::class)
@ContributesIntoSet(
  scope = AppScope::class,
  binding = binding<FeatureFlagsEarlyBootstrapInAppScope>(),
)
@ContributesBinding(
  scope = AppScope::class,
  binding = binding<FeatureFlagsOrchestrator>(),
)
internal class RealFeatureFlagsOrchestrator(
  private val flagsLoadScheduler: LatestFlagsLoadScheduler,
  private val memoryStorage: FeatureFlagsInMemoryStorage,
  private val persistence: FeatureFlagsPersistence,
  @FeatureFlagsBootstrapThread private val bootstrapContext: CoroutineContext,
  private val dbCleanupTasks: FeatureFlagsPersistenceCleanupTasks,
  private val databaseAnalytics: DatabaseAnalytics,
  flagOverrideStore: OverrideStore,
) : FeatureFlagsOrchestrator,
  FeatureFlagsEarlyBootstrapInAppScope {
  // region FeatureFlagOrchestrator implementation details

  private val targetValuesChangeRequests: MutableSharedFlow<FeatureFlagTargetValues> =
    MutableSharedFlow(
      replay = 1,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

  private val inProgressTargetValuesChange =
    MutableStateFlow<TargetValuesChange>(TargetValuesChange.NotBootstrapped)

  private class FlagsCacheEntry(
    val persistedFlags: List<FeatureFlagVariation>,
    val overrides: Map<String, FeatureFlagVariation>,
    val result: List<FeatureFlagVariation>
  )

  /** Cache for expensive combine calculation */
  @Volatile
  private var cachedFlags: FlagsCacheEntry? = null

  override val flagsForLatestTargetValues: StateFlow<List<FeatureFlagVariation>> =
    combineState(
      memoryStorage.currentFlags,
      flagOverrideStore.allOverrides
    ) { persistedFlags, overrides ->
      cachedFlags?.let {
        // persistedFlags is compared by identity, so the cached result is reused only when
        // memoryStorage hands back the same list instance; overrides are compared by value.
        if (it.persistedFlags === persistedFlags && it.overrides == overrides) {
          return@combineState it.result
        }
      }

      // Create a set of the keys of persisted flags for efficient lookup
      val persistedFlagKeys = persistedFlags.map { it.flagKey }.toSet()

      // Process flags for which actual persisted values were found
      val flagsWithOverrides = persistedFlags.map { actualFlagVariation ->
        overrides[actualFlagVariation.flagKey]?.let { maybeOverride ->
          actualFlagVariation.copy(
            flagValue = maybeOverride.flagValue,
            isOverride = true
          )
        } ?: actualFlagVariation // An override was not found for this flag
      }
      // These overrides have no persisted counterpart, so they are added as standalone entries.
      val overrideOnlyFlags = overrides.filterKeys { it !in persistedFlagKeys }

      // Persisted flags keep their order, and flags that exist only as overrides are appended
      // after them.
      return@combineState (flagsWithOverrides + overrideOnlyFlags.values).also { result ->
        cachedFlags = FlagsCacheEntry(persistedFlags, overrides, result)
      }
    }

  private sealed class TargetValuesChange {
    data object NotBootstrapped : TargetValuesChange()
    data class Applied(
      val forTargets: FeatureFlagTargetValues
    ) : TargetValuesChange()

    data class InProgress(
      val from: FeatureFlagTargetValues?, // optional value is used on the very first run
      val to: FeatureFlagTargetValues
    ) : TargetValuesChange()
  }

  override fun applyNewTargetValuesAsync(newTargets: FeatureFlagTargetValues) {
    // Read once so the check and the new `from` below use the same snapshot.
    val currentInProgressTargetChange = inProgressTargetValuesChange.value
    if (!shouldApplyNewTargets(currentInProgressTargetChange, newTargets)) {
      // ignore changes that don't change the target values if there's something
      // already in-progress or change is already applied
      return
    }

    // immediately clear flags that are not targeted by newTargets
    memoryStorage.reduceCurrentFlagsToMatchTargetValues(newTargets.toMap())

    // When a change is already in progress its original `from` is kept, so A applied, then B, then
    // C requested gives InProgress(A, C). `from` stays null until some target has been applied.
    inProgressTargetValuesChange.tryEmit(
      TargetValuesChange.InProgress(
        (currentInProgressTargetChange as? TargetValuesChange.Applied)?.forTargets
          ?: (currentInProgressTargetChange as? TargetValuesChange.InProgress)?.from,
        newTargets
      )
    )
    // With replay = 1 and DROP_OLDEST this tryEmit never fails. Only the newest target is
    // retained, which also reaches collectors started later in onEnterScope.
    targetValuesChangeRequests.tryEmit(newTargets)
  }

  /**
   * Prevents same [newTargets] from triggering more network or disk requests.
   */
  private fun shouldApplyNewTargets(
    currentInProgressTargetChange: TargetValuesChange,
    newTargets: FeatureFlagTargetValues
  ) = when (currentInProgressTargetChange) {
    is TargetValuesChange.Applied -> currentInProgressTargetChange.forTargets != newTargets
    is TargetValuesChange.InProgress -> currentInProgressTargetChange.to != newTargets
    // Before bootstrap any target is accepted, including the first one.
    TargetValuesChange.NotBootstrapped -> true // apply all changes if nothing is in progress
  }

  override suspend fun awaitFlagsBootstrap(forTarget: FeatureFlagVariationTarget): EnsureAvailabilityResult {
    if (!hasPendingBootstrap(forTarget)) {
      // return immediately if there's no pending bootstrap
      return EnsureAvailabilityResult()
    }

    // whether screen is affected by change or not capture reasonForWait
    val currentChange = inProgressTargetValuesChange.value
    val reasonForWait =
      if (currentChange is TargetValuesChange.InProgress) {
        EnsureAvailabilityResult.ReasonForWait(
          currentChange.from?.toMap()?.keys,
          currentChange.to.toMap().keys,
          forTarget
        )
      } else {
        null
      }

    // uptimeMillis is monotonic, so the measured wait cannot go negative from wall-clock changes.
    val waitStartTime = SystemClock.uptimeMillis()

    // Returns immediately if already Applied; otherwise suspends until the next Applied state,
    // whichever targets it carries.
    inProgressTargetValuesChange.first { it is TargetValuesChange.Applied }

    return EnsureAvailabilityResult(
      SystemClock.uptimeMillis() - waitStartTime,
      false,
      reasonForWait
    )
  }

  override fun hasPendingBootstrap(forTarget: FeatureFlagVariationTarget): Boolean {
    return when (val inProgressTargetChange = inProgressTargetValuesChange.value) {
      // If target values have already been applied then there's nothing to do
      is TargetValuesChange.Applied -> false

      // If target values for bootstrap are in the process of being applied then find out if
      // currently bootstrapped target values are affecting this specific screen target -
      // if affected then ensure flags are available for it
      is TargetValuesChange.InProgress -> {
        val changingTo = inProgressTargetChange.to.toMap()
        val changingFrom = inProgressTargetChange.from?.toMap()

        // A target waits only if the new values include it and the previous ones did not. With no
        // previous values (first run), any target in `to` waits.
        changingTo.containsKey(forTarget) &&
          changingFrom?.containsKey(forTarget) != true
      }

      // Calling this before the first applyNewTargetValuesAsync is an error.
      TargetValuesChange.NotBootstrapped -> throw LibraryNotBootstrapped()
    }
  }

  // endregion

  // region bootstrap mechanics

  override fun onEnterScope(scope: MortarScope) {
    val coroutineScope = scope.asCoroutineScope()

    // start bootstrap from persisted flags (happens very first)
    coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
      // UNDISPATCHED starts collecting before onEnterScope returns. transformLatest cancels the
      // previous persistence read when new targets arrive, and each emission marks those targets
      // Applied again.
      targetValuesChangeRequests
        .distinctUntilChanged()
        .transformLatest { targetValues ->
          emitAll(
            persistence.flagsForTargets(targetValues)
              .onEach(memoryStorage::updateAvailableFlags)
              .onEach { inProgressTargetValuesChange.emit(TargetValuesChange.Applied(targetValues)) }
          )
        }
        .flowOn(bootstrapContext)
        .collect()
    }

    // - reaching of initial persisted value in [inProgressTargetValuesChange]
    //   signals that [memoryStorage] has available flags and means it's time
    //   to trigger loading of latest flags from backend
    coroutineScope.launch {
      // Network loading starts only once persisted flags have reached memory. Replay then delivers
      // the latest requested targets.
      inProgressTargetValuesChange.first { it is TargetValuesChange.Applied }
      // A new target cancels the running periodic load, so results are never persisted against
      // stale targets.
      targetValuesChangeRequests
        .distinctUntilChanged()
        .transformLatest { targetValues ->
          emitAll(
            flagsLoadScheduler.schedulePeriodicFlagLoad(targetValues)
              .onEach { loadedFlags ->
                when (targetValues) {
                  is FeatureFlagTargetValues.DeviceOnlyTarget ->
                    persistence.persist(loadedFlags)

                  is FeatureFlagTargetValues.LoggedInTokensTarget ->
                    persistence.persistRemovingDuplicatedLoggedInFlags(
                      loadedFlags,
                      targetValues
                    )
                }
              }
          )
        }
        .collect()
    }

    // clean up the database and report analytics
    coroutineScope.launch {
      // Each new Applied state restarts the two-minute timer. Cleanup and analytics run once,
      // after Applied has been stable for two minutes.
      inProgressTargetValuesChange
        .filterIsInstance<TargetValuesChange.Applied>()
        .debounce(2.minutes)
        .first()

      dbCleanupTasks.runCleanupTasks()
      databaseAnalytics.reportDatabaseAnalytics()
    }
  }

  // endregion
}
