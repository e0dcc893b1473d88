package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.blecoroutines.BleError
import com.squareup.blecoroutines.Connectable
import com.squareup.blecoroutines.Connection
import com.squareup.blecoroutines.asUint8
import io.reactivex.Observable
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

/** The GATT profile of a Square reader: its services, characteristics and control commands. */
object R12Gatt {
  // The reader's own LCR service and characteristics: name-based ids that the app and the reader
  // stand-in share.
  private fun lcrUuid(name: String): UUID = UUID.nameUUIDFromBytes("r12 gatt $name".toByteArray())

  val UUID_LCR_SERVICE: UUID = lcrUuid("lcr service")
  val UUID_CHARACTERISTIC_SERVICE_VERSION: UUID = lcrUuid("lcr service version")
  val UUID_CHARACTERISTIC_WRITE_DATA: UUID = lcrUuid("lcr write data")
  val UUID_CHARACTERISTIC_READ_DATA: UUID = lcrUuid("lcr read data")
  val UUID_CHARACTERISTIC_READ_MTU: UUID = lcrUuid("lcr read mtu")
  val UUID_CHARACTERISTIC_READ_ACK_VECTOR: UUID = lcrUuid("lcr read ack vector")
  val UUID_CHARACTERISTIC_READ_CONN_INTERVAL: UUID = lcrUuid("lcr read connection interval")
  val UUID_CHARACTERISTIC_CONNECTION_CONTROL: UUID = lcrUuid("lcr connection control")
  val UUID_CHARACTERISTIC_COMMS_VERSION: UUID = lcrUuid("lcr comms version")
  val UUID_CHARACTERISTIC_BOND_STATUS: UUID = lcrUuid("lcr bond status")

  // The Bluetooth SIG's Device Information service and its characteristics.
  val UUID_DEVICE_INFORMATION_SERVICE: UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb")
  val UUID_CHARACTERISTIC_SERIAL_NUMBER: UUID = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb")
  val UUID_CHARACTERISTIC_HARDWARE_REVISION_ID: UUID = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb")

  /** The Bluetooth SIG's Client Characteristic Configuration descriptor. */
  val UUID_CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR: UUID =
    UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

  /** What the reader says about its bond with this device. */
  enum class BondStatus {
    NOT_BONDED,
    BONDED_TO_CONNECTED_PEER,
    BONDED_TO_OTHER_PEER,
    BONDING_FAILED;

    companion object {
      fun fromValue(value: Int): BondStatus = entries.getOrElse(value) { NOT_BONDED }
    }
  }

  /** Commands written to the connection control characteristic. */
  enum class ConnectionControlCommands {
    EXCHANGE_MTU,
    UPDATE_CONN_PARAMS,
    RESET_TRANSPORT,
    FORGET_BOND;

    fun value(): ByteArray = byteArrayOf(ordinal.toByte())
  }
}

/** Reads a characteristic of the reader's LCR service. */
suspend fun Connection.readLcrCharacteristic(uuid: UUID): BluetoothGattCharacteristic =
  readCharacteristic(R12Gatt.UUID_LCR_SERVICE, uuid)

/** Reads the characteristic [uuid] of the LCR service of [connection]. */
@JvmName("readLcrCharacteristicOf")
suspend fun readLcrCharacteristic(connection: Connection, uuid: UUID): BluetoothGattCharacteristic =
  connection.readLcrCharacteristic(uuid)

/** Reads what the reader says about its bond with this device. */
suspend fun Connection.readBondStatus(): R12Gatt.BondStatus =
  R12Gatt.BondStatus.fromValue(readLcrCharacteristic(R12Gatt.UUID_CHARACTERISTIC_BOND_STATUS).asUint8())

/** The steps of connecting to a reader, as they are logged. */
enum class R12State {
  CREATED,
  WAITING_FOR_APP_FOREGROUNDED,
  WAITING_FOR_ANOTHER_PROCESS_TO_DISCONNECT,
  BLE_LOCK_BROADCAST_TIMED_OUT,
  WAITING_FOR_CONNECTION_TO_READER,
  WAITING_FOR_MTU_REQUEST,
  WAITING_FOR_SERVICE_DISCOVERY,
  WAITING_FOR_SERVICE_CHARACTERISTIC_VERSION,
  WAITING_FOR_SERIAL_NUMBER,
  WAITING_FOR_HARDWARE_REVISION_IDENTIFIER,
  WAITING_FOR_BOND_STATUS_FROM_READER,
  WAITING_FOR_BOND,
  WAITING_FOR_REMOVE_BOND,
  WAITING_FOR_CONNECTION_CONTROL,
  WAITING_FOR_COMMS_VERSION,
  WAITING_FOR_MTU_NOTIFICATIONS,
  WAITING_FOR_DATA_NOTIFICATIONS,
  READY,
  WAITING_FOR_DISCONNECTION,
  DISCONNECTED,
}

/** How long the connection steps may take. */
data class Timeouts(
  val defaultTimeoutMs: Long = 5_000,
  val connectionTimeoutMs: Long = 15_000,
  val disconnectionTimeoutMs: Long = 5_000,
  val bondingTimeoutMs: Long = 30_000,
  val setupBondingDelayMs: Long = 500,
  val rssiPeriodMs: Long = 10_000,
)

