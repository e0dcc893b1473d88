/*
 * Keeps the active journeys in memory, keyed by JourneyKey, along with counts of parallel journeys
 * per name, and mirrors the map to disk through a saver. Each store, update or remove runs inside
 * SynchronizedAccess's lock and then queues a save on the executor.
 * pollJourneysStillInFlightAfterProcessRebirth must be called first, because any save before it
 * throws. That call queues the read of the previously saved state. A shared changed flag collapses
 * a burst of saves so that the latest snapshot is written once.
 */
package com.squareup.userjourney

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

class TrackedUserJourneyRepository internal constructor(private val saver: TrackedUserJourneySaver, private val serialDiskExecutor: Executor) : UserJourneyRepository {
    companion object {
        public const val SERVICE_NAME: String = "TrackedUserJourneyRepository"
    }

    @Volatile
    private var initialized: Boolean = false

    @Volatile
    private var userJourneysChanged: Boolean = false

    /**
     * LinkedHashMap keeps insertion order, so activeUserJourneys lists journeys in the order their
     * keys were first stored. Replacing the value under an existing key keeps its position.
     */
    private val userJourneysInFlight: SynchronizedAccess<MutableMap<JourneyKey, ActiveUserJourney>> =
        SynchronizedAccess(LinkedHashMap())

    /**
     * Only parallel keys are counted here. A name with no entry means a count of zero.
     */
    private val parallelJourneyCountsByName: ConcurrentHashMap<JourneyName, Int> = ConcurrentHashMap()

    public override val activeUserJourneys: List<UserJourney>
        get() {
            return userJourneysInFlight.synchronized_ { it ->
                it.values.toList()
            }
        }

    public val totalActiveCount: Int
        get() {
            return userJourneysInFlight.synchronized_ { it ->
                it.size
            }
        }

    override fun activeSerialUserJourneys(): List<UserJourney> {
        return super.activeSerialUserJourneys()
    }

    fun getCountForName(name: JourneyName): Int {
        val count: Int? = parallelJourneyCountsByName[name]
        return if (count != null) count else 0
    }

    fun findJourneyIdByKey(journeyKey: JourneyKey): UUID? {
        return userJourneysInFlight.synchronized_ { it ->
            val journey: ActiveUserJourney? = it[journeyKey]
            if (journey != null) journey.id else null
        }
    }

    fun pollJourneysStillInFlightAfterProcessRebirth(block: Function1<Set<ActiveUserJourney>, Unit>) {
        if (!initialized) {
            initialized = true
            serialDiskExecutor.execute({
                val userJourneysInFlightAtProcessDeath: Set<ActiveUserJourney> = saver.poll()
                block.invoke(userJourneysInFlightAtProcessDeath)
            })
        }
    }

    /**
     * Every caller of this method already holds the map's lock, so setting the flag here and
     * clearing it inside the task happen under the same lock.
     */
    private fun saveUserJourneysToDiskAsync() {
        if (!initialized) error("pollJourneysStillInFlightAfterProcessRebirth() should have been called first.")
        else {
            userJourneysChanged = true
            serialDiskExecutor.execute({
                // Only the latest pending change is written; later tasks find nothing to save
                val journeysToSave: Set<ActiveUserJourney>? = userJourneysInFlight.synchronized_ { journeyMap ->
                    if (userJourneysChanged) {
                        userJourneysChanged = false
                        journeyMap.values.toSet()
                    } else {
                        null
                    }
                }

                // The write happens outside the lock, so disk I/O does not block access to the
                // map.
                if (journeysToSave != null) saver.set(journeysToSave)
            })
        }
    }

    fun storeUserJourney(journeyKey: JourneyKey, newJourney: ActiveUserJourney): ActiveUserJourney? {
        return (userJourneysInFlight.synchronized_ { journeyMap ->
            val previousJourneyInFlight: ActiveUserJourney? = journeyMap.put(journeyKey, newJourney)
            // The count goes up only when the key is new. Storing twice under the same parallel
            // key leaves the count at 1.
            if (previousJourneyInFlight == null && journeyKey is JourneyKey.ParallelJourneyKey) {
                parallelJourneyCountsByName.merge(newJourney.name, 1, Int::plus)
            }

            saveUserJourneysToDiskAsync()
            previousJourneyInFlight
        })
    }

    fun updateUserJourney(journeyKey: JourneyKey, updateBlock: Function1<ActiveUserJourney, ActiveUserJourney>) {
        // If no journey exists for the key, the block is not run and nothing is saved.
        updateSynchronized(journeyKey) { journeyMap, userJourney ->
            val alteredUserJourney: ActiveUserJourney = updateBlock.invoke(userJourney)
            journeyMap.put(journeyKey, alteredUserJourney)
            saveUserJourneysToDiskAsync()
            alteredUserJourney
        }
    }

    fun remove(journeyKey: JourneyKey): ActiveUserJourney? {
        return (updateSynchronized(journeyKey) { journeyMap, _ ->
            val activeUserJourney: ActiveUserJourney? = journeyMap.remove(journeyKey)
            if (activeUserJourney != null) {
                if (journeyKey is JourneyKey.ParallelJourneyKey) {
                    // Drops the entry once the last parallel journey of that name is removed
                    parallelJourneyCountsByName.compute(activeUserJourney.name) { _, count: Int? ->
                        if (count != null && count > 1) count - 1 else null
                    }
                }

                saveUserJourneysToDiskAsync()
            }

            activeUserJourney
        })
    }

    /**
     * Returns null without calling the block when the key is absent; otherwise it returns the
     * block's result.
     */
    private fun updateSynchronized(
        journeyKey: JourneyKey,
        updateBlock: Function2<MutableMap<JourneyKey, ActiveUserJourney>,
        ActiveUserJourney,
        ActiveUserJourney?>
     ): ActiveUserJourney? {
        return (userJourneysInFlight.synchronized_ { journeyMap ->
            val journey: ActiveUserJourney? = journeyMap[journeyKey]
            if (journey == null) {
                null
            } else {
                updateBlock.invoke(journeyMap, journey)
            }
        })
    }
}
