package com.squareup.datadog.uj

import com.squareup.userjourney.UserJourneyRepository
import com.squareup.util.Strings
import dev.zacsweers.metro.Inject

@Inject
internal class UserJourneyState(
  private val userJourneyRepository: UserJourneyRepository
) {
  /**
   * The names of the active UserJourneys, in kebab-case.
   *
   * @return A [List] of kebab-cased UserJourney names, or `null` if no UserJourneys were active.
   */
  fun getJourneyNames(): List<String>? {
    // ifEmpty turns an empty list into null before mapping, so callers never receive an empty
    // list.
    return userJourneyRepository.activeUserJourneys
      .ifEmpty { null }
      ?.map { it.name.kebabCase }
  }

  /**
   * The IDs of the active UserJourneys.
   *
   * @return A [List] of UserJourney IDs, or `null` if no UserJourneys were active.
   */
  fun getJourneyIds(): List<String>? {
    // Same null-for-empty rule as getJourneyNames.
    return userJourneyRepository.activeUserJourneys
      .ifEmpty { null }
      ?.map { it.id.toString() }
  }
}
