/*
 * Builds the Datadog RUM configuration from feature-flag values read on each setup() call, passes
 * the built configuration to DatadogFunctions.enableRum, and then adjusts the live monitor and
 * global attributes. Flags decide which optional settings are applied. When a flag leaves a
 * setting untouched, the builder's default stays in place. The debug switch and the
 * global-attribute update run only after enableRum, inside the same call.
 */
package com.squareup.datadog.feature

import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.configuration.VitalsUpdateFrequency
import com.squareup.datadog.DatadogAttributes
import com.squareup.datadog.feature.mappers.RumActionEventMapper
import com.squareup.datadog.feature.mappers.RumErrorEventMapper
import com.squareup.datadog.feature.mappers.RumResourceEventMapper
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import com.squareup.datadog.reporting.logSetup
import com.squareup.util.BuildFlavor
import com.squareup.util.Strings
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * [RumFeature] builds the Datadog Real User Monitoring (RUM) configuration from the values in
 * [DatadogFeatureFlagsProvider] and enables RUM within the application in [setup].
 */
@SingleIn(AppScope::class)
@Inject
internal class RumFeature(
  private val datadogFeatureFlags: DatadogFeatureFlagsProvider,
  private val datadogFunctions: DatadogFunctions,
  private val datadogAttributes: DatadogAttributes,
  private val rumSessionListener: RealRumSessionListener,
  private val rumErrorEventMapper: RumErrorEventMapper,
  private val rumActionEventMapper: RumActionEventMapper,
  private val rumResourceEventMapper: RumResourceEventMapper
) : DatadogFeature {

  override fun setup() {
    logSetup()
    val builder = RumConfiguration.Builder("YOUR_DATADOG_APPLICATION_ID")
    // Vitals frequency is changed only when the flag is false. When it is true, the builder's
    // default frequency is kept.
    if (!datadogFeatureFlags.rumVitalsTrackingEnabled.value) {
      builder.setVitalsUpdateFrequency(VitalsUpdateFrequency.NEVER)
    }

    builder.setSessionListener(rumSessionListener)

    // An empty or blank flag value comes back as null, so the builder keeps its default endpoint.
    val customEndpoint = Strings.nullIfBlank(datadogFeatureFlags.customRumEndpoint.value)
    if (customEndpoint != null) {
      builder.useCustomEndpoint(customEndpoint)
    }

    builder.run {
      trackNonFatalAnrs(false)
      // Flag values are converted to the Long and Float types these builder methods take. For
      // example, a threshold of 100 becomes 100L.
      trackLongTasks(datadogFeatureFlags.rumLongTaskThreshhold.value.toLong())
      setSessionSampleRate(datadogFeatureFlags.rumSessionSampleRate.value.toFloat())
      // Passing null here when the flag is false means no view tracking strategy is set.
      if (!datadogFeatureFlags.rumViewTrackingStategyEnabled.value) {
        useViewTrackingStrategy(null)
      }
    }

    // All three mappers are attached together or not at all, depending on this one flag.
    if (datadogFeatureFlags.includeScreenOwner.value) {
      builder.setErrorEventMapper(rumErrorEventMapper)
      builder.setActionEventMapper(rumActionEventMapper)
      builder.setResourceEventMapper(rumResourceEventMapper)
    }

    (if (datadogFeatureFlags.rumEnableTrackUserInteractions.value) {
      // Both branches return the builder, so the if-expression's result is what gets built and
      // enabled.
      builder.trackUserInteractions()
    } else {
      builder.disableUserInteractionTracking()
    })
      .build()
      .also(datadogFunctions::enableRum)

    // Debug event display needs both a development build flavor and the flag to be on.
    if (datadogAttributes.buildFlavor == BuildFlavor.DEVELOPMENT) {
      if (datadogFeatureFlags.isDebugViewEventsEnabled.value) {
        datadogFunctions.rumMonitor.debug = true
      }
    }

    // Set up our session attributes for this Android run.
    datadogAttributes.updateRumGlobalAttributes()
  }
}
