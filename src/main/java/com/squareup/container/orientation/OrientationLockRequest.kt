package com.squareup.container.orientation

import android.view.View
import androidx.compose.runtime.Composable
import com.squareup.workflow1.ui.ViewEnvironmentKey

/**
 * Service which facilitates locking the device to a given
 * screen orientation.
 */
interface OrientationLockRequest {

  /**
   * Requests the device be locked to the appropriate orientation
   * for the given [forPhone] and [forTablet] orientations, depending
   * on the current device size.  This method should only be called
   * from inside Composable functions.
   */
  @Composable
  fun request(forPhone: Orientation, forTablet: Orientation)

  /**
   * Requests the device be locked to the appropriate orientation
   * for the given [forPhone] and [forTablet] orientations, depending
   * on the current device size, each time the [View] is refreshed.
   */
  fun request(
    view: View,
    forPhone: Orientation,
    forTablet: Orientation,
    fromMortarLayoutScreen: Boolean = false
  )

  /**
   * There is no usable default. Reading this key from an environment that never set it throws
   * IllegalStateException, so the container must always provide an implementation first.
   */
  companion object : ViewEnvironmentKey<OrientationLockRequest>() {
    override val default: OrientationLockRequest
      get() = error("${OrientationLockRequest::class} should have been provided by container.")
  }
}
