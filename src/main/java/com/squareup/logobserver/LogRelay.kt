/*
 * Fans out logs from the observer adapters to every registered listener, off the caller's thread.
 * onLog resolves the listener set lazily: until it is cached, each log hops to the main thread,
 * which builds the set once and stores it in the volatile field; later logs skip that hop. Every
 * relay is then queued on the relay executor, where listeners run one log at a time inside a trace
 * section when tracing is enabled.
 */
package com.squareup.logobserver

import androidx.tracing.Trace
import com.squareup.cdp.messages.CdpMessage
import com.squareup.thread.executor.MainThread
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

/**
 * Relays the logs from various onLog interfaces to other observers in a thread safe way.
 */
@Inject
@SingleIn(AppScope::class)
class LogRelay(
  private val lazyListeners: () -> Set<@JvmSuppressWildcards RelayedLogListener>,
  private val mainThread: MainThread,
  @LogRelayExecutor private val serialExecutor: Executor
) {
  /**
   * Created on the main thread from [lazyListeners] the first time a log comes in.
   */
  @Volatile private var lateInitListeners: Set<RelayedLogListener>? = null

  fun onLog(log: ObservedLog) {
    val listeners = lateInitListeners
    // Several logs can arrive before the cache is set, but the re-check inside the main-thread
    // task means only the first one calls lazyListeners.
    if (listeners == null) {
      mainThread.execute {
        val listenersOrNew = lateInitListeners ?: lazyListeners().also { lateInitListeners = it }
        relaySerially(listenersOrNew, log)
      }
    } else {
      relaySerially(listeners, log)
    }
  }

  private fun relaySerially(
    listeners: Set<RelayedLogListener>,
    logWrapper: ObservedLog
  ) {
    // If the executor rejects the task after shutdown, the log is dropped instead of propagating
    // the exception to the caller.
    try {
      serialExecutor.execute {
        // Tracing state is read once so that beginSection and endSection stay paired even if
        // tracing toggles mid-relay.
        val profilingEnabled = Trace.isEnabled()
        if (profilingEnabled) {
          val message = when (logWrapper) {
            is ObservedLog.CdpLog -> when (val cdp = logWrapper.log) {
              is CdpMessage.Group -> "CDP Group"
              is CdpMessage.Identify -> "CDP Identify"
              is CdpMessage.Screen -> "CDP Screen"
              is CdpMessage.Track -> "CDP ${cdp.eventName}"
            }

            is ObservedLog.Es1Log -> with(logWrapper.log) { "ES1 $es1EventName:$es1EventValue" }
            is ObservedLog.Es2Log -> "ES2 ${logWrapper.log.catalogName}"
            is ObservedLog.UELog -> "UE ${logWrapper.log.name}"
          }
          Trace.beginSection("Relay $message")
        }
        // The finally block closes the trace section even when a listener throws.
        try {
          listeners.forEach { it.onLog(logWrapper) }
        } finally {
          if (profilingEnabled) Trace.endSection()
        }
      }
    } catch (_: RejectedExecutionException) {
      // Ignore, the executor was shut down.
    }
  }
}
