/*
 * Publishes an AclConnectedEvent for each Bluetooth device already connected when setup runs, and
 * an AclErrorEvent when Bluetooth is unsupported or a query fails. setupInitialConnectedDevices
 * gets the adapter and requests proxies for A2DP, HEADSET and HEALTH. Each proxy's listener
 * publishes that profile's devices later and then closes the proxy. GATT and GATT_SERVER devices
 * are read straight from the manager and published at once. bluetoothAdapter is lateinit, so proxy
 * requests and listeners rely on setup having passed the support check first.
 */
package com.squareup.logging

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context

import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.RealCardReaderListeners
import com.squareup.cardreader.WirelessConnection
import com.squareup.dipper.events.AclConnectedEvent
import com.squareup.dipper.events.AclErrorEvent

import dev.zacsweers.metro.Inject

@Inject
class RealBluetoothDevicesCountInitializer(
  private val context: Context,
  private val bluetoothManager: BluetoothManager,
  private val cardReaderListeners: RealCardReaderListeners,
  private val bluetoothAdapterProvider: () -> BluetoothAdapter,
  private val bluetoothUtils: BluetoothUtils
) : BluetoothDevicesCountInitializer {
  /**
   * Once any proxy request throws, every later profile request is skipped for the life of this
   * instance, including on repeat setup calls.
   */
  private var shouldNotLog: Boolean = false
  private lateinit var bluetoothAdapter: BluetoothAdapter

  override fun setupInitialConnectedDevices() {
    if (bluetoothUtils.supportsBluetooth().not()) {
      cardReaderListeners.publishCardReaderDataEvent(
        AclErrorEvent("Bluetooth not supported"))
      // Returning here leaves bluetoothAdapter unset, so no proxy request is made.
      return
    }
    bluetoothAdapter = bluetoothAdapterProvider.invoke()

    logBluetoothProfile(BluetoothProfile.A2DP)
    logBluetoothProfile(BluetoothProfile.HEADSET)
    logBluetoothProfile(BluetoothProfile.HEALTH)

    // Both lists are fetched before either is published, so an exception from either query means
    // no GATT devices are published.
    try {
      val deviceGattServer = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT)
      val deviceGattServerType =
        bluetoothManager.getConnectedDevices(BluetoothProfile.GATT_SERVER)
      broadcastInitialConnectedDevices(deviceGattServer)
      broadcastInitialConnectedDevices(deviceGattServerType)
    } catch (e: IllegalArgumentException) {
      cardReaderListeners.publishCardReaderDataEvent(
        AclErrorEvent("Exception occurred getting connected Bluetooth devices ${e.message}"))
    }
  }

  // Requests a profile proxy so the devices connected on that profile get broadcast.
  private fun logBluetoothProfile(bluetoothProfile: Int) {
    if (shouldNotLog) return
    try {
      bluetoothAdapter.getProfileProxy(context, serviceListener(), bluetoothProfile)
    } catch (e: Exception) {
      cardReaderListeners.publishCardReaderDataEvent(AclErrorEvent(e.message.toString()))
      // shouldNotLog flag prevents log spam in case of a missing Bluetooth feature and
      // avoids re-throwing of exceptions from getProfileProxy
      shouldNotLog = true
    }
  }

  /**
   * A new listener is made per request; its callback can arrive after setup has returned.
   */
  private fun serviceListener() = object : BluetoothProfile.ServiceListener {
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile?) {
      if (proxy != null) {
        broadcastInitialConnectedDevices(proxy.connectedDevices)
        bluetoothAdapter.closeProfileProxy(profile, proxy)
      }
    }

    override fun onServiceDisconnected(profile: Int) {
      // Ignored
    }
  }

  /**
   * Each device yields one event; an empty list publishes nothing.
   */
  private fun broadcastInitialConnectedDevices(connectedDevices: List<BluetoothDevice>) {
    for (connectedDevice in connectedDevices) {
      val wirelessConnection =
        WirelessConnection.Factory.forBluetoothDevice(connectedDevice)
      cardReaderListeners.publishCardReaderDataEvent(
        AclConnectedEvent(wirelessConnection, true))
    }
  }
}
