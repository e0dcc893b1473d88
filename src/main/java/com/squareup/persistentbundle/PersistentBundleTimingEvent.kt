package com.squareup.persistentbundle

import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStreamEvent

/**
 * How long one step of saving a persistent bundle took: [elapsedTimeMs] since the save began, for
 * a bundle of [bundleSizeBytes] bytes.
 */
class PersistentBundleTimingEvent(
  val eventType: EventType,
  val elapsedTimeMs: Long,
  val bundleSizeBytes: Int
) : EventStreamEvent(EventStream.Name.ACTION, "Persistent Bundle Save: ${eventType.name}") {

  /** The steps of a save: started, serialized, and written to disk. */
  enum class EventType {
    START,
    SERIALIZE,
    PERSIST
  }
}
