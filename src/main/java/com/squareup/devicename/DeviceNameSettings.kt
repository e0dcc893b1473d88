package com.squareup.devicename

import android.app.Application
import android.os.Build
import android.provider.Settings
import dev.zacsweers.metro.Inject

/** The name this device goes by: the one its owner gave it in the system settings, else its model. */
@Inject
class DeviceNameSettings(private val application: Application) {
  fun get(): String =
    Settings.Global.getString(application.contentResolver, Settings.Global.DEVICE_NAME)
      ?: Build.MODEL.orEmpty()
}
