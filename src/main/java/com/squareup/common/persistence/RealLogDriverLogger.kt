/*
 * Reports LogDriver events to Metron, naming each one "LogDriver" plus the event class's simple
 * name, for example "LogDriver Foo" for a class Foo. Events with a throwable are sent as
 * FOUNDATION-owned error events; all others are sent as LogDriverLog events.
 */
package com.squareup.common.persistence

import com.squareup.logdriver.internal.LogDriverLogger
import com.squareup.logdriver.internal.LogEvent
import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import dev.zacsweers.metro.Inject

@Inject
class RealLogDriverLogger(
  metronLoggerProvider: () -> MetronLogger,
) : LogDriverLogger {

  /**
   * Lazy, so the provider is called only when the first event is logged.
   */
  private val metron by lazy { metronLoggerProvider() }

  override fun log(event: LogEvent) {
    val eventName = "LogDriver ${event::class.simpleName}"
    if (event is LogEvent.HasThrowable) {
      metron.log(LogDriverMetronError(eventName, event))
    } else {
      metron.log(com.squareup.metron.events.LogEvent.LogDriverLog(eventName, event))
    }
  }

  class LogDriverMetronError(
    override val message: String,
    val event: LogEvent.HasThrowable,
  ) : ErrorEvent.Error(Team.FOUNDATION, event.throwable)
}
