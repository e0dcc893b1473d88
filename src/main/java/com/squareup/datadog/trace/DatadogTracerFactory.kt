package com.squareup.datadog.trace

import io.opentracing.Tracer

/** Builds the OpenTracing tracers whose spans go to Datadog. */
interface DatadogTracerFactory {
  fun build(datadogTracerConfiguration: DatadogTracerConfiguration): Tracer
}
