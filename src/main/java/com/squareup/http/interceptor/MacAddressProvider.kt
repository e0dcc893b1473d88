package com.squareup.http.interceptor

import android.annotation.SuppressLint
import android.net.wifi.WifiManager
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * Reads the device's MAC address once from the [WifiManager] and caches it.
 */
@Inject
@SingleIn(AppScope::class)
class MacAddressProvider(private val wifiManager: WifiManager) {

  @get:SuppressLint("MissingPermission")
  val macAddress by lazy {
    // Falls back to "unavailable" when access to the connection info is denied.
    try {
      // Yields null, not the fallback, when there is no connection info.
      wifiManager.connectionInfo?.macAddress
    } catch (e: SecurityException) {
      "unavailable"
    }
  }
}
