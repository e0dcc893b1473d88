/*
 * Keeps one app-scoped holder of the current PIN entry mode, which starts as RegularMode and goes
 * back to RegularMode on reset or when the scope exits.
 */
package com.squareup.pinpad.accessibility

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealCurrentPinEntryMode : CurrentPinEntryMode {
  override var pinEntryMode: PinEntryMode = PinEntryMode.RegularMode

  override fun reset() {
    pinEntryMode = PinEntryMode.RegularMode
  }

  override fun onExitScope() {
    reset()
  }
}
