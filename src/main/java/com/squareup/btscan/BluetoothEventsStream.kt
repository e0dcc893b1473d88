package com.squareup.btscan

import com.squareup.cardreader.WirelessConnection
import io.reactivex.Observable

/** The system's Bluetooth broadcasts about devices: found in a discovery, bonded, unbonded. */
interface BluetoothEventsStream {
  fun events(): Observable<BluetoothEvent>

  /** [event] happened to the device [wirelessConnection]. */
  data class BluetoothEvent(
    val wirelessConnection: WirelessConnection,
    val event: Event
  )

  sealed class Event {
    /** A classic discovery found the device. */
    data object DiscoveredEvent : Event()

    sealed class BondEvent : Event() {
      data object Bonded : BondEvent()

      data object Unbonded : BondEvent()
    }
  }
}
