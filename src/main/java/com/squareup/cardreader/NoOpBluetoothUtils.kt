/*
 * Implements BluetoothUtils with fixed answers that report Bluetooth and BLE as unsupported,
 * disabled and lacking permission, with no bonded devices.
 */
package com.squareup.cardreader

import android.bluetooth.BluetoothDevice
import io.reactivex.Observable

/** Provides no-ops for Bluetooth operations. */
class NoOpBluetoothUtils : BluetoothUtils {
  override fun supportsBluetooth() = false

  override fun supportsBle() = false

  override val isEnabled = false

  override fun enable() = false

  override fun disable() = false

  override fun isConnectedBle(device: BluetoothDevice) = false

  override fun bondedDevices() = setOf<WirelessConnection>()

  override fun bondedDevicesCount(macAddressToExclude: String) = 0

  /**
   * Reports success although nothing is unpaired, unlike enable, disable and discovery, which
   * return false.
   */
  override fun unpairDevice(macAddress: String) = true

  override fun hasPermission() = false

  /**
   * Emits false once and then completes.
   */
  override val permissionState: Observable<Boolean> = Observable.just(false)

  /**
   * Throws rather than returning a connection, so callers must not invoke this on the no-op
   * implementation.
   */
  override fun asWirelessConnection(address: String): WirelessConnection {
    throw IllegalStateException("Not supported in no-op")
  }

  override fun startDiscovery() = false

  override fun stopDiscovery() = false

  /**
   * Returns a default-constructed feature set.
   */
  override fun supportedBluetoothFeatures() = BluetoothUtils.BluetoothFeatures()
}
