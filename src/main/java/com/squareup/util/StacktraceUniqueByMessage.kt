package com.squareup.util

/** Overrides the stack trace to be unique for each message content. */
internal class StacktraceUniqueByMessage(messageToHash: String) : RuntimeException() {
  init {
    val hash = messageToHash.badCreateSHA1Hash()

    val className = "Throwables-$hash"
    val method = "addCauseWithStacktraceUniqueByMessage-$hash"
    val file = "$className.kt"

    // Frames depend only on the message hash, so equal messages produce identical traces.
    stackTrace = arrayOf(StackTraceElement(className, method, file, 1))
  }

  override fun fillInStackTrace(): Throwable = this
}
