/*
 * Tracks one journey, identified by journeyKey, by rewriting the journey stored in
 * TrackedUserJourneyRepository and reporting each change to UserJourneyTracker. Each changing
 * method except finish passes a lambda to repository.updateUserJourney. That lambda builds a
 * modified copy of the journey and, inside the same lambda, sends the matching UserJourneyUpdate
 * with that copy, so the event carries the new state. Accumulated values live in three maps: plain
 * properties, running sums and running maxima. The private extension functions at the bottom of
 * the file edit those maps. Frustration and friction signals also add to a per-signal counter in
 * the sum map, and checkpoints store elapsed milliseconds as a property.
 */
package com.squareup.userjourney

import com.squareup.util.Clock
import java.util.UUID

/** JourneyTracer backed by a JourneyKey. */
internal class RealJourneyTracer<T : JourneyDefinition> internal constructor(
  val journeyKey: JourneyKey,
  val tracker: UserJourneyTracker,
  private val repository: TrackedUserJourneyRepository,
  private val clock: Clock,
) : UserJourneyTracer<T> {

  /**
   * Read from the repository on every access rather than cached, so isActive reflects whatever
   * journey is stored under journeyKey right now.
   */
  override val activeJourneyId: UUID?
    get() = repository.findJourneyIdByKey(journeyKey)

  override val isActive: Boolean
    get() = activeJourneyId != null

  /**
   * Only delegates to the tracker; the repository is not touched here.
   */
  override fun finish(outcome: UserJourneyOutcome.Finished) {
    tracker.finishJourney(journeyKey, outcome)
  }

  override fun setVariant(variant: String) {
    repository.updateUserJourney(journeyKey) { userJourney ->
      userJourney
        .copy(variant = variant)
        .also { tracker.sendUserJourneyUpdate(it, UserJourneyUpdate.VARIANT_SET, variant) }
    }
  }

  override fun setVariant(variant: JourneyVariant?) {
    repository.updateUserJourney(journeyKey) { userJourney ->
      userJourney
        .copy(variant = variant?.value)
        .also {
          // A null variant clears the stored variant and is reported as VARIANT_REMOVED rather
          // than VARIANT_SET.
          if (variant != null) {
            tracker.sendUserJourneyUpdate(it, UserJourneyUpdate.VARIANT_SET, variant.value)
          } else {
            tracker.sendUserJourneyUpdate(it, UserJourneyUpdate.VARIANT_REMOVED, "")
          }
        }
    }
  }
  override fun addTag(tag: String) {
    // TAG_ADDED is sent on every call, including for a tag that is already present.
    repository.updateUserJourney(journeyKey) { userJourney ->
      userJourney
        .copy(tags = userJourney.tags + tag)
        .also { tracker.sendUserJourneyUpdate(it, UserJourneyUpdate.TAG_ADDED, tag) }
    }
  }

  override fun addTag(tag: JourneyTag) {
    addTag(tag.value)
  }

  /**
   * Removes [tag] from the journey's tag set.
   */
  override fun removeTag(tag: String) {
    // TAG_REMOVED is sent even when the tag was not present.
    repository.updateUserJourney(journeyKey) { userJourney ->
      userJourney
        .copy(tags = userJourney.tags - tag)
        .also { tracker.sendUserJourneyUpdate(it, UserJourneyUpdate.TAG_REMOVED, tag) }
    }
  }

  override fun removeTag(tag: JourneyTag) {
    removeTag(tag.value)
  }

  override fun addFrustrationSignal(signal: String) {
    // Besides recording the signal, this adds 1.0 to the frustration:<signal> sum, so repeated
    // calls are counted; two calls with the same signal leave that sum at 2.0. Only
    // FRUSTRATION_ADDED is sent, not ACCUMULATED_VALUE_UPDATED, and the tracker check used by the
    // Double map setters is not applied.
    repository.updateUserJourney(journeyKey) { userJourney ->
      userJourney
        .copy(
          frustrationSignals = userJourney.frustrationSignals + signal,
          accumulatedValues = userJourney.accumulatedValues.withSumAdded(
            frustrationSignalSumKey(signal),
            1.0,
          ),
        )
        .also { tracker.sendUserJourneyUpdate(it, UserJourneyUpdate.FRUSTRATION_ADDED, signal) }
    }
  }

  override fun addFrustrationSignal(signal: JourneyFrustration) {
    addFrustrationSignal(signal.value)
  }

  override fun addFrictionSignal(signal: String) {
    // Counts repeats the same way as frustration signals, under the friction: prefix.
    repository.updateUserJourney(journeyKey) { userJourney ->
      userJourney
        .copy(
          frictionSignals = userJourney.frictionSignals + signal,
          accumulatedValues = userJourney.accumulatedValues.withSumAdded(
            frictionSignalSumKey(signal),
            1.0,
          ),
        )
        .also { tracker.sendUserJourneyUpdate(it, UserJourneyUpdate.FRICTION_ADDED, signal) }
    }
  }

  override fun addFrictionSignal(signal: JourneyFriction) {
    addFrictionSignal(signal.value)
  }

  /**
   * String and Boolean entries skip the tracker check that Double entries go through.
   */
  override fun setMapEntry(key: String, value: String) {
    updateAccumulatedValues(key) { it.withProperty(key, value) }
  }

  override fun setMapEntry(key: String, value: Double) {
    if (!value.requireFiniteJsonNumber(key, tracker)) return
    updateAccumulatedValues(key) { it.withProperty(key, value) }
  }

  override fun setMapEntry(key: String, value: Boolean) {
    updateAccumulatedValues(key) { it.withProperty(key, value) }
  }

  /**
   * Removes the key only from the plain property map; sums and maxima under the same key stay.
   */
  override fun removeMapEntry(key: String) {
    updateAccumulatedValues(key) { it.withoutProperty(key) }
  }

  override fun addSumMapEntry(key: String, value: Double) {
    if (!value.requireFiniteJsonNumber(key, tracker)) return
    // Zero and negative amounts are dropped after the tracker check, so this method cannot lower a
    // sum.
    if (value <= 0.0) return
    updateAccumulatedValues(key) { it.withSumAdded(key, value) }
  }

  override fun addMaxMapEntry(key: String, value: Double) {
    if (!value.requireFiniteJsonNumber(key, tracker)) return
    // Keeps the larger of the stored and new values; with 3.0 stored, adding 2.0 leaves 3.0, and a
    // missing key takes the new value.
    updateAccumulatedValues(key) { it.withMax(key, value) }
  }

  override fun addCheckpoint(checkpointName: String) {
    // Time is read once, before the update, and a negative elapsed time is clamped to 0. With the
    // journey created at 1000 ms and now at 3500 ms, checkpoint "pay" stores 2500.0 under
    // pay:millisSinceStart, overwriting any earlier value for that name.
    val now = clock.realtime
    repository.updateUserJourney(journeyKey) { userJourney ->
      val millisSinceStart = (now - userJourney.createdAtRealtime).inWholeMilliseconds
        .coerceAtLeast(0L)
        .toDouble()
      val propertyName = "$checkpointName$CHECKPOINT_MILLIS_SINCE_START_SUFFIX"
      userJourney
        .copy(
          accumulatedValues = userJourney.accumulatedValues.withProperty(
            propertyName,
            millisSinceStart,
          ),
        )
        .also {
          tracker.sendUserJourneyUpdate(
            it,
            UserJourneyUpdate.ACCUMULATED_VALUE_UPDATED,
            propertyName,
          )
        }
    }
  }

  /**
   * Shared path for map entry changes: it applies update to the journey's accumulated values and
   * reports ACCUMULATED_VALUE_UPDATED with updatedKey.
   */
  private fun updateAccumulatedValues(
    updatedKey: String,
    update: (UserJourneyAccumulatedValues) -> UserJourneyAccumulatedValues,
  ) {
    repository.updateUserJourney(journeyKey) { userJourney ->
      userJourney
        .copy(accumulatedValues = update(userJourney.accumulatedValues))
        .also {
          tracker.sendUserJourneyUpdate(
            it,
            UserJourneyUpdate.ACCUMULATED_VALUE_UPDATED,
            updatedKey,
          )
        }
    }
  }
}

