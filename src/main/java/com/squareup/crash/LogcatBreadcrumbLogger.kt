/*
 * Writes each breadcrumb at DEBUG under the tag Breadcrumb to every installed logcat logger that
 * accepts that priority, with the observer's before and after callbacks around the writes.
 */
package com.squareup.crash

import com.squareup.crash.internal.CrashBreadcrumbLogger
import logcat.LogPriority
import logcat.LogcatLogger

object LogcatBreadcrumbLogger : CrashBreadcrumbLogger {
  override fun logBreadcrumb(message: String, metadata: Map<String, String>) {
    val priority = LogPriority.DEBUG
    val tag = "Breadcrumb"
    val loggers = if (LogcatLogger.isInstalled) {
      LogcatLogger.loggers.filter { it.isLoggable(priority) }
    } else {
      null
    }
    // Returns before notifying the observer or building the text when logcat is not installed or
    // no logger takes DEBUG.
    if (loggers.isNullOrEmpty()) return
    val observer = LogcatLogger.observer
    observer?.beforeLog(priority, tag)
    // Message Tap with metadata screen=Home becomes Tap, a newline, four spaces, then %screen:
    // Home; empty metadata leaves Tap followed by a trailing newline.
    val evaluatedMessage = metadata.entries.joinToString(
      separator = "\n",
      prefix = "$message\n",
      transform = { "    %${it.key}: ${it.value}" },
    )
    loggers.forEach {
      it.log(priority, tag, evaluatedMessage)
    }
    observer?.afterLog(priority, tag)
  }
}
