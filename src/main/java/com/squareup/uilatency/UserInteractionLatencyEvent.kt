package com.squareup.uilatency

import com.squareup.eventstream.v2.AppEvent

/**
 * A user interaction that ui-latency analytics measured, as an event-stream v2 event of the
 * ui_latency catalog; [ui_latency_description] tells which interaction (e.g. "Navigation").
 */
class UserInteractionLatencyEvent(
  val ui_latency_description: String,
) : AppEvent(CATALOG_NAME) {
  companion object {
    const val CATALOG_NAME = "ui_latency"
  }
}
