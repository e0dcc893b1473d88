package com.squareup.crash

import androidx.tracing.Trace
import com.squareup.crash.internal.CrashBreadcrumbLogger
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Globally accessible `object` to drop breadcrumbs to assist with debugging
 * production crashes. To access these breadcrumbs, one should be able to look
 * at a list of logMessage statements that lead up to the crash.
 */
object Breadcrumb {

  /**
   * Drop a breadcrumb.
   *
   * @param message The breadcrumb message to drop.
   * @param metadata Optional metadata to include with the breadcrumb, providing additional context.
   */
  @JvmStatic
  @JvmOverloads
  fun drop(
    message: String,
    metadata: Map<String, String> = mapOf(),
  ) {
    // Tracing state is read once, so endSection runs only when beginSection did, even if tracing
    // changes mid-call.
    val isTracing = Trace.isEnabled()
    if (isTracing) {
      Trace.beginSection("Breadcrumb $message")
    }
    // The finally block closes the trace section even if a logger throws, and the exception still
    // reaches the caller.
    try {
      CrashBreadcrumbLogger.loggers.forEach { logger ->
        logger.logBreadcrumb(message, metadata)
      }
    } finally {
      if (isTracing) {
        Trace.endSection()
      }
    }
  }
}
