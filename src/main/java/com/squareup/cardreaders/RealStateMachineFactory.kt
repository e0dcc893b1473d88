/*
 * Builds a BLE connection state machine for each reader, pointing both the machine and its
 * connectable at the reader's address.
 */
package com.squareup.cardreaders

import android.app.Application
import com.squareup.blecoroutines.RealConnectable
import com.squareup.cardreader.BluetoothUtils
import com.squareup.cardreader.ble.BleConnectionStateMachine
import com.squareup.cardreader.ble.RealBleConnectionStateMachine
import com.squareup.cardreader.ble.RealConnectionEvents
import com.squareup.cardreader.ble.lock.RealBleLock
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.thread.IO
import com.squareup.tmn.TmnTimings
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlin.coroutines.CoroutineContext

/** Makes the state machine that connects to a BLE reader over this device's Bluetooth. */
@ContributesBinding(AppScope::class)
@Inject
internal class RealStateMachineFactory(
  private val application: Application,
  private val bluetoothUtils: BluetoothUtils,
  private val bleLock: RealBleLock,
  private val tmnTimings: TmnTimings,
  @IO private val ioContext: CoroutineContext,
) : StateMachineFactory {
  /**
   * Each machine gets its own connection events object. All machines made by this factory share
   * one BLE lock instance and run background work on the IO context. The connectable wraps the
   * wireless connection for the same address together with tmnTimings, and autoConnect is passed
   * through unchanged.
   */
  override fun create(
    cardreaderIdentifier: BleCardreaderIdentifier,
    autoConnect: Boolean
  ): BleConnectionStateMachine = RealBleConnectionStateMachine(
    context = application,
    macAddress = cardreaderIdentifier.address,
    events = RealConnectionEvents(),
    autoConnect = autoConnect,
    backgroundContext = ioContext,
    connectable = RealConnectable(
      bluetoothUtils.asWirelessConnection(cardreaderIdentifier.address),
      tmnTimings
    ),
    bleLock = bleLock,
  )
}
