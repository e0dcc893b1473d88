package com.squareup.userjourney.metadata

import com.squareup.userjourney.ActiveUserJourney
import com.squareup.userjourney.FinishedUserJourney

private const val MAX_METADATA_ENTRIES = 10

/**
 * Duration is stored twice, e.g. 1.5 s gives 1500000000 nanoseconds and 1500 milliseconds.
 */
private fun FinishedUserJourney.toSerializableMap() = mapOf(
  "activeUserJourney" to this.activeUserJourney.toSerializableMap(),
  "outcome" to this.outcome,
  "durationRealtime" to this.durationRealtime.inWholeNanoseconds,
  "durationRealtimeMs" to this.durationRealtime.inWholeMilliseconds
)

/**
 * Both timestamps become whole milliseconds, truncating any sub-millisecond part.
 */
public fun ActiveUserJourney.toSerializableMap() = mapOf(
  "id" to this.id,
  "name" to this.name,
  "createdAtEpoch" to this.createdAtEpoch.inWholeMilliseconds,
  "createdAtRealtime" to this.createdAtRealtime.inWholeMilliseconds,
  "frustrationSignals" to this.frustrationSignals,
  "frictionSignals" to this.frictionSignals,
  "tags" to this.tags,
  "variant" to this.variant,
  "sessionToken" to this.sessionToken
)

public const val DATADOG_TAG: String = "SquareDatadogIntegration"
