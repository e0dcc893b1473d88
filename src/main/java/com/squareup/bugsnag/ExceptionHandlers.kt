package com.squareup.bugsnag

import java.lang.Thread.UncaughtExceptionHandler

/**
 * Runs [block] with a placeholder default uncaught exception handler installed, and restores the
 * previous default handler afterwards.
 */
fun <T, R> T.runShieldingDefaultExceptionHandler(block: T.() -> R): R {
  val currentDefault = Thread.getDefaultUncaughtExceptionHandler()
  try {
    // A handler that block installs by wrapping the current default wraps this no-op, not the
    // caller's handler.
    Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
    return block()
  } finally {
    Thread.setDefaultUncaughtExceptionHandler(currentDefault)
  }
}

/**
 * Runs [block] with a no-op default uncaught exception handler installed and returns the default
 * handler that [block] installed, or null if it installed none. The previous default handler is
 * restored afterwards.
 */
fun runCapturingDefaultExceptionHandler(block: () -> Unit): UncaughtExceptionHandler? {
  val currentDefault = Thread.getDefaultUncaughtExceptionHandler()
  try {
    val noOpDefault = UncaughtExceptionHandler { _, _ -> }
    Thread.setDefaultUncaughtExceptionHandler(noOpDefault)
    block()
    val newDefault = Thread.getDefaultUncaughtExceptionHandler()
    // The no-op is still in place when block installed nothing, so that case returns null.
    if (newDefault != null && newDefault != noOpDefault) {
      return newDefault
    }
    return null
  } finally {
    // Runs even when block throws, so the caller's handler is always back in place afterwards.
    Thread.setDefaultUncaughtExceptionHandler(currentDefault)
  }
}
