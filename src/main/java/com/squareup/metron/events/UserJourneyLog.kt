package com.squareup.metron.events

/** A finished user journey ([journey] as its fields), how it ended and the metadata set for it. */
data class UserJourneyLog(
  val journey: Map<String, Any>,
  val outcome: String,
  val metadata: Any?,
) : LogEvent()
