package com.squareup.growth.analytics.logger

import com.squareup.growth.analytics.events.TrustLogEvent
import com.squareup.growth.analytics.session.Feature
import com.squareup.workflow1.BaseRenderContext

/**
 * Logs trust events. Provides a default implementation that runs logs as render side effects.
 *
 * Trust loggers are created by a [Factory] for a given [Feature].
 */
interface TrustLogger {
  /** The feature of this logging session. */
  val feature: Feature

  /** The id of this logging session. */
  val sessionId: String

  /**
   * Low level logging function. Use should default to [logSideEffect].
   */
  fun log(event: TrustLogEvent)

  /**
   * Run a [TrustLogEvent] as a side effect, keyed on the event and the feature's log value.
   */
  fun <P, S, O : Any> logSideEffect(
    context: BaseRenderContext<P, S, O>,
    event: TrustLogEvent
  ) {
    // The key comes from the event and the feature's log value, so re-renders with an equal event
    // log once; a different event starts a new side effect.
    context.runningSideEffect(
        key = sideEffectKey(event, feature.logValue)
    ) { log(event) }
  }
  /**
   * Each created logger is bound to one feature.
   */
  interface Factory {
    fun create(feature: Feature): TrustLogger
  }
}
