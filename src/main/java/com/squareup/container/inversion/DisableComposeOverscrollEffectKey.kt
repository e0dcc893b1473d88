/*
 * Environment flag that reads as false when no value has been set.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey

internal object DisableComposeOverscrollEffectKey : ViewEnvironmentKey<Boolean>() {
  override val default: Boolean = false
}
