package com.squareup.nfcutils

import kotlinx.coroutines.flow.Flow

/** Sends the merchant to the system's NFC settings. */
interface NfcSettingLauncher {
  /** Whether an activity of the app is in the foreground, to launch the settings from. */
  val isForegroundActivityRunning: Flow<Boolean>

  fun launchNfcSettings()
}
