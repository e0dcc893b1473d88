/*
 * Turns relative deltas into running Y positions so VelocityTracker can measure velocity. reset
 * returns the vertical velocity and clears both the tracker and the running position.
 */
package com.squareup.ui.market.input

import android.os.SystemClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker

internal class RelativeVelocityTrackerImpl : RelativeVelocityTracker {
  private val tracker = VelocityTracker()
  private var lastY: Float? = null

  override fun delta(delta: Float) {
    // After a reset, the first delta is measured from 0.
    val pos = (lastY ?: 0f) + delta
    tracker.addPosition(SystemClock.uptimeMillis(), Offset(0f, pos))
    lastY = pos
  }

  override fun reset(): Float {
    lastY = null
    val vel = tracker.calculateVelocity().y
    tracker.resetTracking()
    return vel
  }
}
