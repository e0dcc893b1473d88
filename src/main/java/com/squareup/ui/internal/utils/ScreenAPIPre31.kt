/*
 * Measures the screen below API 31 through the decor view of the activity window found from the
 * context, using compat insets and the display's real metrics. Both methods return null when the
 * decor view, its root insets or its display is unavailable.
 */
package com.squareup.ui.internal.utils

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.squareup.ui.internal.utils.extensions.getActivity

/** Handles `Screen` for API pre31. */
@Suppress("DEPRECATION")
internal class ScreenAPIPre31(context: Context) : Screen(context) {

  val mainDecorView = context.getActivity()?.window?.decorView

  override fun calculateInsetsOrNull(includeKeyboard: Boolean): Insets? {
    return mainDecorView?.let {
      val insetTypeMask = when {
        includeKeyboard -> WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
        else -> WindowInsetsCompat.Type.systemBars()
      }
      ViewCompat.getRootWindowInsets(mainDecorView)?.getInsets(insetTypeMask)
    }
  }

  override fun calculateTotalAreaOrNull(): Rect? {
    return mainDecorView?.let {
      // Real metrics give the full display size in pixels, so the area is a Rect anchored at 0,0,
      // for example 0,0 to 1080,2400.
      val windowMetrics = ViewCompat.getDisplay(it)?.let { display ->
        DisplayMetrics().apply { display.getRealMetrics(this) }
      }
      windowMetrics?.let { Rect(0, 0, it.widthPixels, it.heightPixels) }
  }
  }
}
