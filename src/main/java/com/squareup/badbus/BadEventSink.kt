package com.squareup.badbus

/** Where code posts app-wide events for whoever listens on the event bus. */
fun interface BadEventSink {
  fun post(event: Any)
}
