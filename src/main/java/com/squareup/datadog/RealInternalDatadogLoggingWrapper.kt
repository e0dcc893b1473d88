/*
 * Sends internal log calls to a Datadog Logger that is built lazily from feature flags on the
 * shared named instance. Calls made while the SDK is not initialized are dropped, which also
 * delays building the logger until the SDK is up.
 */
package com.squareup.datadog

import com.datadog.android.log.Logger
import com.squareup.datadog.config.InternalDatadogLoggingWrapper
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import logcat.LogPriority

@ContributesBinding(scope = AppScope::class)
@SingleIn(scope = AppScope::class)
class RealInternalDatadogLoggingWrapper @Inject constructor(
  private val datadogFunctions: DatadogFunctions,
  private val datadogFeatureFlags: DatadogFeatureFlagsProvider,
) : InternalDatadogLoggingWrapper {
  /**
   * The flag values are read once, on the first log after initialization, so later flag changes do
   * not affect this logger. LogPriority.valueOf throws if the threshold string is not a
   * LogPriority constant name.
   */
  private val internalLogger: Logger by lazy {

    val minLogLevel = datadogFeatureFlags.minLogThreshold.value.let { logThreshold ->
      LogPriority.valueOf(logThreshold)
    }
    datadogFunctions.logBuilder()
      .setBundleWithRumEnabled(true)
      .setLogcatLogsEnabled(false)
      .setRemoteLogThreshold(
        minLogLevel.priorityInt,
      )
      .setRemoteSampleRate(
        datadogFeatureFlags.loggingSampleRate.value.toFloat(),
      ).build()
  }

  override fun log(priority: Int, message: String, throwable: Throwable?, attributes: Map<String, Any>) {
    // Guards the lazy logger so its builder never runs against an uninitialized instance. Messages
    // logged before initialize are discarded, not queued.
    if (datadogFunctions.isDatadogInitialized()) {
      internalLogger.log(priority, message, throwable, attributes)
    }
  }
}
