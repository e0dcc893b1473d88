package com.squareup.metron.traces

import io.opentracing.Tracer

/** Names the sample rate (a remote setting) that a tracer's spans are kept at. */
data class SampleRateKey(val key: String)

/** Builds the tracer for one [MetronTracerConfiguration]. */
interface TracerFactory {
  fun build(config: MetronTracerConfiguration): Tracer
}
