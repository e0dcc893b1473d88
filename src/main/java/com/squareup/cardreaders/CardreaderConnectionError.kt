package com.squareup.cardreaders

import com.squareup.cardreader.ble.ConnectionState

/** Why a connector stopped: the BLE failure, or the disconnection and its reason. */
data class CardreaderConnectionError(
  val bleError: BleError? = null,
  val disconnectionReason: DisconnectionReason? = null
)

/**
 * A BLE connection that ended: the state machine's [connectionState], and whether Bluetooth had
 * been turned off meanwhile.
 */
data class BleError(
  val connectionState: ConnectionState.Disconnected,
  val bluetoothWasDisabled: Boolean
)
