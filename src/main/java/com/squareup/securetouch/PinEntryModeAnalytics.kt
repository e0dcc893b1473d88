/*
 * Converts a PIN pad entry mode into its SecureTouchModeType, one case per mode.
 */
package com.squareup.securetouch

import com.squareup.pinpad.accessibility.PinEntryMode

fun PinEntryMode.toSecureTouchModeType(): SecureTouchModeType {
  // This when is returned and has no else branch, so it must list every PinEntryMode case to
  // compile.
  return when (this) {
    PinEntryMode.RegularMode -> SecureTouchModeType.REGULAR
    PinEntryMode.HighContrastMode -> SecureTouchModeType.HIGH_CONTRAST
    PinEntryMode.AccessibilityMode -> SecureTouchModeType.ACCESSIBILITY
  }
}
