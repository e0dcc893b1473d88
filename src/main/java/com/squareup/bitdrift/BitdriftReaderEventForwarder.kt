package com.squareup.bitdrift

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import logcat.LogPriority.INFO
import logcat.logcat

/**
 * Hands card reader events to the session log: [logReaderEvent]'s [event] gives the message and its
 * fields, and is only built when the event is written.
 */
interface BitdriftReaderEventForwarder {
  fun logReaderEvent(event: () -> Pair<String, Any>)
}

/** Writes each reader event to the log, its fields after its message. */
@ContributesBinding(AppScope::class)
@Inject
class RealBitdriftReaderEventForwarder : BitdriftReaderEventForwarder {
  override fun logReaderEvent(event: () -> Pair<String, Any>) {
    logcat(tag = "ReaderEvents", priority = INFO) {
      val (message, fields) = event()
      "$message $fields"
    }
  }
}
