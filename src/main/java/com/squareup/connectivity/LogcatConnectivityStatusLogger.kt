/*
 * Writes each reported change of connection type as one INFO line in logcat, with its capabilities
 * (printed as null when absent) and both flags.
 */
package com.squareup.connectivity

import android.net.NetworkCapabilities
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import logcat.LogPriority
import logcat.logcat

/** Writes each change of the connection type to logcat. */
@ContributesBinding(AppScope::class)
@Inject
class LogcatConnectivityStatusLogger : ConnectivityStatusLogger {
  override fun logConnectionType(
    connectionType: InternetConnectionType,
    networkCapabilities: NetworkCapabilities?,
    usingUpdatedConnectivityAPIs: Boolean,
    permitValidatedChecks: Boolean,
  ) {
    // In the lambda form, the message string is built only when logcat logs at this priority.
    logcat(LogPriority.INFO) {
      "Connection type $connectionType (capabilities: $networkCapabilities, " +
        "updated APIs: $usingUpdatedConnectivityAPIs, validated checks: $permitValidatedChecks)"
    }
  }
}
