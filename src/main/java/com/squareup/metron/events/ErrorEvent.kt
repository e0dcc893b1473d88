package com.squareup.metron.events

import com.squareup.owners.Team

/** An error reported through Metron, owned by [team], with the [throwable] that caused it if any. */
abstract class ErrorEvent(
  @Transient val team: Team,
  @Transient val throwable: Throwable? = null,
) : Message() {
  /** What went wrong; by default the throwable's message, else the event's name. */
  open val message: String
    get() = throwable?.message ?: name

  /** The base of the error events that other packages define. */
  open class Error(team: Team, throwable: Throwable? = null) : ErrorEvent(team, throwable)

  class GeneralError(
    override val message: String,
    throwable: Throwable?,
    val attributes: Map<String, Any?> = emptyMap(),
    team: Team,
  ) : ErrorEvent(team, throwable)

  /** A journey was started while [maxInstances] of the same name were active already. */
  data class UserJourneyCapacityExceeded(
    val currentCount: Int,
    val maxInstances: Int,
    val journeyName: String,
  ) : ErrorEvent(Team.FOUNDATION) {
    override val message: String
      get() = "User journey $journeyName exceeded $maxInstances active instances ($currentCount)"
  }
}
