package com.squareup.datadog.trace

import com.datadog.android.Datadog
import com.datadog.android.trace.AndroidTracer
import io.opentracing.Tracer
import io.opentracing.noop.NoopTracerFactory

/** A Datadog tracer of the SDK instance [instanceName]; a no-op tracer when not [isEnabled]. */
class TracerBuilder(
  val isEnabled: Boolean,
  val sampleRate: Double,
  val globalTags: Map<String, String>,
  val instanceName: String,
) {
  fun build(): Tracer {
    if (!isEnabled) return NoopTracerFactory.create()
    return AndroidTracer.Builder(Datadog.getInstance(instanceName))
      .setSampleRate(sampleRate)
      .apply { globalTags.forEach { (key, value) -> addTag(key, value) } }
      .build()
  }
}
