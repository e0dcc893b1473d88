package com.squareup.metron.events

/**
 * Anything that can be handed to a MetronLogger. [name] identifies the event; by default it is the
 * class's simple name.
 */
abstract class Message {
  open val name: String
    get() = this::class.java.simpleName
}