/** Requests to the connection manager of a connected reader. */
sealed class SendMessage {
  class WriteData(val data: ByteArray) : SendMessage()
  class ReadAckVector(val result: CompletableDeferred<Int>) : SendMessage()
  class ReadMtu(val result: CompletableDeferred<Int>) : SendMessage()
  object ForgetBond : SendMessage()
  object ReadConnInterval : SendMessage()
}

/** A negotiated connection: the reader's comms version and its notification channels. */
class NegotiatedConnection(
  val commsVersion: ByteArray,
  val mtuChannel: ReceiveChannel<BluetoothGattCharacteristic>,
  val dataChannel: ReceiveChannel<BluetoothGattCharacteristic>,
)

/** What the reader tells about itself while connecting. */
sealed class DeviceInfo {
  data class Serial(val serial: String) : DeviceInfo()
  data class HardwareRevisionId(val hardwareId: String?) : DeviceInfo()
}

/** Why connecting to a reader stopped, when it was not a Bluetooth error. */
enum class Error {
  CANCELLED_WAITING_FOR_LOCK,
  SERVICE_CHARACTERISTIC_VERSION,
  BONDING_FAILED,
  REMOVED_BOND,
}

class ConnectionError(val error: Error) : Exception(error.name)

/** The connection to a reader as its owner sees it. */
sealed class ConnectionState {
  data class Connecting(val autoConnect: Boolean) : ConnectionState()

  class Connected(val commsVersion: ByteArray) : ConnectionState()

  data class Disconnected(
    val failedToConnect: Boolean,
    val autoConnect: Boolean,
    val bleError: BleError?,
    val connectionError: ConnectionError?,
    val statusCode: Int?,
    val lastLoggingState: R12State?,
  ) : ConnectionState()
}

/** The streams of one reader connection: state, steps, data, MTU, RSSI, device info. */
interface ConnectionEvents {
  val state: Observable<ConnectionState>
  val loggingState: Observable<R12State>
  val data: Observable<ByteArray>
  val mtu: Observable<Int>
  val rssi: Observable<Int>
  val deviceInfo: Observable<DeviceInfo>
  val connectionInterval: Observable<Int>
}

class RealConnectionEvents : ConnectionEvents {
  private val stateRelay = BehaviorRelay.create<ConnectionState>()
  private val loggingStateRelay = BehaviorRelay.create<R12State>()
  private val dataRelay = PublishRelay.create<ByteArray>()
  private val mtuRelay = PublishRelay.create<Int>()
  private val rssiRelay = BehaviorRelay.create<Int>()
  private val deviceInfoRelay = PublishRelay.create<DeviceInfo>()
  private val connectionIntervalRelay = PublishRelay.create<Int>()

  override val state: Observable<ConnectionState> = stateRelay.hide()
  override val loggingState: Observable<R12State> = loggingStateRelay.hide()
  override val data: Observable<ByteArray> = dataRelay.hide()
  override val mtu: Observable<Int> = mtuRelay.hide()
  override val rssi: Observable<Int> = rssiRelay.hide()
  override val deviceInfo: Observable<DeviceInfo> = deviceInfoRelay.hide()
  override val connectionInterval: Observable<Int> = connectionIntervalRelay.hide()

  /** The last step published, or null before the first. */
  val lastLoggingState: R12State? get() = loggingStateRelay.value

  fun publishState(state: ConnectionState) = stateRelay.accept(state)
  fun publishLoggingState(state: R12State) = loggingStateRelay.accept(state)
  fun publishData(data: ByteArray) = dataRelay.accept(data)
  fun publishMtu(mtu: Int) = mtuRelay.accept(mtu)
  fun publishRssi(rssi: Int) = rssiRelay.accept(rssi)
  fun publishDeviceInfo(info: DeviceInfo) = deviceInfoRelay.accept(info)
  fun publishConnectionInterval(interval: Int) = connectionIntervalRelay.accept(interval)
}

/** How long a disconnection waits for the reader to confirm it, unless the caller is in a hurry. */
internal val DISCONNECTION_TIMEOUT: Duration = 5.seconds

/** The wait of a disconnection that must not hold up what comes next (e.g. a connector that stops). */
val SHORT_DISCONNECTION_TIMEOUT: Duration = 500.milliseconds

/** Connects to one reader over Bluetooth LE and carries its data. */
interface BleConnectionStateMachine {
  val events: ConnectionEvents

  fun connect()
  /** Disconnects, waiting at most [timeout] for the reader to confirm. */
  fun disconnect(timeout: Duration = DISCONNECTION_TIMEOUT)
  fun writeData(data: ByteArray)
  suspend fun readAckVector(): Int
  suspend fun readMtu(): Int
  fun forgetBond()
}

/** Runs the GATT steps that set up a reader connection. */
interface ConnectionNegotiator {
  suspend fun negotiateConnection(
    events: RealConnectionEvents,
    connection: Connection,
    context: Context,
    timeouts: Timeouts,
  ): NegotiatedConnection
}

/** Carries data over a negotiated connection until it ends. */
interface ConnectionManager {
  suspend fun manageConnection(
    connection: Connection,
    negotiatedConnection: NegotiatedConnection,
    events: RealConnectionEvents,
    sendMessageChannel: Channel<SendMessage>,
    executionEnv: Timeouts
  )
}
