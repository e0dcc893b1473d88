/*
 * Negotiates a Bluetooth LE link to a card reader as one fixed sequence of GATT steps, announcing
 * each through events.publishLoggingState before it runs so the published state tracks how far
 * negotiation got. Most steps are wrapped in withTimeout with timeouts.defaultTimeoutMs, so a
 * stalled reader ends negotiation with a timeout cancellation instead of hanging, while bonding
 * gets timeouts.bondingTimeoutMs. Serial number and hardware revision read along the way are
 * pushed out through events.publishDeviceInfo. On success the result bundles the raw comms version
 * bytes with the MTU and data notification channels, and any mismatch or failed step throws
 * instead of returning.
 */
package com.squareup.cardreader.ble

import android.bluetooth.BluetoothDevice.BOND_BONDED
import android.content.Context
import com.squareup.blecoroutines.Connection
import com.squareup.blecoroutines.asUint8
import com.squareup.blecoroutines.withValue
import com.squareup.cardreader.ble.DeviceInfo.HardwareRevisionId
import com.squareup.cardreader.ble.DeviceInfo.Serial
import com.squareup.cardreader.ble.R12Gatt.BondStatus.BONDED_TO_CONNECTED_PEER
import com.squareup.cardreader.ble.R12Gatt.BondStatus.BONDING_FAILED
import com.squareup.cardreader.ble.R12Gatt.ConnectionControlCommands.EXCHANGE_MTU
import com.squareup.cardreader.ble.R12Gatt.ConnectionControlCommands.RESET_TRANSPORT
import com.squareup.cardreader.ble.R12Gatt.ConnectionControlCommands.UPDATE_CONN_PARAMS
import com.squareup.cardreader.ble.R12Gatt.UUID_CHARACTERISTIC_COMMS_VERSION
import com.squareup.cardreader.ble.R12Gatt.UUID_CHARACTERISTIC_CONNECTION_CONTROL
import com.squareup.cardreader.ble.R12Gatt.UUID_CHARACTERISTIC_HARDWARE_REVISION_ID
import com.squareup.cardreader.ble.R12Gatt.UUID_CHARACTERISTIC_READ_DATA
import com.squareup.cardreader.ble.R12Gatt.UUID_CHARACTERISTIC_READ_MTU
import com.squareup.cardreader.ble.R12Gatt.UUID_CHARACTERISTIC_SERIAL_NUMBER
import com.squareup.cardreader.ble.R12Gatt.UUID_CHARACTERISTIC_SERVICE_VERSION
import com.squareup.cardreader.ble.R12Gatt.UUID_CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR
import com.squareup.cardreader.ble.R12Gatt.UUID_DEVICE_INFORMATION_SERVICE
import com.squareup.cardreader.ble.R12Gatt.UUID_LCR_SERVICE
import com.squareup.cardreader.ble.R12State.WAITING_FOR_BOND
import com.squareup.cardreader.ble.R12State.WAITING_FOR_BOND_STATUS_FROM_READER
import com.squareup.cardreader.ble.R12State.WAITING_FOR_COMMS_VERSION
import com.squareup.cardreader.ble.R12State.WAITING_FOR_CONNECTION_CONTROL
import com.squareup.cardreader.ble.R12State.WAITING_FOR_DATA_NOTIFICATIONS
import com.squareup.cardreader.ble.R12State.WAITING_FOR_HARDWARE_REVISION_IDENTIFIER
import com.squareup.cardreader.ble.R12State.WAITING_FOR_MTU_NOTIFICATIONS
import com.squareup.cardreader.ble.R12State.WAITING_FOR_MTU_REQUEST
import com.squareup.cardreader.ble.R12State.WAITING_FOR_REMOVE_BOND
import com.squareup.cardreader.ble.R12State.WAITING_FOR_SERIAL_NUMBER
import com.squareup.cardreader.ble.R12State.WAITING_FOR_SERVICE_CHARACTERISTIC_VERSION
import com.squareup.cardreader.ble.R12State.WAITING_FOR_SERVICE_DISCOVERY
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Holds no fields, so everything a negotiation needs arrives through the parameters of
 * negotiateConnection.
 */
