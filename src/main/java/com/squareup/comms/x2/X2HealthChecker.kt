/*
 * Each check reads and then clears a flag that every incoming message sets again, counting the
 * checks in a row that found it clear. Start and stop bump a generation, so checks scheduled in an
 * earlier run return without acting.
 */
package com.squareup.comms.x2

import com.squareup.comms.HealthChecker
import com.squareup.comms.RemoteBusConnection
import com.squareup.comms.common.IoThread
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Judges the connection dead when nothing at all has arrived from the other end for two of its
 * [intervalMs] checks in a row. Runs its checks on [ioThread].
 */
class X2HealthChecker @JvmOverloads constructor(
  private val ioThread: IoThread,
  private val intervalMs: Int = DEFAULT_INTERVAL_MS,
) : HealthChecker {
  private var subscription: Disposable? = null
  @Volatile private var receivedSinceCheck = true
  @Volatile private var quietChecks = 0
  @Volatile private var running = false
  @Volatile private var generation = 0

  override fun start(connection: RemoteBusConnection, onUnhealthy: () -> Unit) {
    stop()
    running = true
    // Starts true so the first check only clears it: with no messages and the default 5000 ms,
    // checks at 5 s, 10 s and 15 s count 0, 1 and 2, and onUnhealthy runs at about 15 s.
    receivedSinceCheck = true
    quietChecks = 0
    subscription = connection.observable().subscribe { receivedSinceCheck = true }
    scheduleCheck(onUnhealthy)
  }

  private fun scheduleCheck(onUnhealthy: () -> Unit) {
    val scheduledGeneration = generation
    ioThread.schedule({
      if (!running || scheduledGeneration != generation) return@schedule
      if (receivedSinceCheck) {
        quietChecks = 0
      } else {
        quietChecks++
      }
      receivedSinceCheck = false
      if (quietChecks >= QUIET_CHECKS_TO_FAIL) {
        // Stopping first means no further check is scheduled and the subscription is disposed
        // before onUnhealthy runs.
        stop()
        onUnhealthy()
      } else {
        scheduleCheck(onUnhealthy)
      }
    }, intervalMs, TimeUnit.MILLISECONDS)
  }

  override fun stop() {
    running = false
    generation++
    subscription?.dispose()
    subscription = null
  }

  companion object {
    const val DEFAULT_INTERVAL_MS = 5_000
    private const val QUIET_CHECKS_TO_FAIL = 2
  }
}
