package com.squareup.btscan

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.squareup.cardreader.BluetoothUtils
import com.squareup.util.Contexts
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mortar.MortarScope
import mortar.Scoped

/**
 * Follows the system's Bluetooth adapter state broadcasts while its Mortar scope is entered; it
 * starts from the adapter's state at creation.
 */
@SingleIn(AppScope::class)
@Inject
class BluetoothStatusReceiver(
  private val application: Application,
  bluetoothUtils: BluetoothUtils,
) : BroadcastReceiver(), Scoped, BluetoothStatusStream {
  private val isOn = MutableStateFlow(bluetoothUtils.isEnabled)

  override fun latest(): StateFlow<Boolean> = isOn.asStateFlow()

  override fun onEnterScope(scope: MortarScope) {
    Contexts.safeRegisterReceiver(
      application,
      this,
      IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
    )
  }

  override fun onExitScope() {
    application.unregisterReceiver(this)
  }

  override fun onReceive(context: Context, intent: Intent) {
    if (intent.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
    // Only the settled states count: turning on or off keeps the last value.
    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
      BluetoothAdapter.STATE_ON -> isOn.value = true
      BluetoothAdapter.STATE_OFF -> isOn.value = false
    }
  }
}
