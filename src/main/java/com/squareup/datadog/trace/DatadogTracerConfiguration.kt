package com.squareup.datadog.trace

import com.squareup.owners.Team

/**
 * What one tracer is built with: the key its own sample rate is looked up under, the team that
 * owns it, and the tags every span carries.
 */
data class DatadogTracerConfiguration(
  val tracerSampleRateKey: String,
  val owner: Team,
  val tags: Map<String, String> = emptyMap(),
)
