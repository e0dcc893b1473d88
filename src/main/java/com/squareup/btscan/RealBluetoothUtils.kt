/*
 * Implements the card reader's Bluetooth utility interface on top of the system BluetoothManager
 * and its adapter. Capability checks require both a non-null adapter and a package-manager system
 * feature. Many operations fall back to false, zero, empty or default results when support or the
 * adapter is missing. Bonded-device, discovery and feature queries all go through one helper that
 * calls the adapter while holding a private lock. Enabling is handed to the injected enabler, and
 * permission checks and the permission stream come from the permission holder.
 */
package com.squareup.btscan

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.pm.PackageManager
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.BluetoothUtils.BluetoothFeatures
import com.squareup.cardreader.WirelessConnection
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Observable
import java.util.Locale
import logcat.LogPriority
import logcat.logcat

/**
 * This is a wrapper around [BluetoothAdapter].
 */
@Suppress("JAVA_CLASS_ON_COMPANION")
@SingleIn(AppScope::class)
@Inject
internal class RealBluetoothUtils(
  private val application: Application,
  private val bluetoothManager: BluetoothManager,
  private val btPermissionHolder: BtPermissionHolder,
  private val bluetoothEnabler: BluetoothEnabler,
) : BluetoothUtils {
  /**
   * Monitor used by withAdapterLocked, so adapter calls made through that helper run one at a
   * time.
   */
  private val lock = Any()

  override val isEnabled: Boolean
    get() {
      // A missing manager or adapter makes this false rather than throwing.
      return supportsBluetooth() && bluetoothManager?.adapter?.isEnabled == true
    }

  override fun hasPermission(): Boolean = btPermissionHolder.hasBluetoothPermission()

  override val permissionState: Observable<Boolean> = btPermissionHolder.btPermissionState

  override fun supportsBle(): Boolean = supports(PackageManager.FEATURE_BLUETOOTH_LE)

  override fun supportsBluetooth(): Boolean = supports(PackageManager.FEATURE_BLUETOOTH)

  override fun enable(): Boolean {
    // Returns false without calling the enabler when support or the adapter is missing; otherwise
    // it returns whatever the enabler returns.
    return supportsBluetooth() && bluetoothManager?.adapter?.let {
      bluetoothEnabler.enable(it)
    } ?: false
  }

  override fun disable(): Boolean {
    return supportsBluetooth() && bluetoothManager?.adapter?.disable() == true
  }

  /**
   * True when the GATT connection state of [device] is anything other than disconnected.
   */
  override fun isConnectedBle(device: BluetoothDevice): Boolean {
    // A null manager is read as state 0, so it counts as not connected.
    return (bluetoothManager?.getConnectionState(device, BluetoothProfile.GATT) ?: 0) > 0
  }

  /**
   * For example, three bonded devices with one matching macAddressToExclude gives 2, and a missing
   * adapter gives 0.
   */
  override fun bondedDevicesCount(macAddressToExclude: String): Int =
    withAdapterLocked { it.bondedDevices }
      .orEmpty()
      .let { devices ->
        devices.size - if (devices.any { it.address == macAddressToExclude }) 1 else 0
      }

  /**
   * Each bonded address is rebuilt through asWirelessConnection and collected into a set.
   */
  override fun bondedDevices(): Set<WirelessConnection> =
    withAdapterLocked { it.bondedDevices }
      ?.map { asWirelessConnection(it.address) }
      ?.toSet()
      .orEmpty()

  override fun unpairDevice(macAddress: String): Boolean {
    // Only reading the bond set is locked; the loop and removeBond run outside the lock.
    val bondedDevices = withAdapterLocked { it.bondedDevices }

    return if (isEnabled && bondedDevices != null) {
      var result = false
      for (device in bondedDevices) {
        if (device.address != macAddress) continue
        try {
          // removeBond is not part of the public BluetoothDevice API, so it is called reflectively.
          val m = BluetoothDevice::class.java.getMethod("removeBond")
          // Any exception from the lookup or the call is logged and leaves result false.
          result = m.invoke(device) as Boolean
        } catch (ignored: Exception) {
          logcat(LogPriority.WARN, "RealBluetoothUtils") {
            String.format(Locale.US, "Warning: Could not unpair device: %s %s", device, ignored)
          }
        }
        // Stops at the first matching address, whether or not unpairing worked.
        break
      }
      return result
    } else {
      false
    }
  }

  override fun asWirelessConnection(address: String): WirelessConnection {
    // Throws if the factory returns null, and getDevice throws if the manager is null.
    return WirelessConnection.Factory.forBluetoothDevice(getDevice(address))!!
  }

  private fun getDevice(address: String): BluetoothDevice {
    return bluetoothManager!!.adapter.getRemoteDevice(address)
  }

  /**
   * Checking the adapter first means a device without one reports no support even if the feature
   * is declared.
   */
  private fun supports(feature: String): Boolean =
    bluetoothManager?.adapter != null &&
      application.packageManager.hasSystemFeature(feature)

  override fun startDiscovery(): Boolean =
    withAdapterLocked { it.startDiscovery() } ?: false

  override fun stopDiscovery(): Boolean =
    withAdapterLocked { it.cancelDiscovery() } ?: false

  /**
   * Without an adapter, a default-constructed BluetoothFeatures is returned.
   */
  override fun supportedBluetoothFeatures(): BluetoothFeatures =
    withAdapterLocked {
      BluetoothFeatures(
        phy2m = it.isLe2MPhySupported,
        phyCoded = it.isLeCodedPhySupported,
        extendedAdvertising = it.isLeExtendedAdvertisingSupported,
        periodicAdvertising = it.isLePeriodicAdvertisingSupported,
        multipleAdvertisements = it.isMultipleAdvertisementSupported,
        offloadedFiltering = it.isOffloadedFilteringSupported,
        offloadedBatching = it.isOffloadedScanBatchingSupported
      )
    } ?: BluetoothFeatures()

  /**
   * Returns null when the manager or adapter is missing, which callers turn into fallbacks with ?:
   * or orEmpty.
   */
  private fun <T : Any?> withAdapterLocked(block: (BluetoothAdapter) -> T): T? {
    synchronized(lock) {
      return bluetoothManager?.adapter?.let { block(it) }
    }
  }
}
