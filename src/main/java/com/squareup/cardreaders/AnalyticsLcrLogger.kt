/*
 * Passes each line logged by the reader library or firmware to logcat, mapping every log level
 * onto one of four priorities.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.LogFeature
import com.squareup.cardreader.LogFeature.LcrLogger.LogLevel
import dev.zacsweers.metro.Inject
import logcat.LogPriority
import logcat.logcat

/** Logs what the reader library (LCR) and the reader's firmware (bran) report. */
@Inject
class AnalyticsLcrLogger : LogFeature.LcrLogger {
  override fun log(
    timestamp: Long,
    subsystem: String,
    level: LogLevel,
    message: String,
    fromBran: Boolean
  ) {
    val priority = when (level) {
      LogLevel.Critical, LogLevel.Error -> LogPriority.ERROR
      LogLevel.Warning -> LogPriority.WARN
      LogLevel.Notice, LogLevel.Info -> LogPriority.INFO
      LogLevel.Debug -> LogPriority.DEBUG
    }
    // For example, a Critical line from the firmware with subsystem "usb" is logged at ERROR under
    // the tag "bran/usb".
    val source = if (fromBran) "bran" else "lcr"
    logcat("$source/$subsystem", priority) { "$timestamp $level: $message" }
  }
}
