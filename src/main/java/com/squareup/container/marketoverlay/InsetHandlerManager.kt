package com.squareup.container.marketoverlay

import android.view.Window
import com.squareup.container.inversion.DynamicInsetHandler
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * Applies and removes the overlay insets of a window through the [DynamicInsetHandler] of the
 * environment; each call returns whether an inset is applied afterwards.
 */
internal object InsetHandlerManager {
  /**
   * Applies the inset on [window], keeping [mode] as the soft input mode that the window gets back
   * when the inset is removed. Without a window nothing is applied.
   */
  fun captureAndApplyInset(mode: Int, window: Window?, env: ViewEnvironment): Boolean {
    if (window == null) return false
    env[DynamicInsetHandler].handleInset(mode)
    return true
  }

  /** Removes the inset, restoring the mode captured when it was applied. */
  fun restoreDefaultInsetMode(window: Window?, env: ViewEnvironment): Boolean {
    if (window != null) env[DynamicInsetHandler].removeInset()
    return false
  }
}
