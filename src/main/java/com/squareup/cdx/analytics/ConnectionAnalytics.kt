package com.squareup.cdx.analytics

/** What is reported about searching for readers and the devices that a search finds. */
sealed class ConnectionAnalytics {
  /** A search of [scanType] ("Classic", "Ble") over [connectionType] started or stopped. */
  data class ScanAnalytics(
    val connectionType: String,
    val scanType: String
  ) : ConnectionAnalytics()

  /** A search couldn't start, for [reason]. */
  data class ScanFailedAnalytics(
    val reason: String,
    val connectionType: String,
    val scanType: String
  ) : ConnectionAnalytics()

  /** A search was asked for but held back: no permission, Bluetooth off or no BLE support. */
  data class ScanSuppressedAnalytics(
    val connectionType: String,
    val scanType: String,
    val hasPermission: Boolean,
    val isBluetoothOn: Boolean,
    val supportsBle: Boolean
  ) : ConnectionAnalytics()

  /**
   * A device that a search found, with what the reader advertised about itself
   * ([sideChannelInfo]) when it did.
   */
  data class DevicedDetectedAnalytics(
    val address: String,
    val connectionType: String,
    val deviceName: String,
    val readerName: String,
    val sideChannelInfo: Map<String, String>? = null
  ) : ConnectionAnalytics()

  enum class ConnectionType(val connectionType: String) {
    BLE("BLE"),
  }
}
