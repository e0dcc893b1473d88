package com.squareup.metron.traces

import com.squareup.owners.Team

/**
 * Configuration passed to [TracerFactory.build].
 */
public data class MetronTracerConfiguration @JvmOverloads constructor(
  val tracerSampleRateKey: SampleRateKey,
  val owner: Team,
  val tags: Map<String, String> = emptyMap()
)
