/*
 * Mirrors the user journeys active in the repository as Cdp traits. The map is rebuilt each time a
 * journey starts or finishes, and all other events leave the traits as they were.
 */
package com.squareup.cdp

import com.squareup.userjourney.UserJourneyEvent
import com.squareup.userjourney.UserJourneyRepository
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

/**
 * Stores currently active user journeys as Cdp traits.
 */
@ContributesBinding(AppScope::class, binding = binding<CdpUserJourneyState>())
@ContributesIntoSet(AppScope::class, binding = binding<UserJourneyEvent.Listener>())
@SingleIn(AppScope::class)
class RealCdpUserJourneyState(private val userJourneyRepository: UserJourneyRepository) :
  CdpUserJourneyState,
  UserJourneyEvent.Listener {

  /**
   * The map is replaced whole on each update and never mutated. It is volatile so that readers on
   * other threads see the newest map.
   */
  @Volatile
  override var traits: Map<String, List<String>> = emptyMap()

  override fun onUserJourneyEvent(event: UserJourneyEvent) {
    when (event) {
      is UserJourneyEvent.Started, is UserJourneyEvent.Finished -> {
        val activeUserJourneys = userJourneyRepository.activeUserJourneys
        val newTraits = if (activeUserJourneys.isEmpty()) {
          emptyMap()
        } else {
          // Both lists come from one snapshot in the same order, so entry i of the names matches
          // entry i of the ids.
          mapOf(
            "active_user_journey_names" to activeUserJourneys.map { it.name.value },
            "active_user_journey_ids" to activeUserJourneys.map { it.id.toString() },
          )
        }

        traits = newTraits
      }
      else -> return
    }
  }
}
