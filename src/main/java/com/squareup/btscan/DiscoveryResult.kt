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
    override val address: String,
    override val name: String,
    val deviceType: Int,
    val isLookingToPair: Boolean,
    val sideChannelInfo: BluetoothSideChannelInfo? = null,
    val hostId: HostId? = null,
  ) : DiscoveredDevice()

  /** Any other device. */
  data class GenericDevice(
    override val address: String,
    override val name: String,
    val deviceType: Int
  ) : DiscoveredDevice()
}
