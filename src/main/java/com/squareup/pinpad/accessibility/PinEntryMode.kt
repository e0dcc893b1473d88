/*
 * Closed set of PIN entry modes: regular, high contrast or accessibility.
 */
package com.squareup.pinpad.accessibility

sealed class PinEntryMode {
    data object RegularMode : PinEntryMode()
    data object HighContrastMode : PinEntryMode()
    data object AccessibilityMode : PinEntryMode()
}
