/*
 * Builds tracers whose enablement, sample rate and tags come from feature flags, and remembers
 * every tracer it builds so they can be switched off later. build gets a configured TracerBuilder
 * from createBuilder, wraps the built tracer in a TracerDelegate, and adds it to a shared list.
 * disableTracers walks that list under the same lock and gives each delegate the one shared no-op
 * tracer.
 */
package com.squareup.datadog.trace

import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import io.opentracing.Tracer
import io.opentracing.noop.NoopTracerFactory
import kotlin.math.min

@ContributesBinding(AppScope::class, binding<DatadogTracerFactory>())
@ContributesBinding(AppScope::class, binding<TracerManagement>())
@SingleIn(AppScope::class)
class RealDatadogTracerFactory(
  private val flagsProvider: DatadogFeatureFlagsProvider,
  private val datadogFunctions: DatadogFunctions,
) : DatadogTracerFactory, TracerManagement {

  private val noopTracer = NoopTracerFactory.create()

  /**
   * Per-tracer sample rates, read once on first use.
   */
  private val tracerSampleRates by lazy {
    // Changes to this flag after the first build are not seen, unlike the enabled flag and global
    // rate, which are read on every build.
    flagsProvider.perTracerSampleRatesMap.value
  }
  private val delegates = mutableListOf<TracerDelegate>()

  override fun disableTracers() {
    synchronized(delegates) {
      delegates.forEach {
        it.noopTracer = noopTracer
      }
    }
  }

  override fun build(datadogTracerConfiguration: DatadogTracerConfiguration): Tracer {
    val tracer = createBuilder(datadogTracerConfiguration).build()
    val tracerDelegate = TracerDelegate(tracer)
    // Same lock as disableTracers, so the list is never changed while it is being walked.
    synchronized(delegates) {
      delegates += tracerDelegate
    }
    // The delegate is returned instead of the built tracer, so disableTracers can still reach it.
    return tracerDelegate
  }

  fun createBuilder(datadogTracerConfiguration: DatadogTracerConfiguration): TracerBuilder {
    val isDatadogEnabled = flagsProvider.isDatadogEnabled.value
    val globalSampleRate = flagsProvider.tracingSampleRate.value.toDouble()

    // With a global rate of 0.5, a key rate of 0.8 gives 0.5 and uses-global true, and 0.2 gives
    // 0.2 and false. A missing key gives 0.5 and true. An equal rate gives false.
    val tracerSampleRate =
      tracerSampleRates[datadogTracerConfiguration.tracerSampleRateKey] ?: globalSampleRate

    /*
    The global sample rate applies when there is no rate for this tracer's key, or when the
    tracer's own rate is higher than the global one.
     */
    val usesGlobalSampleRate =
      !tracerSampleRates.containsKey(datadogTracerConfiguration.tracerSampleRateKey) ||
        tracerSampleRate > globalSampleRate

    // The sample rate is the lower of the global sample rate and the tracer sample rate.
    val sampleRate = min(tracerSampleRate, globalSampleRate)

    return TracerBuilder(
      isEnabled = isDatadogEnabled,
      sampleRate = sampleRate,
      globalTags = datadogTracerConfiguration.tags + mapOf(
        "square.owner" to datadogTracerConfiguration.owner.teamName,
        "square.tracer-sample-rate-key" to datadogTracerConfiguration.tracerSampleRateKey,
        "square.uses-global-sample-rate" to usesGlobalSampleRate.toString(),
        "square.sample-rate" to sampleRate.toString(),
      ),
      instanceName = datadogFunctions.squareDatadogInstanceName
    )
  }
}
