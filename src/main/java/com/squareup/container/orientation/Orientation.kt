package com.squareup.container.orientation

import android.content.pm.ActivityInfo

/** An orientation that a screen can lock the device to, with the activity setting that does it. */
enum class Orientation(val androidOrientation: Int) {
  UNLOCKED(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED),
  PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
  LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
  SENSOR_LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE),
}

/** A screen (key) that locks the orientation, one for phones and one for tablets. */
interface LocksOrientation {
  val orientationForPhone: Orientation
  val orientationForTablet: Orientation
}
