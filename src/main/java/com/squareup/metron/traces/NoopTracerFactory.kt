/*
 * Returns OpenTracing's no-op tracer for every configuration, ignoring its sample rate key, owner
 * and tags, as the single app-scoped TracerFactory.
 */
package com.squareup.metron.traces

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import io.opentracing.Tracer

/**
 * Factory for building NoopTracer
 */
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
public class NoopTracerFactory : TracerFactory {
  override fun build(config: MetronTracerConfiguration): Tracer {
    return io.opentracing.noop.NoopTracerFactory.create()
  }
}
