package com.squareup.blecoroutines

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.squareup.cardreader.WirelessConnection
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.ReceiveChannel

/** What went wrong in a Bluetooth LE operation. */
enum class Event {
  TIMEOUT,
  DISCONNECTED,
  DISCONNECTED_DURING_OPERATION,
  ALREADY_DISCONNECTED,
  ALREADY_SUBSCRIBED,
  BLE_BUSY,
  INTERNAL_BLE_ERROR,
  SERVICE_DISCOVERY_FAILED,
  SERVICE_MISSING,
  CHARACTERISTIC_MISSING,
  CHARACTERISTIC_READ_FAILED,
  CHARACTERISTIC_WRITE_FAILED,
  CHARACTERISTIC_SUBSCRIBE_FAILED,
  DESCRIPTOR_MISSING,
  DESCRIPTOR_WRITE_FAILED,
  MTU_EXCHANGE_FAILED,
  CREATE_BOND_FAILED,
  REMOVE_BOND_FAILED,
}

/** The outcome of a bonding change: the bond states before and after, and Android's reason. */
data class BondResult(val prevState: Int, val newState: Int, val reason: Int)

/** A failed Bluetooth LE operation: what failed, on which service / characteristic / descriptor. */
class BleError(
  val event: Event,
  val serviceId: UUID? = null,
  val characteristicId: UUID? = null,
  val descriptorId: UUID? = null,
  val status: Int? = null,
  val detail: String? = null,
  val bondResult: BondResult? = null,
) : Exception(
  listOfNotNull(
    event.name,
    serviceId?.let { "service=$it" },
    characteristicId?.let { "characteristic=$it" },
    descriptorId?.let { "descriptor=$it" },
    status?.let { "status=$it" },
    detail,
    bondResult?.toString(),
  ).joinToString(" ")
)

/** A GATT connection to one device, each request suspending until the device answers. */
interface Connection {
  /** Completes with the GATT status when the device disconnects. */
  val onDisconnection: Deferred<Int>

  suspend fun discoverServices()
  suspend fun requestMtu()
  suspend fun readCharacteristic(serviceUuid: UUID, uuid: UUID): BluetoothGattCharacteristic
  suspend fun writeCharacteristic(characteristic: BluetoothGattCharacteristic)
  suspend fun subscribeToCharacteristic(
    serviceUuid: UUID,
    uuid: UUID,
    descriptorUuid: UUID
  ): ReceiveChannel<BluetoothGattCharacteristic>
  fun findCharacteristic(service: UUID, characteristic: UUID): BluetoothGattCharacteristic
  suspend fun createBond(timeoutMs: Long, context: Context)
  suspend fun removeBond(timeoutMs: Long, context: Context)
  fun getBondState(): Int
}

/** A device that a GATT [Connection] can be opened to. */
interface Connectable {
  /** Connects, suspending until the device is connected. */
  suspend fun connectGatt(context: Context, autoConnect: Boolean): Connection

  /** Disconnects, waiting at most [timeoutMs]; the GATT status, or null if none came. */
  suspend fun disconnectWithTimeout(timeoutMs: Long): Int?

  /** Completes with the GATT status when the device disconnects. */
  val onDisconnection: Deferred<Int>

  /** The current signal strength, or null when it can't be read. */
  suspend fun readRssi(): Int?
}

/** Creates and removes the Bluetooth bond with a device. */
interface Bonding {
  suspend fun createBond(wirelessConnection: WirelessConnection, timeoutMs: Long, context: Context)
  suspend fun removeBond(wirelessConnection: WirelessConnection, timeoutMs: Long, context: Context)
}

/** Turns the GATT callbacks of one connection into [CallbackData] for [delegate]. */
class DelegatingGattCallback(
  private val delegate: (CallbackData) -> Unit
) : BluetoothGattCallback() {

  /** One GATT callback and what it carried. */
  sealed class CallbackData {
    abstract val gatt: BluetoothGatt

    data class OnConnectionStateChanged(
      override val gatt: BluetoothGatt,
      val status: Int,
      val connected: Boolean
    ) : CallbackData()

    data class OnServicesDiscovered(override val gatt: BluetoothGatt, val status: Int) : CallbackData()

    data class OnCharacteristicRead(
      override val gatt: BluetoothGatt,
      val characteristic: BluetoothGattCharacteristic,
      val status: Int
    ) : CallbackData()

    data class OnCharacteristicWrite(
      override val gatt: BluetoothGatt,
      val characteristic: BluetoothGattCharacteristic,
      val status: Int
    ) : CallbackData()

    data class OnCharacteristicChanged(
      override val gatt: BluetoothGatt,
      val characteristic: BluetoothGattCharacteristic
    ) : CallbackData()

    data class OnDescriptorWrite(
      override val gatt: BluetoothGatt,
      val descriptor: BluetoothGattDescriptor,
      val status: Int
    ) : CallbackData()

    data class OnMtuChanged(override val gatt: BluetoothGatt, val mtu: Int, val status: Int) : CallbackData()

    data class OnReadRemoteRssi(override val gatt: BluetoothGatt, val rssi: Int, val status: Int) :
      CallbackData()
  }

  override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
    delegate(CallbackData.OnConnectionStateChanged(gatt, status, newState == BluetoothProfile.STATE_CONNECTED))

  override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) =
    delegate(CallbackData.OnServicesDiscovered(gatt, status))

  @Deprecated("Deprecated in Android")
  override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
    delegate(CallbackData.OnCharacteristicRead(gatt, characteristic, status))

  override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
    delegate(CallbackData.OnCharacteristicWrite(gatt, characteristic, status))

  @Deprecated("Deprecated in Android")
  override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) =
    delegate(CallbackData.OnCharacteristicChanged(gatt, characteristic))

  override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
    delegate(CallbackData.OnDescriptorWrite(gatt, descriptor, status))

  override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) =
    delegate(CallbackData.OnMtuChanged(gatt, mtu, status))

  override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) =
    delegate(CallbackData.OnReadRemoteRssi(gatt, rssi, status))
}

/** The value as an unsigned 8-bit number. */
fun BluetoothGattCharacteristic.asUint8(): Int =
  getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0)

/** The value as an unsigned 16-bit number. */
fun BluetoothGattCharacteristic.asUint16(): Int =
  getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, 0)

/** This characteristic, its value set to [value] for the next write. */
fun BluetoothGattCharacteristic.withValue(value: ByteArray): BluetoothGattCharacteristic =
  apply { setValue(value) }

/** The descriptor value that turns on indications of a characteristic. */
val ENABLE_INDICATION_VALUE: ByteArray = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
