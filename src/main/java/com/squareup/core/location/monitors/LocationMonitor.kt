package com.squareup.core.location.monitors

import android.location.Location
import kotlinx.coroutines.flow.StateFlow

/** Knows the device's best recent location. */
interface LocationMonitor {
  /** The best location received so far, or null before the first one. */
  val bestLastKnownLocation: StateFlow<Location?>

  /** Whether location is turned on in the device's settings. */
  val isEnabled: Boolean

  fun hasPermission(): Boolean
}
