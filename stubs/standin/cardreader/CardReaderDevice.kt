// Stand-in for the card reader device as the app's graph meets it: one reader library
// (CardReaderLibrary) for the whole app, whose entry points the reader features call. No reader is
// there until a test's own call attaches one to `CardReaderDevice.library`, and its payments are
// approved only as Square's servers answer. A test brings a Bluetooth reader in range
// (bringReaderInRange): the reader is attached, and what it advertises and the GATT profile that
// a client reads from it (BleReaderInRange) are handed to the test's Bluetooth.
package standin.cardreader

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_INDICATE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import com.squareup.cardreader.ble.R12Gatt
import com.squareup.cardreader.lcr.CardreaderNativeConstants
import com.squareup.cardreader.LcrNatives
import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

@ContributesTo(AppScope::class)
@BindingContainer
object CardReaderDevice {
  /** The device's reader library; tests attach readers and present cards on it. */
  val library = CardReaderLibrary()

  /** Attaches [reader] as a Bluetooth reader at [address], in range and looking to pair. */
  fun bringReaderInRange(reader: StandInReader = StandInReader(), address: String = "5C:F8:21:00:00:01"): BleReaderInRange {
    library.attachReader(reader)
    return BleReaderInRange(reader, address)
  }

  @Provides
  fun provideLcrNatives(): LcrNatives = library.natives()

  /** The device's embedded-reader (ECR) feature: this host has no embedded reader (see NoEmbeddedReader). */
  @Provides
  fun provideEcrFeatureNativeInterface(): EcrFeatureNativeInterface = library
}

/**
 * A Square reader in Bluetooth range: its name, its advertisement (the LCR service, and the
 * manufacturer data whose first byte says it is looking to pair) and its GATT profile as a client
 * reads it: the LCR service (version 1, bonded to the host that connects, the library's comms
 * versions) and the device information (serial number, hardware revision). What the client writes
 * is taken; the reader's LCR comms are the library's.
 */
class BleReaderInRange(val reader: StandInReader, val address: String) {
  val name: String = "Square Reader ${reader.serialNumber.takeLast(4)}"

  /** The advertising data: flags, complete local name, the LCR service, manufacturer data. */
  fun advertisement(): ByteArray {
    fun ad(type: Int, data: ByteArray) = byteArrayOf((data.size + 1).toByte(), type.toByte()) + data
    val uuid = java.nio.ByteBuffer.allocate(16).order(java.nio.ByteOrder.LITTLE_ENDIAN)
      .putLong(R12Gatt.UUID_LCR_SERVICE.leastSignificantBits).putLong(R12Gatt.UUID_LCR_SERVICE.mostSignificantBits).array()
    return ad(0x01, byteArrayOf(0x06)) + ad(0x09, name.toByteArray()) + ad(0x07, uuid) +
      ad(0xFF, byteArrayOf((SQUARE_COMPANY_ID and 0xFF).toByte(), (SQUARE_COMPANY_ID shr 8).toByte(), 1))
  }

  /** The reader's GATT services, for a client's service discovery. */
  fun gattServices(): List<BluetoothGattService> {
    val lcr = BluetoothGattService(R12Gatt.UUID_LCR_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    fun BluetoothGattService.add(uuid: java.util.UUID, properties: Int, value: ByteArray? = null) =
      BluetoothGattCharacteristic(uuid, properties, 0).also { characteristic ->
        value?.let { characteristic.value = it }
        if (properties and PROPERTY_NOTIFY != 0) {
          characteristic.addDescriptor(BluetoothGattDescriptor(R12Gatt.UUID_CLIENT_CHARACTERISTIC_CONFIG_DESCRIPTOR,
            BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        }
        addCharacteristic(characteristic)
      }
    lcr.add(R12Gatt.UUID_CHARACTERISTIC_SERVICE_VERSION, PROPERTY_READ, byteArrayOf(1))
    lcr.add(R12Gatt.UUID_CHARACTERISTIC_WRITE_DATA, PROPERTY_WRITE or PROPERTY_WRITE_NO_RESPONSE)
    lcr.add(R12Gatt.UUID_CHARACTERISTIC_READ_DATA, PROPERTY_READ or PROPERTY_NOTIFY or PROPERTY_INDICATE)
    lcr.add(R12Gatt.UUID_CHARACTERISTIC_READ_MTU, PROPERTY_READ or PROPERTY_NOTIFY or PROPERTY_INDICATE, byteArrayOf(MTU.toByte()))
    lcr.add(R12Gatt.UUID_CHARACTERISTIC_READ_ACK_VECTOR, PROPERTY_READ, byteArrayOf(0, 0))
    lcr.add(R12Gatt.UUID_CHARACTERISTIC_READ_CONN_INTERVAL, PROPERTY_READ, byteArrayOf(24, 0))
    lcr.add(R12Gatt.UUID_CHARACTERISTIC_CONNECTION_CONTROL, PROPERTY_WRITE)
    lcr.add(R12Gatt.UUID_CHARACTERISTIC_COMMS_VERSION, PROPERTY_READ, byteArrayOf(
      CardreaderNativeConstants.CRS_TRANSPORT_PROTOCOL_VERSION.toByte(),
      CardreaderNativeConstants.CRS_APP_PROTOCOL_VERSION.toByte(),
      CardreaderNativeConstants.CRS_EP_PROTOCOL_VERSION.toByte(),
    ))
    lcr.add(R12Gatt.UUID_CHARACTERISTIC_BOND_STATUS, PROPERTY_READ,
      byteArrayOf(R12Gatt.BondStatus.BONDED_TO_CONNECTED_PEER.ordinal.toByte()))
    val deviceInformation = BluetoothGattService(R12Gatt.UUID_DEVICE_INFORMATION_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    deviceInformation.add(R12Gatt.UUID_CHARACTERISTIC_SERIAL_NUMBER, PROPERTY_READ, reader.serialNumber.toByteArray())
    deviceInformation.add(R12Gatt.UUID_CHARACTERISTIC_HARDWARE_REVISION_ID, PROPERTY_READ, reader.type.name.toByteArray())
    return listOf(lcr, deviceInformation)
  }

  private companion object {
    const val SQUARE_COMPANY_ID = 33406
    const val MTU = 185
  }
}
