package com.squareup.datadog.feature

/** One part of the Datadog SDK (core, RUM, tracing, session replay) that is set up at start. */
interface DatadogFeature {
  fun setup()
}
