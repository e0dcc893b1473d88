/*
 * Opens and closes the GATT connection to one reader's Bluetooth device over the LE transport.
 * Each GATT callback goes through a DelegatingGattCallback to a GattCallbackBroker. connectGatt
 * must run first: it sets the gatt and broker fields that disconnectWithTimeout and readRssi use,
 * and until then those two return null.
 */
package com.squareup.blecoroutines

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.squareup.cardreader.WirelessConnection
import com.squareup.tmn.TmnTimings
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The Bluetooth device of one reader ([wirelessConnection]): opens a GATT connection to it and
 * closes it. One connection at a time; [onDisconnection] is that of the latest connection.
 */
internal class RealConnectable(
  private val wirelessConnection: WirelessConnection,
  private val tmnTimings: TmnTimings,
) : Connectable {
  private var disconnection = CompletableDeferred<Int>()
  private var gatt: BluetoothGatt? = null
  private var broker: GattCallbackBroker? = null

  override val onDisconnection: Deferred<Int>
    get() = disconnection

  override suspend fun connectGatt(context: Context, autoConnect: Boolean): Connection {
    // A fresh deferred for each attempt, set before connecting, so an early disconnection callback
    // completes the same deferred that the select below awaits.
    val disconnection = CompletableDeferred<Int>().also { this.disconnection = it }
    val broker = GattCallbackBroker(wirelessConnection.address, disconnection)
    val gatt = wirelessConnection.bluetoothDevice.connectGatt(
      context,
      autoConnect,
      DelegatingGattCallback(broker::handle),
      BluetoothDevice.TRANSPORT_LE
    ) ?: throw BleError(Event.INTERNAL_BLE_ERROR, detail = "connectGatt gave no GATT")
    this.gatt = gatt
    this.broker = broker
    // Either the device connects, or the attempt ends with a disconnection (and its status).
    val disconnectionStatus: Int? = select {
      broker.onConnection.onAwait { null }
      disconnection.onAwait { it }
    }
    // A null means the connection came first; a status means the attempt ended, so the handle is
    // closed before throwing.
    if (disconnectionStatus != null) {
      gatt.close()
      throw BleError(Event.DISCONNECTED, status = disconnectionStatus)
    }
    return RealConnection(gatt, broker, tmnTimings, wirelessConnection)
  }

  override suspend fun disconnectWithTimeout(timeoutMs: Long): Int? {
    val gatt = gatt ?: return null
    gatt.disconnect()
    // Waits at most timeoutMs for the disconnection status. The handle is closed and the fields
    // cleared even on timeout, so later calls return null.
    val status = withTimeoutOrNull(timeoutMs) { disconnection.await() }
    gatt.close()
    this.gatt = null
    this.broker = null
    return status
  }

  override suspend fun readRssi(): Int? {
    val gatt = gatt ?: return null
    val broker = broker ?: return null
    // False means no read was started, so no callback will come; it returns null rather than
    // waiting out the timeout.
    if (!gatt.readRemoteRssi()) return null
    return withTimeoutOrNull(RSSI_TIMEOUT_MS) { broker.onReadRemoteRssi.receive() }
  }

  private companion object {
    const val RSSI_TIMEOUT_MS = 5_000L
  }
}
