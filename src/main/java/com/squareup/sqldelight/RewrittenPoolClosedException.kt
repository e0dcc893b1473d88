package com.squareup.sqldelight

/**
 * A pool-closed [IllegalStateException] thrown at [original]'s place, whose cause is the stack of
 * the `close()` call that closed the database.
 */
class RewrittenPoolClosedException(
  original: IllegalStateException,
  closeCallSite: Throwable
) : IllegalStateException(original.message, closeCallSite) {
  init {
    stackTrace = original.stackTrace
  }
}
