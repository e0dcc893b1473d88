package com.squareup.userjourney

import java.util.UUID
import kotlin.time.Duration

/** A journey in flight, as the tracker keeps it (and saves it to disk, so it survives the process). */
data class ActiveUserJourney(
  override val id: UUID,
  override val name: JourneyName,
  override val createdAtEpoch: Duration,
  override val createdAtRealtime: Duration,
  override val isParallel: Boolean,
  val startTriggerIds: Set<String>,
  val updateTriggerIds: Set<String>,
  val finishTriggerIds: Set<String>,
  val analyticsJourneyName: String?,
  /** The process that started the journey. */
  val processInstanceId: String,
  override val accumulatedValues: UserJourneyAccumulatedValues = UserJourneyAccumulatedValues(),
  override val tags: Set<String> = emptySet(),
  override val variant: String? = null,
  override val sessionToken: String = "",
  override val frustrationSignals: Set<String> = emptySet(),
  override val frictionSignals: Set<String> = emptySet(),
) : UserJourney

/** A journey that ended with [outcome], [durationRealtime] after it started. */
data class FinishedUserJourney(
  val activeUserJourney: ActiveUserJourney,
  val outcome: UserJourneyOutcome,
  val durationRealtime: Duration,
  val analyticsProperties: Map<String, Any?>?,
) : UserJourney by activeUserJourney

/** What happened to a journey; sent to every [Listener]. */
sealed class UserJourneyEvent {
  data class Started(val journey: ActiveUserJourney) : UserJourneyEvent()

  data class Updated(
    val journey: ActiveUserJourney,
    val updatedField: UserJourneyUpdate,
    val newValue: String,
  ) : UserJourneyEvent()

  data class Finished(val journey: FinishedUserJourney) : UserJourneyEvent()

  fun interface Listener {
    fun onUserJourneyEvent(event: UserJourneyEvent)
  }
}

/** The journeys in flight. */
interface UserJourneyRepository {
  val activeUserJourneys: List<UserJourney>

  /** The active journeys that are not parallel ones. */
  fun activeSerialUserJourneys(): List<UserJourney> = activeUserJourneys.filterNot { it.isParallel }
}

/** Holds [value] and lets one caller at a time use it. */
class SynchronizedAccess<T>(private val value: T) {
  fun <R> synchronized_(block: (T) -> R): R = synchronized(this) { block(value) }
}
