/*
 * Maps each keyboard mode to the flag word a window's soft input mode is set to. The state bits
 * (shown or hidden) and the adjust bits (resize, pan) are separate fields of that word, so one
 * entry can set both.
 */
package com.squareup.workflow.pos

import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED

/** How a screen's window treats the soft keyboard, with the window's soft input [flags] for it. */
enum class SoftInputMode(val flags: Int) {
  /**
   * This flag is zero and leaves both fields to the system's default.
   */
  UNSPECIFIED(SOFT_INPUT_STATE_UNSPECIFIED),
  HIDDEN(SOFT_INPUT_STATE_HIDDEN),
  RESIZE(SOFT_INPUT_ADJUST_RESIZE),
  ALWAYS_SHOW_RESIZE(SOFT_INPUT_ADJUST_RESIZE or SOFT_INPUT_STATE_ALWAYS_VISIBLE),
  PAN(SOFT_INPUT_ADJUST_PAN),
  ADJUST_NOTHING(SOFT_INPUT_ADJUST_NOTHING),
}
