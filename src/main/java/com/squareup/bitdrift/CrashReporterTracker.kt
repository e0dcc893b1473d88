package com.squareup.bitdrift

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * The crash reporters of the app by name (Bugsnag, Datadog, …): as the uncaught exception handler
 * it hands each crash to every registered reporter, in the order they were added.
 */
@SingleIn(AppScope::class)
@Inject
class CrashReporterTracker : Thread.UncaughtExceptionHandler {
  private val reporters = LinkedHashMap<String, Thread.UncaughtExceptionHandler>()

  /** Registers [handler] under [name], replacing one added before under that name. */
  @Synchronized
  fun addCrashReporter(name: String, handler: Thread.UncaughtExceptionHandler) {
    reporters[name] = handler
  }

  @Synchronized
  fun removeCrashReporter(name: String) {
    reporters.remove(name)
  }

  override fun uncaughtException(thread: Thread, throwable: Throwable) {
    val handlers = synchronized(this) { reporters.values.toList() }
    handlers.forEach { it.uncaughtException(thread, throwable) }
  }
}
