package com.squareup.btscan

import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

/** This device's BLE scanner, for the reader scanners. */
@BindingContainer
@ContributesTo(AppScope::class)
object BluetoothLeScannerProviders {
  /** Null without Bluetooth, and while it is off (Android gives no scanner then). */
  @Provides
  fun provideBluetoothLeScanner(application: Application): BluetoothLeScanner? =
    application.getSystemService(BluetoothManager::class.java)?.adapter?.bluetoothLeScanner
}
