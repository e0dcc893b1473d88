package com.squareup.logobserver

import com.squareup.thread.executor.Executors
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Multibinds
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import logcat.LogPriority.DEBUG
import logcat.logcat

@ContributesTo(AppScope::class)
@BindingContainer
public interface LogRelayProviders {

  /**
   * Allowing empty lets the graph build with no listeners; the relay then does nothing with each
   * log.
   */
  @Multibinds(allowEmpty = true)
  public fun provideRelayedLogListeners(): Set<RelayedLogListener>

  public companion object {
    @SingleIn(AppScope::class)
    @Provides
    @LogRelayExecutor
    public fun provideLogRelayExecutor(): Executor {
      // One thread runs tasks one at a time, in the order they were submitted.
      val delegate = Executors.newSingleThreadExecutor("LogRelay")
      // Rejections after shutdown are logged here, not thrown to callers.
      return Executor {
        try {
          delegate.execute(it)
        } catch (ignored: RejectedExecutionException) {
          // It can happen that a background thread is still processing a lingering log as tests
          // tear down. It's ok to swallow this exception, it's just noise.
          logcat(DEBUG) {
            "A log came in async after the log relay executor was shut down, probably during " +
              "test tear down:" +
              "\n${ignored.stackTraceToString()}"
          }
        }
      }
    }
  }
}
