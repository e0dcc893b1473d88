package com.squareup.btscan

import kotlinx.coroutines.flow.StateFlow

/** Whether the device's Bluetooth is on, now and as it changes. */
interface BluetoothStatusStream {
  fun latest(): StateFlow<Boolean>
}
