package com.squareup.btscan

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import dev.zacsweers.metro.Inject

/** Turns the device's Bluetooth adapter on. */
@Inject
class BluetoothEnabler {
  /** True when the adapter started turning on. */
  @SuppressLint("MissingPermission")
  @Suppress("DEPRECATION")
  fun enable(adapter: BluetoothAdapter): Boolean = adapter.enable()
}
