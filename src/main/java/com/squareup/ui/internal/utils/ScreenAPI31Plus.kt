/*
 * Measures the current window on API 31 and later, taking both its bounds and its insets from the
 * WindowManager's current window metrics. Each method returns null when the window service could
 * not be obtained.
 */
package com.squareup.ui.internal.utils

import android.content.Context
import android.graphics.Rect
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import androidx.core.graphics.Insets

/** Handles `Screen` for API31+. */
internal class ScreenAPI31Plus(context: Context) : Screen(context) {

  private val windowManager: WindowManager? =
    context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?

  override fun calculateTotalAreaOrNull(): Rect? {
    return windowManager?.currentWindowMetrics?.bounds
  }

  override fun calculateInsetsOrNull(includeKeyboard: Boolean): Insets? {
    val cwm: WindowMetrics? = windowManager?.currentWindowMetrics
    if (cwm != null) {
      // Adding the IME type makes the insets cover the on-screen keyboard as well as the system
      // bars.
      val insetTypeMask = when {
        includeKeyboard -> WindowInsets.Type.systemBars() or
            WindowInsets.Type.ime()

        else -> WindowInsets.Type.systemBars()
      }
      return Insets.toCompatInsets(cwm.windowInsets.getInsets(insetTypeMask))
    }
    return null
  }
}
