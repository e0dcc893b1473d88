/*
 * Keeps per-journey metadata keyed by the journey id string and, for each finished journey, builds
 * a log message from the journey and its metadata. onUserJourneyEvent pushes Finished events into
 * a shared flow, and setup consumes that flow once the logged-in status has been determined.
 * setJourneyMetadata and removeJourneyMetadata change the holder under a lock and persist a
 * snapshot of it. Each consumed event reloads the persisted metadata, removes that journey's
 * entry, and caps the total stored. Only allowlisted journey names reach the logger.
 */
package com.squareup.userjourney.metadata

import androidx.annotation.VisibleForTesting
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogPlugin
import com.squareup.datadog.plugin.PluginState
import com.squareup.metron.events.Message
import com.squareup.metron.events.UserJourneyLog
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.sdk.orders.analytics.userjourney.OrderSyncJourney
import com.squareup.thread.Computation
import com.squareup.userjourney.ActiveUserJourney
import com.squareup.userjourney.FinishedUserJourney
import com.squareup.userjourney.UserJourneyEvent
import com.squareup.userjourney.UserJourneyName
import com.squareup.userjourney.metadata.compat.JourneyMetadataCompat

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import java.util.UUID

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

import logcat.LogPriority
import logcat.logcat

/**
 * Real implementation of UserJourneyMetadataPlugin with persistence
 */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, binding = binding<UserJourneyMetadata>())
