package com.squareup.cdx.analytics

/**
 * A message or state that may be logged for debugging. [safeToString] is the text that is
 * logged: by default just the class's name, so that no card or buyer data reaches a log; a class
 * whose fields are safe to log overrides it.
 */
interface DebugMessage {
  fun safeToString(): String = this::class.java.simpleName
}
