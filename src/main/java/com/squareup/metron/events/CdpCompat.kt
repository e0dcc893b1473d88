package com.squareup.metron.events

/**
 * The CDP event that a [Metric] is reported as; its [eventName] replaces the metric's own name.
 */
enum class CdpCompat(val eventName: String) {
  CLICK_FEATURE("Click Feature"),
  VIEW_FEATURE("View Feature"),
  LOAD_FEATURE("Load Feature"),
  ENCOUNTER_ERROR("Encounter Error"),
}
