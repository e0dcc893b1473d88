package com.squareup.intents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Intents that open the system's settings screens. */
object Intents {
  /** This app's page in the system settings (its permissions, notifications …). */
  @JvmStatic
  fun getAppSettingsIntent(context: Context): Intent =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
      .setData(Uri.fromParts("package", context.packageName, null))

  /** Opens the system's NFC settings from [activity]. */
  @JvmStatic
  fun launchNfcSetting(activity: Activity) {
    activity.startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
  }
}
