package com.squareup.util

/** A [Runnable] whose [runOnce] runs on the first [run] only; later runs do nothing. */
abstract class RunnableOnce : Runnable {
  private var ran = false

  final override fun run() {
    if (ran) return
    ran = true
    runOnce()
  }

  protected abstract fun runOnce()
}
