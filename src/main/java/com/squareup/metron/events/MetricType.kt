package com.squareup.metron.events

/** How a [Metric] is sent on: as a screen view or as a tracked action. */
enum class MetricType {
  TRACK,
  SCREEN,
}
