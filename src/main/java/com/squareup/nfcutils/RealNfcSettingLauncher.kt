/*
 * Opens the system NFC settings from the provider's created activity and forwards the provider's
 * resumed-activity flow, so callers can tell whether an activity is running.
 */
package com.squareup.nfcutils

import com.squareup.intents.Intents
import com.squareup.util.ForegroundActivityProvider
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow

@Inject
internal class RealNfcSettingLauncher(
  val activityProvider: ForegroundActivityProvider
) : NfcSettingLauncher {
  override val isForegroundActivityRunning: Flow<Boolean> by activityProvider::isActivityResumed

  override fun launchNfcSettings() {
    val activity = activityProvider.createdActivity()
    Intents.launchNfcSetting(activity)
  }
}
