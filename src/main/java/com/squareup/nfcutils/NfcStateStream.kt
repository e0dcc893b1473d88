/*
 * Turns the NFC adapter's state-change broadcasts into a flow of NfcState. Each collection of
 * nfcState() first sends the current state from NfcAdapterShim. It registers its own receiver only
 * on a device that supports NFC and unregisters it when collection ends. distinctUntilChanged
 * drops repeats, such as a first broadcast that matches the starting state.
 */
package com.squareup.nfcutils

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The state of this device's NFC adapter. */
enum class NfcState {
  Off,
  TurningOn,
  On,
  TurningOff,
}

/** This device's NFC state, as it changes. */
interface NfcStateStream {
  /** The current state at once, then each change. A device without NFC stays [NfcState.Off]. */
  fun nfcState(): Flow<NfcState>
}

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
class RealNfcStateStream(
  private val application: Application,
  private val nfcAdapter: NfcAdapterShim,
) : NfcStateStream {
  override fun nfcState(): Flow<NfcState> = callbackFlow {
    val receiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        val state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF)
        trySend(state.toNfcState())
      }
    }
    // No broadcast arrives until the state changes, so the starting value is read directly. A
    // supported but disabled adapter reads as Off, never as TurningOff.
    trySend(if (nfcAdapter.supportsNfc() && nfcAdapter.isEnabled) NfcState.On else NfcState.Off)
    if (nfcAdapter.supportsNfc()) {
      application.registerReceiver(
        receiver,
        IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
      )
    }
    awaitClose {
      // Repeats the support check so that only a registered receiver is removed; unregistering a
      // receiver that was never registered throws IllegalArgumentException.
      if (nfcAdapter.supportsNfc()) application.unregisterReceiver(receiver)
    }
  }.distinctUntilChanged()

  /**
   * STATE_OFF, any unlisted value and a missing extra (which defaults to STATE_OFF above) all map
   * to Off.
   */
  private fun Int.toNfcState(): NfcState = when (this) {
    NfcAdapter.STATE_ON -> NfcState.On
    NfcAdapter.STATE_TURNING_ON -> NfcState.TurningOn
    NfcAdapter.STATE_TURNING_OFF -> NfcState.TurningOff
    else -> NfcState.Off
  }
}
