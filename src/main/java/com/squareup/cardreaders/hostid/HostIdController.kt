package com.squareup.cardreaders.hostid

import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import kotlinx.coroutines.flow.Flow

/** Decides from the host ids that BLE readers advertise whether the app may connect to them. */
interface HostIdController {
  /** Lets [reader] reconnect while it is in pairing mode, as long as the app pairs it. */
  fun enableConnectPairedReaderInPairingMode(reader: BleCardreaderIdentifier)

  fun disableConnectPairedReaderInPairingMode(reader: BleCardreaderIdentifier)

  fun shouldConnect(identifier: BleCardreaderIdentifier): Flow<HostIdArbitration>
}
