/*
 * Turns system Bluetooth broadcasts into a stream of device events for subscribers. The receiver
 * is registered with the application context when its Mortar scope is entered and unregistered on
 * exit, so events arrive only while that scope is alive. Discovery and bond-state broadcasts
 * become BluetoothEvent values pushed into one shared relay. Key-missing and encryption-change
 * broadcasts are only logged.
 */
package com.squareup.btscan

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.btscan.BluetoothEventsStream.BluetoothEvent
import com.squareup.btscan.BluetoothEventsStream.Event.BondEvent.Bonded
import com.squareup.btscan.BluetoothEventsStream.Event.BondEvent.Unbonded
import com.squareup.btscan.BluetoothEventsStream.Event.DiscoveredEvent
import com.squareup.cardreader.WirelessConnection
import com.squareup.util.Contexts
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Observable
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped

@SingleIn(AppScope::class)
@Inject
class RealBluetoothEventsStream(
  private val application: Application,
) : BroadcastReceiver(),
    Scoped,
    BluetoothEventsStream {
  /**
   * A PublishRelay delivers only to subscribers present at emission time and replays nothing, so
   * broadcasts received before a subscription are not seen by it; unlike a Subject, it cannot be
   * terminated by an error.
   */
  private val bluetoothBroadcastEvents = PublishRelay.create<BluetoothEvent>()

  /**
   * hide() keeps callers from casting the result back to the relay and pushing their own events.
   */
  override fun events(): Observable<BluetoothEvent> = bluetoothBroadcastEvents.hide()

  private companion object {
    private const val TAG = "BluetoothEventsStream"
    private const val BT_ACTION_KEY_MISSING = "android.bluetooth.device.action.KEY_MISSING"
    private const val BT_ACTION_ENCRYPTION_CHANGE = "android.bluetooth.device.action.ENCRYPTION_CHANGE"
  }

  override fun onEnterScope(scope: MortarScope) {
    Contexts.safeRegisterReceiver(
      application,
      this,
      IntentFilter().apply {
        addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        addAction(BluetoothDevice.ACTION_FOUND)
        addAction(BT_ACTION_KEY_MISSING)
        addAction(BT_ACTION_ENCRYPTION_CHANGE)
      },
    )
  }

  override fun onExitScope() {
    // This must stay paired with the registration in onEnterScope, because Android throws if a
    // receiver that is not registered is unregistered.
    application.unregisterReceiver(this)
  }

  override fun onReceive(
    context: Context,
    intent: Intent,
  ) {
    // These actions are only logged, never forwarded as events.
    when (intent.action) {
      BT_ACTION_KEY_MISSING -> {
        val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
        logcat(priority = LogPriority.INFO, tag = TAG) {
          "ACTION_KEY_MISSING received device=${device?.address} name=${device?.name} bondState=${device?.bondState}"
        }
        return
      }

      BT_ACTION_ENCRYPTION_CHANGE -> {
        val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
        logcat(priority = LogPriority.INFO, tag = TAG) {
          "ACTION_ENCRYPTION_CHANGE received device=${device?.address} name=${device?.name} bondState=${device?.bondState}"
        }
        return
      }
    }

    // Discovery and bond broadcasts that carry no device are dropped silently.
    val device: BluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE) ?: return
    val wirelessConnection = WirelessConnection.Factory.forBluetoothDevice(device)

    when (intent.action) {
      BluetoothDevice.ACTION_FOUND -> {
        bluetoothBroadcastEvents.accept(BluetoothEvent(wirelessConnection!!, DiscoveredEvent))
      }

      BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
        // Int.MIN_VALUE marks a missing extra and never equals BOND_BONDED, so a missing previous
        // state counts as not bonded. For example, BONDING to BONDED emits Bonded, BONDED to NONE
        // emits Unbonded, and NONE to BONDING emits nothing.
        val previousState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, Int.MIN_VALUE)
        val newState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, Int.MIN_VALUE)
        if (previousState != BluetoothDevice.BOND_BONDED && newState == BluetoothDevice.BOND_BONDED) {
          bluetoothBroadcastEvents.accept(
            BluetoothEvent(wirelessConnection!!, Bonded),
          )
        } else if (previousState == BluetoothDevice.BOND_BONDED && newState != BluetoothDevice.BOND_BONDED) {
          bluetoothBroadcastEvents.accept(
            BluetoothEvent(wirelessConnection!!, Unbonded),
          )
        }
      }
    }
  }
}
