package com.squareup.connectivity

import android.net.NetworkCapabilities

/** Records each change of the device's internet connection type. */
interface ConnectivityStatusLogger {
  fun logConnectionType(
    connectionType: InternetConnectionType,
    networkCapabilities: NetworkCapabilities?,
    usingUpdatedConnectivityAPIs: Boolean,
    permitValidatedChecks: Boolean,
  )
}
