package com.squareup.ui.internal.utils

import android.content.Context
import android.graphics.Rect
import androidx.core.graphics.Insets

/** Specifies what set of the screen you want to calculate */
internal abstract class Screen(
  protected val context: Context
) {
  /**
   * That rectangle that your application has for display on the screen.
   * Without area with status bar, navigation bar, or other

   * @param includeKeyboard should include keyboard area with calculation
   *
   * @see calculateTotalArea
   */
  fun calculateUsableArea(includeKeyboard: Boolean): Rect {
    // When no total area is available, the full display size is returned and insets are never
    // applied.
    val totalArea = calculateTotalAreaOrNull() ?: return calculateTotalScreenAreaWithDefaultMetrics(context)
    // Without insets, the total area is returned unchanged.
    val insets = calculateInsetsOrNull(includeKeyboard) ?: return totalArea
    return Rect().apply {
      // Each side is moved inward by its inset. For example, 0,0,1080,2400 with top 63 and bottom
      // 126 becomes 0,63,1080,2274.
      left = totalArea.left + insets.left
      top = totalArea.top + insets.top
      right = totalArea.right - insets.right
      bottom = totalArea.bottom - insets.bottom
    }
  }

  /** Rectangle that occupied all application area */
  fun calculateTotalArea(): Rect{
    return calculateTotalAreaOrNull() ?: calculateTotalScreenAreaWithDefaultMetrics(context)
  }

  /**
   * Always anchored at 0,0 and sized from displayMetrics pixels.
   */
  private fun calculateTotalScreenAreaWithDefaultMetrics(context: Context): Rect {
    val defaultMetrics = context.resources.displayMetrics
    return Rect().apply {
      left = 0
      top = 0
      right = defaultMetrics.widthPixels
      bottom = defaultMetrics.heightPixels
    }
  }

  protected abstract fun calculateTotalAreaOrNull(): Rect?

  /** Get insets for calculated area, including keyboard or not */
  protected abstract fun calculateInsetsOrNull(includeKeyboard: Boolean): Insets?
}
