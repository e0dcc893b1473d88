/*
 * Forwards LogDriver events to logcat's installed loggers under the tag LogDriver, at ERROR when
 * the event carries a throwable and WARN otherwise. Nothing is logged if logcat isn't installed or
 * no logger accepts that priority.
 */
package com.squareup.common.persistence

import com.squareup.logdriver.internal.LogDriverLogger
import com.squareup.logdriver.internal.LogEvent
import logcat.LogPriority
import logcat.LogcatLogger
import logcat.asLog

internal object LogcatLogDriverLogger : LogDriverLogger {

  override fun log(event: LogEvent) {
    val priority = when (event) {
      is LogEvent.HasThrowable -> LogPriority.ERROR
      else                     -> LogPriority.WARN
    }
    val tag = "LogDriver"
    if (LogcatLogger.isInstalled) {
      val loggers = LogcatLogger.loggers
        // Allow for loggers to have custom log levels.
        .filter {
          it.isLoggable(priority)
        }
        .takeUnless { it.isEmpty() } ?: return
      val observer = LogcatLogger.observer
      observer?.beforeLog(priority, tag)

      // Built only after filtering, so the event string and stack trace aren't computed when no
      // logger will print them; every accepting logger gets this same text.
      val evaluatedMessage = buildString {
        append(event)
        if (event is LogEvent.HasThrowable) {
          append('\n')
          append(event.throwable.asLog())
        }
      }

      loggers.forEach { logger ->
        logger.log(priority, tag, evaluatedMessage)
      }
      observer?.afterLog(priority, tag)
    }
  }
}
