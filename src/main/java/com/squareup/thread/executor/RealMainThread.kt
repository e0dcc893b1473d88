/*
 * Implements MainThread by posting to a Handler on the main looper, so work from any thread runs
 * on the UI thread.
 */
package com.squareup.thread.executor

import android.os.Handler
import android.os.Looper
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding

/** Posts work to the main looper. */
@ContributesBinding(AppScope::class)
class RealMainThread : MainThread {
  private val handler = Handler(Looper.getMainLooper())

  override fun execute(runnable: Runnable) {
    handler.post(runnable)
  }

  override fun executeDelayed(runnable: Runnable, delayMillis: Long) {
    handler.postDelayed(runnable, delayMillis)
  }

  override fun cancel(runnable: Runnable) {
    // Removes every pending post of this runnable instance, delayed or not.
    handler.removeCallbacks(runnable)
  }
}
