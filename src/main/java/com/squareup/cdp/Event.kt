package com.squareup.cdp

/** A unified-eventing event: its [name] in the event registry and the app part that sent it. */
interface Event {
  val producer: UnifiedEventingProducer
  val name: String
}

/** A part of the app that sends unified-eventing events, by its registry name. */
interface UnifiedEventingProducer {
  val registryName: String
}

/** Where the events of one kind are delivered (on each event class's companion). */
interface EventMetadata {
  val destinations: List<EventDestination>
}

enum class EventDestination {
  SNOWFLAKE,
  AMPLITUDE,
}
