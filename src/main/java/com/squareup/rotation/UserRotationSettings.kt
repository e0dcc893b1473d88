/*
 * Reads and writes two system settings through the application's content resolver. One is the
 * fixed user rotation; the other is the auto-rotation flag, stored as 1 or 0.
 */
package com.squareup.rotation

import android.app.Application
import android.provider.Settings
import dev.zacsweers.metro.Inject

/** The system's rotation settings: the fixed user rotation and whether the display auto-rotates. */
@Inject
class UserRotationSettings(application: Application) {
  private val contentResolver = application.contentResolver

  /** A `Surface.ROTATION_*` value. */
  var userRotation: Int
    /**
     * Settings.System.getInt throws here if the setting has no stored value.
     */
    @Throws(Settings.SettingNotFoundException::class)
    get() = Settings.System.getInt(contentResolver, Settings.System.USER_ROTATION)
    set(value) {
      Settings.System.putInt(contentResolver, Settings.System.USER_ROTATION, value)
    }

  var isAutoRotationEnabled: Boolean
    @Throws(Settings.SettingNotFoundException::class)
    get() = Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION) == 1
    set(value) {
      // The flag is written as 1 or 0, and the getter reads only 1 as enabled.
      Settings.System.putInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, if (value) 1 else 0)
    }
}
