/*
 * Wraps the platform NFC adapter behind NfcAdapterShim as one app-wide instance, so callers can
 * check for NFC, toggle reader mode and pick a preferred card emulation service. The adapter is
 * looked up once at construction and may be null. The methods then degrade instead of throwing:
 * reader-mode calls return Failure with a message, the checks return false, and setting the
 * preferred service does nothing.
 */
package com.squareup.nfcutils

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.nfc.cardemulation.CardEmulation
import android.nfc.cardemulation.HostApduService
import android.os.Bundle
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
class RealNfcAdapterShim(application: Application) : NfcAdapterShim {
  private val nfcAdapter: NfcAdapter? =
    (application.getSystemService(Context.NFC_SERVICE) as? NfcManager)?.defaultAdapter

  /**
   * Created on first use and only when an adapter exists, so devices without NFC never call
   * CardEmulation.getInstance.
   */
  private val cardEmulation: CardEmulation? by lazy {
    nfcAdapter?.let { CardEmulation.getInstance(it) }
  }

  override fun supportsNfc(): Boolean = nfcAdapter != null

  override val isEnabled: Boolean get() = nfcAdapter?.isEnabled ?: false

  override fun enableReaderMode(
    activity: Activity,
    flags: Int,
    extras: Bundle,
    callback: NfcAdapter.ReaderCallback
  ): NfcAdapterShim.NfcReaderModeResult {
    if (nfcAdapter == null) {
      return NfcAdapterShim.NfcReaderModeResult.Failure("Null NfcAdapter")
    }
    return try {
      nfcAdapter!!.enableReaderMode(activity, callback, flags, extras)
      NfcAdapterShim.NfcReaderModeResult.Success
    } catch (e: Exception) {
      NfcAdapterShim.NfcReaderModeResult.Failure(e.toString())
    }
  }

  override fun disableReaderMode(activity: Activity): NfcAdapterShim.NfcReaderModeResult {
    if (nfcAdapter == null) {
      return NfcAdapterShim.NfcReaderModeResult.Failure("Null NfcAdapter")
    }
    return try {
      nfcAdapter!!.disableReaderMode(activity)
      NfcAdapterShim.NfcReaderModeResult.Success
    } catch (e: Exception) {
      NfcAdapterShim.NfcReaderModeResult.Failure(e.toString())
    }
  }

  override fun <T : HostApduService> setPreferredApduService(
    activity: Activity,
    apduServiceClass: Class<T>
  ) {
    cardEmulation?.setPreferredService(activity, ComponentName(activity, apduServiceClass))
  }
}
