/*
 * Configures and enables Datadog tracing from feature flag values and then fails fast if a global
 * tracer is registered. setup reads the flags once per call, builds a TraceConfiguration, hands it
 * to DatadogFunctions and only then runs the check.
 */
package com.squareup.datadog.feature

import com.datadog.android.trace.TraceConfiguration
import com.squareup.datadog.feature.mappers.TraceSpanEventMapper
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import com.squareup.datadog.reporting.logSetup
import com.squareup.util.Strings

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(AppScope::class)
@Inject
internal class TracingFeature(
  private val featureFlags: DatadogFeatureFlagsProvider,
  private val tracingSpanMapper: TraceSpanEventMapper,
  private val datadogFunctions: DatadogFunctions,
) : DatadogFeature {

  override fun setup() {
    logSetup()
    val configBuilder = TraceConfiguration.Builder()

    // A flag value that Strings.nullIfBlank turns into null leaves the builder's endpoint as it
    // was.
    Strings.nullIfBlank(featureFlags.customTraceEndpoint.value)?.let {
      configBuilder.useCustomEndpoint(it)
    }

    configBuilder.setNetworkInfoEnabled(true)

    // Either branch sets an event mapper; with the flag off, spans go through NoOpSpanEventMapper
    // instead of the injected mapper.
    val isSpanMapperEnabled = featureFlags.spanMapperEnabled.value
    if (isSpanMapperEnabled) {
      configBuilder.setEventMapper(tracingSpanMapper)
    } else {
      configBuilder.setEventMapper(NoOpSpanEventMapper)
    }

    val traceConfig = configBuilder.build()
    datadogFunctions.enableTrace(traceConfig)

    // This runs after enableTrace, so a failing check throws IllegalStateException with tracing
    // already enabled.
    check(!datadogFunctions.isGlobalTracerRegistered()) {
      "An OpenTracing GlobalTracer is registered. Square must not register a GlobalTracer because " +
        "Datadog's OkHttp interceptors prefer it over their local tracer, which hijacks or disables " +
        "network tracing. Find and remove the GlobalTracer.registerIfAbsent(...) call."
    }
  }
}