@ContributesIntoSet(AppScope::class, binding = binding<DatadogPlugin>())
@ContributesIntoSet(AppScope::class, binding = binding<UserJourneyEvent.Listener>())
class RealUserJourneyMetadataPlugin @Inject constructor(
    private val metronLogger: MetronLogger,
    private val datadogFeatureFlagsProvider: DatadogFeatureFlagsProvider,
    private val persistence: UserJourneyPersistence,
    private val pluginState: PluginState,
    private val journeyMetadataCompat: JourneyMetadataCompat,
    @Computation private val computationContext: CoroutineContext
) : DatadogPlugin, UserJourneyMetadata, UserJourneyEvent.Listener {
  /**
   * Gates event intake and metadata writes. The collection loop in setup does not check this flag.
   */
  override fun isEnabled(): Boolean = datadogFeatureFlagsProvider.pluginUserJourneyEnabled.value

  /**
   * With no collector, tryEmit keeps only the latest five events, which are replayed once setup
   * starts collecting. With a slow collector, up to 69 events can be buffered before tryEmit
   * starts dropping them.
   */
  private val journeyEvents =
      MutableSharedFlow<UserJourneyEvent.Finished>(
          replay = 5, extraBufferCapacity = 64)

  /** Accessible for testing */
  @VisibleForTesting
  var journeyMetadataHolder: MetadataHolder = MetadataHolder()

  /**
   * Guards both the map inside the holder and reassignment of the holder itself.
   */
  private val metadataLock = Any()

  override suspend fun setup() {
    logcat("SquareDatadogIntegration", LogPriority.DEBUG) { "RealUserJourneyMetadataPlugin : setup()" }
    // Suspends until the flag first emits true.
    pluginState.loggedInStatusDeterminedAndSet.first { it }
    // collect never completes, so setup stays suspended for as long as its coroutine lives.
    journeyEvents.collect { finished ->
      loadJourneyMetadataIfNeeded()
      val journeyUUID = finished.journey.id
      val journeyMetadata =
          synchronized(metadataLock) { journeyMetadataHolder.journeyMetadata[journeyUUID.toString()] }
      // Only a checkout journey that has metadata uses the compat builder. Every other journey
      // gets a generic log, possibly with null metadata.
      val logMessage: Message =
          if (finished.journey.activeUserJourney.name == UserJourneyName.CHECKOUT.name &&
              journeyMetadata != null) {
            // The compat builder runs on the computation context instead of the collector's
            // context.
            withContext(computationContext) {
              journeyMetadataCompat.createCheckoutJourneyLogCompat(
                  finishedJourney = finished, journeyMetadata = journeyMetadata)
            }
          } else {
            UserJourneyLog(
                journey = finished.journey.toSerializableMap(),
                outcome = finished.journey.outcome.toString(),
                metadata = journeyMetadata)
          }

      // cleanup the metadata for this journey
      removeJourneyMetadata(journeyId = journeyUUID)
      // Runs after this journey's entry is removed, so only entries from other journeys count
      // toward the cap.
      resetMetadataIfExceededMaxSize()
      // A message is built for every finished journey, but it is logged only for allowlisted
      // names. Metadata is cleaned up either way.
      if (finished.journey.activeUserJourney.name in DATADOG_JOURNEY_ALLOWLIST) {
        metronLogger.log(logMessage)
      }
    }
  }

  /** Clears all persisted metadata once more than 10 journeys are tracked. */
  private fun resetMetadataIfExceededMaxSize() {
    // For example, 11 entries exceeds the limit of 10, so the whole map is cleared, not just the
    // oldest entry.
    val metadataEntries = journeyMetadataHolder.journeyMetadata.keys.size
    if (metadataEntries > MAX_METADATA_ENTRIES) {
      val dataToSerialize =
          synchronized(metadataLock) {
            journeyMetadataHolder.journeyMetadata.clear()
            // toMutableMap gives persistence its own map, so later changes to the holder do not
            // affect the data being persisted.
            journeyMetadataHolder.copy(
                journeyMetadata = journeyMetadataHolder.journeyMetadata.toMutableMap())
          }
      // The reported count is the number taken before clearing.
      metronLogger.error(
          error =
              Throwable(
                  "UserJourneyMetadataPlugin - $metadataEntries exceeded limit. reset persistence."),
          owner = Team.FOUNDATION)
      persistence.persistMetadata(dataToSerialize)
    }
  }

  override fun removeJourneyMetadata(journeyId: UUID) {
    // When the flag is off, neither memory nor persistence changes.
    if (!isEnabled()) {
      return
    }
    val dataToSerialize =
        synchronized(metadataLock) {
          // Removing an absent id changes nothing, but the snapshot is still persisted.
          journeyMetadataHolder.journeyMetadata.remove(journeyId.toString())
          journeyMetadataHolder.copy(
              journeyMetadata = journeyMetadataHolder.journeyMetadata.toMutableMap())
        }
    persistence.persistMetadata(dataToSerialize)
  }

  override fun setJourneyMetadata(journeyId: UUID, log: Any) {
    if (!isEnabled()) {
      return
    }
    val dataToSerialize =
        synchronized(metadataLock) {
          // Setting the same id again replaces its earlier value.
          journeyMetadataHolder.journeyMetadata[journeyId.toString()] = log
          journeyMetadataHolder.copy(
              journeyMetadata = journeyMetadataHolder.journeyMetadata.toMutableMap())
        }
    // Persisting happens outside the lock, so it does not block other metadata updates.
    persistence.persistMetadata(dataToSerialize)
  }

  /** Suspend function to ensure synchronous loading of persisted metadata */
  private suspend fun loadJourneyMetadataIfNeeded() {
    // A null result keeps the current holder. A non-null result replaces the whole in-memory
    // holder with the persisted one.
    persistence.loadMetadata()?.let {
      synchronized(metadataLock) { journeyMetadataHolder = it }
    }
  }

  override fun onUserJourneyEvent(event: UserJourneyEvent) {
    if (!isEnabled()) {
      return
    }

    // The return value of tryEmit is ignored, so a full buffer silently drops the event.
    when (event) {
      is UserJourneyEvent.Finished -> journeyEvents.tryEmit(event)
      is UserJourneyEvent.Started,
      is UserJourneyEvent.Updated -> {
        // no-op
      }
    }
  }

  companion object {
    /**
     * Compared against activeUserJourney.name when deciding whether to send the log.
     */
    @VisibleForTesting
    internal val DATADOG_JOURNEY_ALLOWLIST =
        setOf(
            UserJourneyName.CHECKOUT.name,
            // both placed order and checkout journey should show up in datadog
            OrderSyncJourney.name)
  }
}

/**
 * The reset triggers only when the number of entries is strictly above this value.
 */
private const val MAX_METADATA_ENTRIES = 10

/**
 * The duration is written twice, once in nanoseconds and once in milliseconds.
 */
private fun FinishedUserJourney.toSerializableMap() = mapOf(
  "activeUserJourney" to this.activeUserJourney.toSerializableMap(),
  "outcome" to this.outcome,
  "durationRealtime" to this.durationRealtime.inWholeNanoseconds,
  "durationRealtimeMs" to this.durationRealtime.inWholeMilliseconds
)

/**
 * Both creation times are converted to whole milliseconds. Signals, tags, variant and session
 * token are included as they are.
 */
public fun ActiveUserJourney.toSerializableMap() = mapOf(
  "id" to this.id,
  "name" to this.name,
  "createdAtEpoch" to this.createdAtEpoch.inWholeMilliseconds,
  "createdAtRealtime" to this.createdAtRealtime.inWholeMilliseconds,
  "frustrationSignals" to this.frustrationSignals,
  "frictionSignals" to this.frictionSignals,
  "tags" to this.tags,
  "variant" to this.variant,
  "sessionToken" to this.sessionToken
)

/**
 * Matches the literal tag that setup passes to logcat.
 */
public const val DATADOG_TAG: String = "SquareDatadogIntegration"
