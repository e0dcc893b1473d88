package com.squareup.datadog.featureflags

import kotlinx.coroutines.flow.StateFlow

/** The remote settings that tune the Datadog integration, each as its latest value. */
interface DatadogFeatureFlagsProvider {
  val isDatadogEnabled: StateFlow<Boolean>
  val isCrashReportingEnabled: StateFlow<Boolean>
  val datadogInternalLoggingLevel: StateFlow<Int>
  val datadogInternalRequestTracingEnabled: StateFlow<Boolean>
  val maxQueueSize: StateFlow<Int>

  /** The lowest LogPriority name that is sent, e.g. "WARN". */
  val minLogThreshold: StateFlow<String>
  val loggingSampleRate: StateFlow<Float>

  /** Log sample rates by event class name. */
  val sampleRateValuesMap: StateFlow<Map<String, Double>>

  val rumSessionSampleRate: StateFlow<Float>
  val rumSessionReplaySampleRate: StateFlow<Float>
  val rumVitalsTrackingEnabled: StateFlow<Boolean>
  val rumLongTaskThreshhold: StateFlow<Long>
  val rumViewTrackingStategyEnabled: StateFlow<Boolean>
  val rumEnableTrackUserInteractions: StateFlow<Boolean>
  val customRumEndpoint: StateFlow<String>
  val includeScreenOwner: StateFlow<Boolean>
  val isDebugViewEventsEnabled: StateFlow<Boolean>

  val tracingSampleRate: StateFlow<Float>

  /** Trace sample rates by tracer sample rate key. */
  val perTracerSampleRatesMap: StateFlow<Map<String, Double>>
  val customTraceEndpoint: StateFlow<String>
  val spanMapperEnabled: StateFlow<Boolean>

  val uploadBackoffRate: StateFlow<Float>
  val uploadBackoffMaxValue: StateFlow<Float>
  val noEventsBackoffRate: StateFlow<Float>
  val noEventsBackoffMaxValue: StateFlow<Float>

  val pluginConsentStatusTrackingEnabled: StateFlow<Boolean>
  val pluginLoginStatusEnabled: StateFlow<Boolean>
  val pluginNavigationLoggingEnabled: StateFlow<Boolean>
  val pluginFeatureFlagsLoggingEnabled: StateFlow<Boolean>
  val pluginInteractionEventLoggingEnabled: StateFlow<Boolean>
  val pluginUserJourneyEnabled: StateFlow<Boolean>
  val pluginBreadcrumbReportingPluginEnabled: StateFlow<Boolean>
}
