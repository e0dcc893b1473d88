package com.squareup.ui.market.toasts

import android.graphics.Rect
import com.squareup.ui.market.toasts.ToastSafeArea.RemovalType.Ignore
import com.squareup.ui.market.toasts.ToastSafeArea.RemovalType.RemoveBottom
import com.squareup.ui.market.toasts.ToastSafeArea.RemovalType.RemoveTop

/**
 * Utility method for appending a toast-free-area [Rect] to an on-screen safe area [Rect].
 */
internal object ToastSafeArea {

  /**
   * If [remove] does not destroy safe area, return original [safeArea], otherwise return a
   * new [Rect] with either its top or bottom cut off at the edge of [remove].
   */
  fun addToastFreeArea(
    safeArea: Rect,
    remove: Rect,
  ): Rect {
    // On Ignore, the caller gets the same instance back. Otherwise it gets a new Rect.
    return when (removalType(safeArea, remove)) {
      Ignore -> safeArea
      // The safe area now starts where the toast ends.
      RemoveTop -> Rect(safeArea.left, remove.bottom, safeArea.right, safeArea.bottom)
      RemoveBottom -> Rect(safeArea.left, safeArea.top, safeArea.right, remove.top)
    }
  }

  /**
   * Edges that only touch count as overlap. For example, safe 0..1000 and toast 700..800 give gaps
   * of 700 above and 200 below. That means RemoveBottom, leaving 0..700.
   */
  private fun removalType(
    safeArea: Rect,
    remove: Rect
  ): RemovalType {
    // Toast is completely below the safe area
    if (safeArea.bottom < remove.top) return Ignore

    // Toast is completely above the safe area
    if (safeArea.top > remove.bottom) return Ignore

    // Toast covers the whole safe area
    if (remove.top <= safeArea.top && remove.bottom >= safeArea.bottom) return Ignore

    // Toast top overlaps safe area top
    return if (remove.top <= safeArea.top) RemoveTop
    // Toast bottom overlaps safe area bottom
    else if (safeArea.bottom <= remove.bottom) RemoveBottom
    // Toasts center is in bottom half of safe area
    else if (remove.top - safeArea.top >= safeArea.bottom - remove.bottom) RemoveBottom
    // Toasts center is in top half of safe area
    else RemoveTop
  }

  enum class RemovalType {
    Ignore, RemoveTop, RemoveBottom
  }
}
