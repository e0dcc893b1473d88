package com.squareup.crash.internal

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Logs breadcrumb messages with their metadata. Installed loggers are kept in the companion.
 */
interface CrashBreadcrumbLogger {
  fun logBreadcrumb(
    message: String,
    metadata: Map<String, String>
  )

  companion object {
    // A copy-on-write list lets loggers be installed or removed while another thread iterates
    // them. Each iteration sees a snapshot.
    private val mutableLoggers = CopyOnWriteArrayList<CrashBreadcrumbLogger>()

    internal val loggers: List<CrashBreadcrumbLogger>
      get() = mutableLoggers

    fun install(logger: CrashBreadcrumbLogger) {
      mutableLoggers.add(logger)
    }

    fun uninstall(logger: CrashBreadcrumbLogger) {
      mutableLoggers.remove(logger)
    }
  }
}
