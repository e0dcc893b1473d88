/*
 * An ExecutorService that runs each task inline on the caller's thread. AbstractExecutorService's
 * submit hands execute a FutureTask, so the future it returns is already done. After shutdown,
 * every new task is rejected.
 */
package com.squareup.wavpool.swipe

import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.TimeUnit

/** Runs each task on the thread that submits it, before the submit returns. */
class SyncExecutorService : AbstractExecutorService() {
  /**
   * Volatile, so a shutdown on one thread is seen by execute on another.
   */
  @Volatile private var shutdown = false

  override fun execute(command: Runnable) {
    if (shutdown) throw java.util.concurrent.RejectedExecutionException("Shut down")
    command.run()
  }

  override fun shutdown() {
    shutdown = true
  }

  override fun shutdownNow(): List<Runnable> {
    shutdown = true
    return emptyList()
  }

  override fun isShutdown(): Boolean = shutdown

  override fun isTerminated(): Boolean = shutdown

  override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean = shutdown
}
