package com.squareup.deviceprofile.v2.mode.tracking

import kotlinx.coroutines.flow.StateFlow

/** The tracking id of the device profile mode the device is in. */
interface ModeIdTrackingProvider {
  /** The current mode's tracking id, or null while the device is in no mode. */
  val modeTrackingId: StateFlow<String?>
}
