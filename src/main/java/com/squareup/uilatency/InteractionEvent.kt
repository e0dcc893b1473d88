package com.squareup.uilatency

/** Something that a user interaction led to (e.g. a navigation), as ui-latency analytics log it. */
interface InteractionEvent {
  fun asEventForAnalytics(): InteractionMetadata
}

/** What ui-latency analytics log about an interaction: plain text, or an object logged as JSON. */
sealed class InteractionMetadata {
  data class StringValue(val value: String) : InteractionMetadata()

  data class JsonValue(val value: Any) : InteractionMetadata()
}
