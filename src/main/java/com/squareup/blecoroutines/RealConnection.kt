/*
 * Turns callback-based BluetoothGatt operations into suspending calls. Each GATT request is issued
 * inside GattCallbackBroker.runAndWaitForCallback, which suspends until the matching callback type
 * arrives. A request that the platform rejects at once throws a BleError from inside that block. A
 * callback whose status is not GATT_SUCCESS is then checked separately, and MTU failures are only
 * logged. Service discovery must finish before lookups of services, characteristics or descriptors
 * can succeed. A subscription enables notification locally, writes the descriptor, and only then
 * hands a channel to the broker.
 */
package com.squareup.blecoroutines

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import com.squareup.blecoroutines.DelegatingGattCallback.CallbackData
import com.squareup.cardreader.WirelessConnection
import com.squareup.tmn.TmnTimings
import com.squareup.tmn.What
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import logcat.LogPriority
import logcat.logcat

internal class RealConnection(
  private val bluetoothGatt: BluetoothGatt,
  private val gattCallbackBroker: GattCallbackBroker,
  private val tmnTimings: TmnTimings,
  private val wirelessConnection: WirelessConnection
) : Connection {

  /**
   * Delegates to the broker, which receives the GATT callbacks, so this class holds no
   * disconnection state of its own.
   */
  override val onDisconnection: Deferred<Int>
    get() = gattCallbackBroker.onDisconnection

  /**
   * Fails in two places: when the platform refuses to queue the write, and when the callback
   * reports a bad status. Only the second error carries that status.
   */
  override suspend fun writeCharacteristic(characteristic: BluetoothGattCharacteristic) {
    val result =
      gattCallbackBroker.runAndWaitForCallback(CallbackData.OnCharacteristicWrite::class) {
        // Recorded before the write is issued, so the event is logged even when the write is
        // refused.
        tmnTimings.event(What.GATT_WRITE_CHARACTERISTIC)
        val success = bluetoothGatt.writeCharacteristic(characteristic)
        if (!success) {
          throw BleError(
            Event.CHARACTERISTIC_WRITE_FAILED,
            characteristic.service.uuid,
            characteristic.uuid
          )
        }
      }
    if (result.status != BluetoothGatt.GATT_SUCCESS) {
      throw BleError(
        Event.CHARACTERISTIC_WRITE_FAILED,
        characteristic.service.uuid,
        characteristic.uuid,
        status = result.status
      )
    }
  }

  override suspend fun discoverServices() {
    val result = gattCallbackBroker.runAndWaitForCallback(CallbackData.OnServicesDiscovered::class) {
      if (!bluetoothGatt.discoverServices()) {
        throw BleError(Event.SERVICE_DISCOVERY_FAILED)
      }
    }
    if (result.status != BluetoothGatt.GATT_SUCCESS) {
      // Unlike the read and write paths, the callback status is not attached to this error.
      throw BleError(Event.SERVICE_DISCOVERY_FAILED)
    }
  }

  override suspend fun readCharacteristic(
    serviceUuid: UUID,
    uuid: UUID
  ): BluetoothGattCharacteristic {
    // The lookup runs before the broker wait starts, so a missing service or characteristic throws
    // before any request is sent.
    val characteristic = findCharacteristic(serviceUuid, uuid)

    val result =
      gattCallbackBroker.runAndWaitForCallback(CallbackData.OnCharacteristicRead::class) {
        tmnTimings.event(What.GATT_READ_CHARACTERISTIC)
        if (!bluetoothGatt.readCharacteristic(characteristic)) {
          throw BleError(Event.CHARACTERISTIC_READ_FAILED, serviceUuid, uuid)
        }
      }
    if (result.status != BluetoothGatt.GATT_SUCCESS) {
      throw BleError(
        Event.CHARACTERISTIC_READ_FAILED,
        serviceUuid,
        uuid,
        status = result.status
      )
    }
    // Returns the characteristic delivered with the callback rather than the one found locally.
    return result.characteristic
  }

  override suspend fun subscribeToCharacteristic(
    serviceUuid: UUID,
    uuid: UUID,
    descriptorUuid: UUID
  ): ReceiveChannel<BluetoothGattCharacteristic> {
    val characteristic = findCharacteristic(serviceUuid, uuid)

    // This only enables notification on the local side. The remote device still needs the
    // descriptor write below before it starts sending.
    if (!bluetoothGatt.setCharacteristicNotification(
        characteristic,
        /* enable = */ true
      )
    ) {
      throw BleError(Event.CHARACTERISTIC_SUBSCRIBE_FAILED)
    }

    writeDescriptor(
      serviceUuid,
      uuid,
      descriptorUuid,
      ENABLE_INDICATION_VALUE
    )

    // Unlimited capacity so no notification is dropped; the buffer is held until the channel
    // is consumed and closed.
    val channel = Channel<BluetoothGattCharacteristic>(Channel.UNLIMITED)
    // The channel is registered under the characteristic UUID alone, and only after the descriptor
    // write succeeded.
    gattCallbackBroker.addSubscription(uuid, channel)
    return channel
  }

  private suspend fun writeDescriptor(
    serviceUuid: UUID,
    characteristicUuid: UUID,
    descriptorUuid: UUID,
    value: ByteArray
  ) {
    val descriptor = findDescriptor(serviceUuid, characteristicUuid, descriptorUuid)
    // The value is stored on the descriptor object first, because this writeDescriptor overload
    // sends the descriptor's stored value.
    descriptor.value = value

    val result =
      gattCallbackBroker.runAndWaitForCallback(CallbackData.OnDescriptorWrite::class) {
        if (!bluetoothGatt.writeDescriptor(descriptor)) {
          throw BleError(
            Event.DESCRIPTOR_WRITE_FAILED,
            serviceUuid,
            characteristicUuid,
            descriptorUuid
          )
        }
      }
    if (result.status != BluetoothGatt.GATT_SUCCESS) {
      throw BleError(
        Event.DESCRIPTOR_WRITE_FAILED,
        serviceUuid,
        characteristicUuid,
        descriptorUuid,
        status = result.status
      )
    }
  }

  @Suppress("SameParameterValue")
  private fun findDescriptor(
    serviceUuid: UUID,
    characteristicUuid: UUID,
    descriptorUuid: UUID
  ): BluetoothGattDescriptor {
    val characteristic = findCharacteristic(serviceUuid, characteristicUuid)

    // getDescriptor returns null when the characteristic has no such descriptor, which is turned
    // into DESCRIPTOR_MISSING.
    return characteristic.getDescriptor(descriptorUuid)
      ?: throw BleError(Event.DESCRIPTOR_MISSING, serviceUuid, characteristicUuid, descriptorUuid)
  }

  override fun findCharacteristic(
    service: UUID,
    characteristic: UUID
  ): BluetoothGattCharacteristic {
    // getService returns null both for an unknown UUID and before discovery has completed, so
    // discoverServices must be called first.
    val gattService = bluetoothGatt.getService(service)
      ?: throw BleError(Event.SERVICE_MISSING, service)
    return gattService.getCharacteristic(characteristic)
      ?: throw BleError(Event.CHARACTERISTIC_MISSING, service, characteristic)
  }

  override suspend fun createBond(
    timeoutMs: Long,
    context: Context
  ) {
    // Bonding goes through the WirelessConnection rather than the GATT handle.
    RealBonding.createBond(wirelessConnection, timeoutMs, context)
  }

  override suspend fun removeBond(
    timeoutMs: Long,
    context: Context
  ) {
    RealBonding.removeBond(wirelessConnection, timeoutMs, context)
  }

  /**
   * Read straight from the device, with no callback wait.
   */
  override fun getBondState(): Int = bluetoothGatt.device.bondState

  override suspend fun requestMtu() {
    val result = gattCallbackBroker.runAndWaitForCallback(CallbackData.OnMtuChanged::class) {
      // Asks for the largest MTU. The peer may negotiate a smaller one, and the negotiated size
      // from the callback is not kept here.
      if (!bluetoothGatt.requestMtu(GATT_MAX_MTU_SIZE)) {
        throw BleError(Event.MTU_EXCHANGE_FAILED)
      }
    }

    // A failed exchange is only logged, so the connection continues with whatever MTU is in
    // effect.
    if (result.status != BluetoothGatt.GATT_SUCCESS) {
      logcat("RealConnection", LogPriority.ERROR) {
        BleError(Event.MTU_EXCHANGE_FAILED, status = result.status).stackTraceToString()
      }
    }
  }

  companion object {
    /**
     * The value we want the MTU to be negotiated as. GATT spec says max is 517.
     */
    const val GATT_MAX_MTU_SIZE = 517
  }
}
