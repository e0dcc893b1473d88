package com.squareup.nfcutils

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.cardemulation.HostApduService
import android.os.Bundle

/** The device's NFC adapter, with each call's platform failure turned into a result. */
interface NfcAdapterShim {
  fun supportsNfc(): Boolean

  val isEnabled: Boolean

  fun enableReaderMode(
    activity: Activity,
    flags: Int,
    extras: Bundle,
    callback: NfcAdapter.ReaderCallback
  ): NfcReaderModeResult

  fun disableReaderMode(activity: Activity): NfcReaderModeResult

  fun <T : HostApduService> setPreferredApduService(activity: Activity, apduServiceClass: Class<T>)

  /** Whether turning reader mode on or off worked; [Failure] says why not. */
  sealed class NfcReaderModeResult {
    data object Success : NfcReaderModeResult()

    data class Failure(val message: String) : NfcReaderModeResult()
  }
}
