/*
 * Configures and starts the Datadog SDK core from feature-flag values. It reads the logging and
 * queue settings and records a setup event with them. It then builds a Configuration with
 * back-pressure limits, the injected upload scheduler, large batches, crash reporting and
 * first-party hosts. Finally it initializes the SDK with tracking consent granted and sets the
 * SDK's verbosity.
 */
package com.squareup.datadog.feature

import android.app.Application
import com.datadog.android.core.configuration.BackPressureMitigation
import com.datadog.android.core.configuration.BackPressureStrategy
import com.datadog.android.core.configuration.BatchSize
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.squareup.datadog.DatadogAttributes
import com.squareup.datadog.backoff.DatadogUploadScheduler
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import com.squareup.datadog.reporting.logSetup
import dev.zacsweers.metro.Inject

@Inject
class CoreSdkFeature(
  private val datadogFunctions: DatadogFunctions,
  private val datadogAttributes: DatadogAttributes,
  private val featureFlags: DatadogFeatureFlagsProvider,
  private val application: Application,
  private val datadogUploadScheduler: DatadogUploadScheduler,
) : DatadogFeature {

  override fun setup() {
    // The level is read once as an Int. It is used both in the setup event and for setVerbosity,
    // so the two always match.
    val datadogInternalLoggingLevel = featureFlags.datadogInternalLoggingLevel.value.toInt()
    val datadogInternalRequestTracingEnabled = featureFlags.datadogInternalRequestTracingEnabled.value

    // logging setup event
    logSetup(
      attributes = mapOf(
        "internal-logging-level" to datadogInternalLoggingLevel.toString(),
        "internal-request-tracking-enabled" to datadogInternalRequestTracingEnabled.toString(),
      ),
    )

    // This flag value becomes the back-pressure capacity. Once it is reached, IGNORE_NEWEST drops
    // incoming items, and the threshold and dropped-item callbacks do nothing.
    val maxDBSize = featureFlags.maxQueueSize.value.toInt()

    val configBuilder = Configuration.Builder(
      CLIENT_TOKEN,
      datadogAttributes.environmentName,
    )
      .setBackpressureStrategy(
        BackPressureStrategy(
          maxDBSize,
          THRESHHOLD_NOOP,
          ITEM_DROPPED_NOOP,
          BackPressureMitigation.IGNORE_NEWEST,
        ),
      )
      .setUploadSchedulerStrategy(datadogUploadScheduler)
      .setBatchSize(BatchSize.LARGE)
      .setCrashReportsEnabled(featureFlags.isCrashReportingEnabled.value)
      .setFirstPartyHosts(firstPartyHosts)
      .setUseDeveloperModeWhenDebuggable(true)

    val configuration = configBuilder.build()

    // initialize
    datadogFunctions.initialize(
      application,
      configuration,
      TrackingConsent.GRANTED,
    )

    // Applies the level read at the start to the SDK's own logging, after initialize.
    datadogFunctions.setVerbosity(datadogInternalLoggingLevel)
  }
}