class RealConnectionNegotiator : ConnectionNegotiator {
  override suspend fun negotiateConnection(
    events: RealConnectionEvents,
    connection: Connection,
    context: Context,
    timeouts: Timeouts,
  ): NegotiatedConnection {
    events.publishLoggingState(WAITING_FOR_MTU_REQUEST)
    withTimeout(timeouts.defaultTimeoutMs) {
      connection.requestMtu()
    }

    events.publishLoggingState(WAITING_FOR_SERVICE_DISCOVERY)
    withTimeout(timeouts.defaultTimeoutMs) {
      connection.discoverServices()
    }

    events.publishLoggingState(WAITING_FOR_SERVICE_CHARACTERISTIC_VERSION)

    // Read from the reader's own service, unlike the serial and revision reads below, which use
    // the device information service; a value such as 2 throws before any device info is
    // published.
    val serviceVersion = withTimeout(timeouts.defaultTimeoutMs) {
      readLcrCharacteristic(
        connection,
        UUID_CHARACTERISTIC_SERVICE_VERSION,
      ).asUint8()
    }

    // Only version 1 of the reader's GATT service is supported.
    if (serviceVersion != 1) {
      throw ConnectionError(Error.SERVICE_CHARACTERISTIC_VERSION)
    }

    events.publishLoggingState(WAITING_FOR_SERIAL_NUMBER)
    val serialNumber = withTimeout(timeouts.defaultTimeoutMs) {
      connection.readCharacteristic(
        UUID_DEVICE_INFORMATION_SERVICE,
        UUID_CHARACTERISTIC_SERIAL_NUMBER,
      ).getStringValue(0)
    }
    // The serial is published only when the read yields a string, whereas the hardware revision
    // below is published even when its read yields null.
    if (serialNumber != null) {
      events.publishDeviceInfo(Serial(serialNumber))
    }

    events.publishLoggingState(WAITING_FOR_HARDWARE_REVISION_IDENTIFIER)
    val hardwareRevisionId = withTimeout(timeouts.defaultTimeoutMs) {
      connection.readCharacteristic(
        UUID_DEVICE_INFORMATION_SERVICE,
        UUID_CHARACTERISTIC_HARDWARE_REVISION_ID,
      ).getStringValue(0)
    }
    events.publishDeviceInfo(HardwareRevisionId(hardwareRevisionId))

    events.publishLoggingState(WAITING_FOR_BOND_STATUS_FROM_READER)

    // Pauses for setupBondingDelayMs, outside any timeout wrapper, before the two bond views are
    // sampled.
    delay(timeouts.setupBondingDelayMs)

    // Android's view of the bond is taken without a timeout, while the reader's view is read from
    // the reader under the default timeout.
    val clientBondStatus = connection.getBondState()
    val readerBondStatus = withTimeout(timeouts.defaultTimeoutMs) {
      connection.readBondStatus()
    }
    // BONDING_FAILED from the reader aborts whatever Android reports.
    if (readerBondStatus == BONDING_FAILED) {
      throw ConnectionError(Error.BONDING_FAILED)
    }

    val androidThinksWeAreBonded = clientBondStatus == BOND_BONDED

    // Decision table: Android not bonded means bond now and continue, whatever the reader
    // reported; bonded on both sides as BONDED_TO_CONNECTED_PEER means continue; bonded on Android
    // but any other reader status means the bond is removed and this attempt ends.
    if (!androidThinksWeAreBonded) {
      events.publishLoggingState(WAITING_FOR_BOND)
      connection.createBond(timeouts.bondingTimeoutMs, context)
    } else if (readerBondStatus == BONDED_TO_CONNECTED_PEER) {
      // The state of our system matches what we expect.
    } else {
      // We have an old bond.  Remove.
      events.publishLoggingState(WAITING_FOR_REMOVE_BOND)
      connection.removeBond(timeouts.bondingTimeoutMs, context)
      // Thrown even after a successful removal, so negotiation never proceeds on a freshly removed
      // bond.
      throw ConnectionError(Error.REMOVED_BOND)
    }

    events.publishLoggingState(WAITING_FOR_CONNECTION_CONTROL)
    // Looked up once and reused for all three control writes, with no timeout around the lookup.
    val connectionControlCharacteristic =
      connection.findCharacteristic(UUID_LCR_SERVICE, UUID_CHARACTERISTIC_CONNECTION_CONTROL)

    // The three commands go out strictly in this order, EXCHANGE_MTU, then UPDATE_CONN_PARAMS,
    // then RESET_TRANSPORT, each under its own timeout, so this stage can take up to three times
    // defaultTimeoutMs.
    withTimeout(timeouts.defaultTimeoutMs) {
      connection.writeCharacteristic(
        connectionControlCharacteristic.withValue(
          EXCHANGE_MTU.value(),
        ),
      )
    }
    withTimeout(timeouts.defaultTimeoutMs) {
      connection.writeCharacteristic(
        connectionControlCharacteristic.withValue(
          UPDATE_CONN_PARAMS.value(),
        ),
      )
    }
    withTimeout(timeouts.defaultTimeoutMs) {
      connection.writeCharacteristic(
        connectionControlCharacteristic.withValue(
          RESET_TRANSPORT.value(),
        ),
      )
    }

    events.publishLoggingState(WAITING_FOR_COMMS_VERSION)
    val commsVersion = withTimeout(timeouts.defaultTimeoutMs) {
      // Kept as raw bytes rather than parsed; a null value here only fails later, at the non-null
      // assertion when the result is built.
      readLcrCharacteristic(connection, UUID_CHARACTERISTIC_COMMS_VERSION).value
    }

    events.publishLoggingState(WAITING_FOR_MTU_NOTIFICATIONS)
    // The MTU subscription is set up before the data subscription, and both channels are handed
    // back to the caller.
    val mtuNotificationsChannel = withTimeout(timeouts.defaultTimeoutMs) {
      connection.subscribeToCharacteristic(
        UUID_LCR_SERVICE,
        UUID_CHARACTERISTIC_READ_MTU,
        UUID_CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR,
      )
    }

    events.publishLoggingState(WAITING_FOR_DATA_NOTIFICATIONS)
    val dataNotificationsChannel = withTimeout(timeouts.defaultTimeoutMs) {
      connection.subscribeToCharacteristic(
        UUID_LCR_SERVICE,
        UUID_CHARACTERISTIC_READ_DATA,
        UUID_CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR,
      )
    }

    // commsVersion!! throws a NullPointerException if the comms version read produced no value.
    val connectionDetails = NegotiatedConnection(
      commsVersion!!,
      mtuNotificationsChannel,
      dataNotificationsChannel,
    )

    return connectionDetails
  }
}
