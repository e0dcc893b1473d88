package com.squareup.thread.executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadFactory

/** Executors whose threads carry a name, so they show up by name in traces and thread dumps. */
object Executors {
  /** One daemon thread called [name] runs the tasks one at a time, in submission order. */
  fun newSingleThreadExecutor(name: String): ExecutorService =
    java.util.concurrent.Executors.newSingleThreadExecutor(namedThreadFactory(name))

  private fun namedThreadFactory(name: String) = ThreadFactory { runnable ->
    Thread(runnable, name).apply { isDaemon = true }
  }
}
