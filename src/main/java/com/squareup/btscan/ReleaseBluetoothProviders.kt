/*
 * Tells the Metro dependency graph, at app scope, which concrete class to supply for each
 * Bluetooth scanning interface, so that code asking for one of these interfaces gets the bound
 * implementation without building it.
 */
package com.squareup.btscan

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.Binds
import dev.zacsweers.metro.ContributesTo

@BindingContainer
@ContributesTo(AppScope::class)
public interface ReleaseBluetoothProviders {
  /**
   * Requests for the status stream get the receiver class itself.
   */
  @Binds public fun provideBluetoothStatusStream(bluetoothStatusStream: BluetoothStatusReceiver): BluetoothStatusStream

  @Binds public fun provideBluetoothEventsStream(realBluetoothEventsStream: RealBluetoothEventsStream): BluetoothEventsStream

  @Binds public fun bindBtClassicScanner(btClassicScanner: RealBtClassicScanner): BtClassicScanner

  @Binds public fun bindBleManufacturingDataMapper(bleManufacturingDataMapper: RealBleManufacturingDataMapper): BleManufacturingDataMapper

  @Binds public fun bindBleScanner(bleScanner: RealBleCardreaderScanner): BleCardreaderScanner
}