/**
 * All three overloads write to the same propertiesMap, so setting a key with a different type
 * replaces the previous value.
 */
private fun UserJourneyAccumulatedValues.withProperty(
  key: String,
  value: String,
): UserJourneyAccumulatedValues = copy(propertiesMap = propertiesMap + (key to value))

private fun UserJourneyAccumulatedValues.withProperty(
  key: String,
  value: Boolean,
): UserJourneyAccumulatedValues = copy(propertiesMap = propertiesMap + (key to value))

private fun UserJourneyAccumulatedValues.withProperty(
  key: String,
  value: Double,
): UserJourneyAccumulatedValues = copy(propertiesMap = propertiesMap + (key to value))

internal fun UserJourneyAccumulatedValues.withoutProperty(
  key: String,
): UserJourneyAccumulatedValues = copy(propertiesMap = propertiesMap - key)

/**
 * A missing key starts from 0.0; for example, 2.0 stored plus 1.5 gives 3.5.
 */
internal fun UserJourneyAccumulatedValues.withSumAdded(
  key: String,
  value: Double,
): UserJourneyAccumulatedValues = copy(summedPropertiesMap = summedPropertiesMap.plus(key to (summedPropertiesMap[key] ?: 0.0) + value))

internal fun UserJourneyAccumulatedValues.withMax(
  key: String,
  value: Double,
): UserJourneyAccumulatedValues = copy(maxPropertiesMap = maxPropertiesMap + (key to maxOf(maxPropertiesMap[key] ?: value, value)))

// The tracker decides whether this value may be recorded as the accumulated value for the key.
internal fun Double.requireFiniteJsonNumber(key: String, tracker: UserJourneyTracker): Boolean =
  tracker.shouldRecordAccumulatedValue(key, this)

/**
 * These prefixed keys share the sum map with addSumMapEntry, so a caller key such as friction:x
 * adds to the same counter.
 */
internal fun frustrationSignalSumKey(signal: String): String = "$FRUSTRATION_SIGNAL_SUM_KEY_PREFIX$signal"

internal fun frictionSignalSumKey(signal: String): String = "$FRICTION_SIGNAL_SUM_KEY_PREFIX$signal"

private const val FRUSTRATION_SIGNAL_SUM_KEY_PREFIX = "frustration:"
private const val FRICTION_SIGNAL_SUM_KEY_PREFIX = "friction:"
private const val CHECKPOINT_MILLIS_SINCE_START_SUFFIX = ":millisSinceStart"
