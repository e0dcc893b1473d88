package com.squareup.btscan

import com.squareup.cardreader.BluetoothSideChannelInfo
import com.squareup.cardreader.HostId

/** What a scan found so far, or why it ended. */
sealed class DiscoveryResult {
  data class DiscoveredDevices(val discoveredDevices: List<DiscoveredDevice>) : DiscoveryResult()

  data object Timeout : DiscoveryResult()

  data object ScanFailure : DiscoveryResult()
}

/** A Bluetooth device that a scan found. */
sealed class DiscoveredDevice {
  abstract val address: String
  abstract val name: String

  /** A Square reader, with what it advertises about pairing. */
  data class SquareReaderDevice(
    val macAddress: String,
    val deviceName: String,
    val deviceType: Int,
    val lookingToPair: Boolean,
    val sideChannelInfo: BluetoothSideChannelInfo? = null,
    val hostId: HostId? = null,
  ) : DiscoveredDevice() {
    override val address: String get() = macAddress
    override val name: String get() = deviceName
    val isLookingToPair: Boolean get() = lookingToPair
  }

  /** Any other device. */
  data class GenericDevice(
    override val address: String,
    override val name: String,
    val deviceType: Int
  ) : DiscoveredDevice()
}
