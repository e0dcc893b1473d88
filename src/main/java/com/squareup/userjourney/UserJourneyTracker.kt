/*
 * Tracks user journeys from start to finish and reports each stage to a lazily built set of
 * listeners as Started, Updated and Finished events. Each journey is stored in the repository
 * under a key: serial keys use the journey name, and parallel keys use the name plus the instance
 * id. Each journey records a realtime start for measuring durations and an epoch start that still
 * means something after the process restarts. When the Mortar scope is entered, journeys left in
 * flight by an earlier process are reported as crashed or killed. Tracers handed out here are
 * bound to one key and call back into this tracker and the same repository and clock.
 */
package com.squareup.userjourney

import com.squareup.analytics.common.ProcessUniqueId
import com.squareup.crash.CrashInfoProvider
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.environment.EnvironmentResolver
import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.logger.MetronLogger
import com.squareup.util.BuildFlavor
import com.squareup.util.Clock
import com.squareup.util.PosBuild

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import java.util.UUID

import kotlin.Lazy
import kotlin.LazyThreadSafetyMode
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

import mortar.MortarScope
import mortar.Scoped

/**
 * Implements Mortar's Scoped, so the scope it is registered with calls onEnterScope and triggers
 * the recovery of leftover journeys.
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, binding = binding<UserJourneyTracerProvider>())
@ContributesMultibindingScoped(AppScope::class)
internal class UserJourneyTracker(
  private val repository: TrackedUserJourneyRepository,
  private val crashInfoProvider: CrashInfoProvider,
  private val metronLogger: Lazy<MetronLogger>,
  private val environmentResolver: Lazy<EnvironmentResolver>,
  private val posBuild: PosBuild,
  private val clock: Clock,
  userJourneyEventListenersProvider: () -> Set<@JvmSuppressWildcards UserJourneyEvent.Listener>,
) : UserJourneyTracerProvider, Scoped {

  /**
   * The provider is not called at construction; the first event sent calls it under a lock, and
   * that same set is reused for every later event.
   */
  private val userJourneyEventListeners: Set<UserJourneyEvent.Listener> by lazy(
    LazyThreadSafetyMode.SYNCHRONIZED
  ) {
    userJourneyEventListenersProvider()
  }

  override fun onEnterScope(scope: MortarScope) {
    // Every killed journey in one batch gets the same completion time and the same outcome.
    repository.pollJourneysStillInFlightAfterProcessRebirth { killedJourneys ->
      if (killedJourneys.isNotEmpty()) {
        val journeyCompletedAtEpoch = nowEpoch()
        val outcome =
          if (crashInfoProvider.processRebirthAfterCrash) {
            UserJourneyOutcome.ProcessCrashed
          } else {
            UserJourneyOutcome.ProcessKilled
          }
        // Example: created at epoch 10,000 ms, now 13,500 ms, created at realtime 500 ms, so the
        // duration is 3,500 ms and the completion realtime is 4,000 ms. If the wall clock moved
        // backward, for example to 9,000 ms, the duration is clamped to 0 rather than -1,000 ms.
        killedJourneys.forEach { killedJourney ->
          val journeyDuration =
            (journeyCompletedAtEpoch - killedJourney.createdAtEpoch)
              .inWholeMilliseconds
              .coerceAtLeast(0L)
              .milliseconds
          // The completion realtime is derived from the start realtime plus the duration measured
          // in epoch time.
          val journeysCompletedAtRealtime = killedJourney.createdAtRealtime + journeyDuration
          reportCompletedJourney(killedJourney, outcome, journeysCompletedAtRealtime)
        }
      }
    }
  }

  /**
   * Starts a user journey.
   *
   * @return the [UUID] of the started user journey
   */
  fun startJourney(journeyName: JourneyName): UUID {
    // Both clocks are read once, so the new journey's start and any restarted journey's end share
    // the same realtime instant.
    val journeyCreatedAtRealtime = nowRealtime()
    val journeyCreatedAtEpoch = nowEpoch()
    val journeyId = UUID.randomUUID()

    val newJourney = createActiveUserJourney(
      journeyId,
      journeyName,
      journeyCreatedAtRealtime,
      journeyCreatedAtEpoch,
      isParallel = false,
    )
    // A serial key is the name alone, so storing replaces any journey with that name. The replaced
    // journey is reported as terminated before the new journey's Started event.
    val journeyKey = JourneyKey.SerialJourneyKey(journeyName)
    val previousJourneyInFlight = repository.storeUserJourney(journeyKey, newJourney)
    previousJourneyInFlight?.let {
      reportCompletedJourney(
        it,
        UserJourneyOutcome.Terminated(reason = TerminationReason.JOURNEY_RESTARTED),
        journeyCreatedAtRealtime,
      )
    }
    sendUserJourneyEvent(UserJourneyEvent.Started(newJourney))
    return newJourney.id
  }

  /**
   * Starts a parallel user journey.
   *
   * If the current count of active journeys for this name is less than [maxInstances],
   * registers and starts a new journey, emitting [UserJourneyEvent.Started].
   * Otherwise, logs a metron event and returns a random UUID that is not registered.
   *
   * @return the [UUID] of the started user journey, or an unregistered UUID if rejected
   */
  fun startParallelJourney(journeyName: JourneyName, maxInstances: Int): UUID {
    // Fails with IllegalArgumentException before the repository is consulted, so an invalid limit
    // never starts or rejects anything.
    require(maxInstances in 2..500) {
      "maxInstances must be between 2 and 500, was $maxInstances"
    }

    val currentNameCount = repository.getCountForName(journeyName)
    // The limit is inclusive: with maxInstances 3, a count of 3 is rejected and a count of 2
    // starts a journey.
    if (currentNameCount >= maxInstances) {
      return rejectJourneyAtNameCapacity(
        journeyName = journeyName,
        activeCountForName = currentNameCount,
        maxInstances = maxInstances,
      )
    }

    val journeyCreatedAtRealtime = nowRealtime()
    val journeyCreatedAtEpoch = nowEpoch()
    val journeyId = UUID.randomUUID()

    val newJourney = createActiveUserJourney(
      journeyId,
      journeyName,
      journeyCreatedAtRealtime,
      journeyCreatedAtEpoch,
      isParallel = true,
    )
    // Each instance id gives a distinct key, so instances never replace each other and the value
    // returned by storeUserJourney is ignored.
    val journeyKey =
      JourneyKey.ParallelJourneyKey(
        definitionName = journeyName,
        instanceId = journeyId,
      )
    repository.storeUserJourney(journeyKey, newJourney)
    sendUserJourneyEvent(UserJourneyEvent.Started(newJourney))
    return newJourney.id
  }

  /**
   * A new journey starts with empty trigger sets, no analytics name and fresh accumulated values,
   * and is tagged with the current process's unique id.
   */
  private fun createActiveUserJourney(
    journeyId: UUID,
    journeyName: JourneyName,
    createdAtRealtime: Duration,
    createdAtEpoch: Duration,
    isParallel: Boolean,
  ) = ActiveUserJourney(
    id = journeyId,
    name = journeyName,
    createdAtEpoch = createdAtEpoch,
    createdAtRealtime = createdAtRealtime,
    startTriggerIds = emptySet(),
    updateTriggerIds = emptySet(),
    finishTriggerIds = emptySet(),
    analyticsJourneyName = null,
    processInstanceId = ProcessUniqueId.getUniqueId(),
    isParallel = isParallel,
    accumulatedValues = UserJourneyAccumulatedValues(),
  )

  private fun rejectJourneyAtNameCapacity(
    journeyName: JourneyName,
    activeCountForName: Int,
    maxInstances: Int,
  ): UUID {
    // The logger is resolved only here, on the first rejection.
    metronLogger.value.log(
      ErrorEvent.UserJourneyCapacityExceeded(
        currentCount = activeCountForName,
        maxInstances = maxInstances,
        journeyName = journeyName.kebabCase,
      )
    )
    // This id is never stored, so finishing a parallel key built from it finds nothing and sends
    // no event.
    return UUID.randomUUID()
  }

  /**
   * Finish & record user journey. Does nothing if the journey was aborted/finished previously or
   * never started.
   */
  fun finishJourney(
    journeyKey: JourneyKey,
    outcome: UserJourneyOutcome.Finished,
  ) {
    // Realtime is read before the removal, so the end time reflects when finishJourney was called.
    val journeyCompletedAtRealtime = nowRealtime()
    // A missing key returns null and stops here, so a second finish or a finish of an unknown key
    // sends no event.
    val journeyInFlight = repository.remove(journeyKey) ?: return
    reportCompletedJourney(journeyInFlight, outcome, journeyCompletedAtRealtime)
  }

  /** Sends a journey update for the given journey and update field. */
  fun sendUserJourneyUpdate(
    journey: ActiveUserJourney,
    updatedField: UserJourneyUpdate,
    newValue: String,
  ) {
    sendUserJourneyEvent(
      UserJourneyEvent.Updated(journey, updatedField, newValue)
    )
  }

  /**
   * Returns whether the accumulated value should be recorded. Always true when the value is finite.
   * When the value is non-finite (NaN or Infinite) and we are running in a non-production
   * environment, the value is rejected by throwing. In production, the caller should skip the value
   * (return false).
   */
  internal fun shouldRecordAccumulatedValue(
    key: String,
    value: Double,
  ): Boolean {
    // The environment resolver is consulted only for NaN or infinite values, and only when the
    // build is neither debuggable nor a development flavor.
    if (value.isFinite()) return true
    val isNonProduction =
      posBuild.debuggable ||
        posBuild.buildFlavor == BuildFlavor.DEVELOPMENT ||
        !environmentResolver.value.isProduction()
    if (isNonProduction) {
      throw IllegalArgumentException("Accumulated value for $key must be finite, was $value.")
    }
    return false
  }

  private fun sendUserJourneyEvent(event: UserJourneyEvent) {
    // Listeners run synchronously on the caller's thread; an exception from one stops the
    // remaining listeners.
    userJourneyEventListeners.forEach { listener -> listener.onUserJourneyEvent(event) }
  }

  private fun reportCompletedJourney(
    journeyInFlight: ActiveUserJourney,
    outcome: UserJourneyOutcome,
    journeyCompletedAtRealtime: Duration,
  ) {
    // The duration is measured on the realtime clock, for example a completion at 4,000 ms minus a
    // start at 500 ms gives 3,500 ms.
    sendUserJourneyEvent(
      UserJourneyEvent.Finished(
        FinishedUserJourney(
          activeUserJourney = journeyInFlight,
          outcome = outcome,
          durationRealtime = journeyCompletedAtRealtime - journeyInFlight.createdAtRealtime,
          analyticsProperties = null,
        ),
      )
    )
  }

  private fun nowRealtime() = clock.realtime

  /**
   * Epoch milliseconds are wrapped as a Duration so they can be subtracted from createdAtEpoch.
   */
  private fun nowEpoch() = clock.currentTimeMillis.milliseconds

  /**
   * The serial key depends only on the definition name, so every tracer for one definition
   * addresses the same stored journey.
   */
  override fun <T : JourneyDefinition> forSerialJourney(definition: T): SerialJourneyTracer<T> {
    val tracer =
      RealJourneyTracer<T>(
        journeyKey = JourneyKey.SerialJourneyKey(definition.name),
        tracker = this,
        repository = repository,
        clock = clock,
      )
    return RealSerialJourneyTracer(tracer)
  }

  /**
   * Takes the name and the instance limit from a parallel definition; each journey this tracer
   * starts gets its own key.
   */
  override fun <T : ParallelJourneyDefinition> forParallelJourney(
    definition: T
  ): ParallelJourneyTracer<T> {
    return RealParallelJourneyTracer(
      journeyName = definition.name,
      maxInstances = definition.maxInstances,
      tracker = this,
      repository = repository,
      clock = clock,
    )
  }

  /**
   * Builds the same kind of tracer as the definition overload, but takes the limit from the
   * config.
   */
  override fun <T : JourneyDefinition> forParallelJourney(
    config: ParallelJourneyConfig<T>
  ): ParallelJourneyTracer<T> {
    return RealParallelJourneyTracer(
      journeyName = config.definition.name,
      maxInstances = config.maxInstances,
      tracker = this,
      repository = repository,
      clock = clock,
    )
  }

  /**
   * Rebuilds the key the journey was stored under from its isParallel flag, so updates and
   * finishes reach the stored entry.
   */
  override fun forActiveJourney(userJourney: UserJourney): UserJourneyTracer<JourneyDefinition> {
    val journeyKey =
      if (userJourney.isParallel) {
        JourneyKey.ParallelJourneyKey(
          definitionName = userJourney.name,
          instanceId = userJourney.id,
        )
      } else {
        JourneyKey.SerialJourneyKey(definitionName = userJourney.name)
      }
    return RealJourneyTracer(
      journeyKey = journeyKey,
      tracker = this,
      repository = repository,
      clock = clock,
    )
  }
}
