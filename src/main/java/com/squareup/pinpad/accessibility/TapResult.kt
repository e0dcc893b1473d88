/*
 * Gesture outcomes: a single tap or tap-hold carrying a position, or a double tap without one.
 */
package com.squareup.pinpad.accessibility

import androidx.compose.ui.geometry.Offset

sealed class TapResult {
  data class SingleTap(val position: Offset) : TapResult()
  data class SingleTapHold(val position: Offset) : TapResult()
  data object DoubleTap : TapResult()
}
