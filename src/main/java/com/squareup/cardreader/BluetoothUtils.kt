package com.squareup.cardreader

import android.bluetooth.BluetoothDevice
import io.reactivex.Observable

/** The device's Bluetooth: whether it is there and on, its bonded readers, discovery. */
interface BluetoothUtils {
  val isEnabled: Boolean

  /** Whether the app holds the Bluetooth permission, now and as it changes. */
  val permissionState: Observable<Boolean>

  fun supportsBluetooth(): Boolean
  fun supportsBle(): Boolean
  fun hasPermission(): Boolean
  fun enable(): Boolean
  fun disable(): Boolean
  fun isConnectedBle(device: BluetoothDevice): Boolean
  fun bondedDevices(): Set<WirelessConnection>
  fun bondedDevicesCount(macAddressToExclude: String): Int
  fun unpairDevice(macAddress: String): Boolean
  fun asWirelessConnection(address: String): WirelessConnection
  fun startDiscovery(): Boolean
  fun stopDiscovery(): Boolean
  fun supportedBluetoothFeatures(): BluetoothFeatures

  /** The LE features of the Bluetooth adapter; all false when there is no adapter. */
  data class BluetoothFeatures(
    val phy2m: Boolean = false,
    val phyCoded: Boolean = false,
    val extendedAdvertising: Boolean = false,
    val periodicAdvertising: Boolean = false,
    val multipleAdvertisements: Boolean = false,
    val offloadedFiltering: Boolean = false,
    val offloadedBatching: Boolean = false,
  )
}

/** A Bluetooth reader: its address, name and Android device. */
data class WirelessConnection(
  val address: String,
  val name: String?,
  val bluetoothDevice: BluetoothDevice
) {
  object Factory {
    /** The connection of [device], or null when there is no device. */
    @JvmStatic
    fun forBluetoothDevice(device: BluetoothDevice?): WirelessConnection? =
      device?.let { WirelessConnection(it.address, it.name, it) }
  }
}
