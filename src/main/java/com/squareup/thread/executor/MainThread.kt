package com.squareup.thread.executor

/** Runs work on the main (UI) thread; [cancel] removes a runnable that has not run yet. */
interface MainThread {
  fun execute(runnable: Runnable)

  fun executeDelayed(runnable: Runnable, delayMillis: Long)

  fun cancel(runnable: Runnable)
}
