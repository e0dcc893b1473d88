/*
 * Puts a hosting window into edge-to-edge mode with resize-on-keyboard and shifts a view by the
 * system and status bar insets through its margins, then undoes both. The handler from
 * createDynamicInsetHandler ties these steps together: handleInset configures the window, installs
 * the insets listener and records the caller's soft input mode; removeInset turns window fitting
 * back on, restores that recorded mode and zeroes the margins. handleInset must run before
 * removeInset for the recorded mode to be restored.
 */
package com.squareup.container.inversion

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Creates a [DynamicInsetHandler] that sets and removes insets on [view].
 *
 * @param window The Android Window the Compose representation is being hosted in.
 * @param view The android view that the window is getting attached to.
 */
public fun createDynamicInsetHandler(
  window: Window,
  view: View
): DynamicInsetHandler {
  return object : DynamicInsetHandler {
    /**
     * Starts as unspecified, so a removeInset with no earlier handleInset falls back to adjustPan.
     */
    private var inputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED

    override fun handleInset(currentInputMode: Int) {
      configureEdgeToEdgeWindow(window)
      setSystemAndStatusBarInsets(view)
      inputMode = currentInputMode
    }

    override fun removeInset() {
      restoreSystemInsetsToPreviousMode(window, view, inputMode)
    }
  }
}

public fun configureEdgeToEdgeWindow(window: Window) = with(window) {
  WindowCompat.setDecorFitsSystemWindows(this, false)
  setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

private fun restoreSystemInsetsToPreviousMode(
  window: Window,
  view: View,
  inputMode: Int
) = with(window) {
  @Suppress("DEPRECATION")
  WindowCompat.setDecorFitsSystemWindows(this, true)
  setSoftInputMode(
      // Falls back to adjustPan when no input mode was recorded.
      if (inputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED) {
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
      } else {
        inputMode
      }
  )
  (view.layoutParams as ViewGroup.MarginLayoutParams).let {
    it.topMargin = 0
    it.leftMargin = 0
    it.bottomMargin = 0
    it.rightMargin = 0
    view.layoutParams = it
  }
}

private fun setSystemAndStatusBarInsets(view: View) {
  ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, windowInsets: WindowInsetsCompat ->
    val insets: Insets = windowInsets.getInsets(
        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.statusBars()
    )

    (v.layoutParams as ViewGroup.MarginLayoutParams).let {
      // Each margin equals its inset, e.g. a 24px status bar gives topMargin 24; the cast requires
      // the parent to supply MarginLayoutParams.
      it.topMargin = insets.top
      it.leftMargin = insets.left
      it.bottomMargin = insets.bottom
      it.rightMargin = insets.right
      v.layoutParams = it
    }

    // The insets are returned unconsumed, so they stay available to the rest of the dispatch.
    windowInsets
  }
}
