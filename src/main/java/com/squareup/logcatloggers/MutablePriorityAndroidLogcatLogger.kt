/*
 * Filters logcat output against a minimum priority that can change at runtime, but only when the
 * logger was built as mutable. isLoggable compares each priority with the volatile minPriorityInt.
 * log forwards every message to a wrapped logger set to VERBOSE, so this class alone decides what
 * gets filtered.
 */
package com.squareup.logcatloggers

import logcat.AndroidLogcatLogger
import logcat.LogPriority
import logcat.LogcatLogger
import logcat.logcat

/**
 * LogcatLogger that allows logs to be filtered at runtime using [updatePriority].
 */
public class MutablePriorityAndroidLogcatLogger(
  initialPriority: LoggablePriority,
  private val mutable: Boolean
) : LogcatLogger, MutablePriorityLogger {
  /**
   * VERBOSE keeps the wrapped logger from adding a second threshold on top of minPriorityInt.
   */
  private val realLogger =
    AndroidLogcatLogger(LogPriority.VERBOSE)

  override fun updatePriority(newPriority: LoggablePriority) {
    val newPriorityInt = newPriority.getPriorityInt()
    if (mutable) {
      minPriorityInt = newPriorityInt
    } else {
      // A frozen logger keeps its old minimum and reports the refused change at WARN instead.
      logcat(LogPriority.WARN) {
        """Log priority not mutable, did NOT change min from $minPriorityInt to $newPriorityInt"""
      }
    }
  }

  override fun isLoggable(priority: LogPriority) =
    priority.priorityInt >= minPriorityInt

  override fun log(priority: LogPriority, tag: String, message: String) {
    realLogger.log(priority, tag, message)
  }

  /**
   * Volatile, so a minimum set on one thread is seen by isLoggable on others.
   */
  @Volatile private var minPriorityInt: Int =
    initialPriority.getPriorityInt()

  private fun LoggablePriority.getPriorityInt() = when (this) {
    // NoLog maps above every priority, so isLoggable returns false for all of them.
    LoggablePriority.NoLog -> SKIP_ALL_LOGS
    is LoggablePriority.PriorityGreaterOrEqualTo -> priority.priorityInt
  }

  public companion object {
    // One above the highest LogPriority, so no priority is loggable.
    private val SKIP_ALL_LOGS = LogPriority.entries.maxOf { it.priorityInt } + 1
  }
}
