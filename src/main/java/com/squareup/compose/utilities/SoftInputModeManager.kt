/*
 * Lets code push soft input modes onto an Android window and read the window's current mode back
 * as a SoftInputMode. Each window gets one ActualSoftInputModeManager, kept in a tag on its decor
 * view, so every push to the same window goes through the same manager. currentSoftInputMode
 * decodes the window's softInputMode flags: first the adjust bits, then the state bits.
 */
package com.squareup.compose.utilities

import android.view.Window
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST
import android.view.WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow.pos.SoftInputMode
import com.squareup.workflow.pos.SoftInputMode.ADJUST_NOTHING
import com.squareup.workflow.pos.SoftInputMode.ALWAYS_SHOW_RESIZE
import com.squareup.workflow.pos.SoftInputMode.HIDDEN
import com.squareup.workflow.pos.SoftInputMode.PAN
import com.squareup.workflow.pos.SoftInputMode.RESIZE
import com.squareup.workflow.pos.SoftInputMode.UNSPECIFIED

/**
 * The getter runs on every access. If the tag is missing or holds another type, a new manager is
 * built and storeInputModeManagerAsTag is called on it before it is returned.
 */
internal val Window.actualSoftInputModeManager: ActualSoftInputModeManager
  get() = decorView.getTag(R.id.actual_soft_input_mode_manager)
      as? ActualSoftInputModeManager
    ?: ActualSoftInputModeManager(this).apply { storeInputModeManagerAsTag() }

internal val Window.currentSoftInputMode: SoftInputMode
  get() {
    val softInputModeFlags = attributes.softInputMode
    // The else branch covers unspecified adjust bits and any adjust value not matched above.
    return when (softInputModeFlags and SOFT_INPUT_MASK_ADJUST) {
      SOFT_INPUT_ADJUST_RESIZE -> {
        // The state bits must include every bit of ALWAYS_VISIBLE. For example, a state of VISIBLE
        // alone gives plain RESIZE.
        if ((softInputModeFlags and SOFT_INPUT_STATE_ALWAYS_VISIBLE) == SOFT_INPUT_STATE_ALWAYS_VISIBLE) {
          ALWAYS_SHOW_RESIZE
        } else {
          RESIZE
        }
      }
      SOFT_INPUT_ADJUST_PAN -> PAN
      SOFT_INPUT_ADJUST_NOTHING -> ADJUST_NOTHING
      else -> {
        // The check is for an exact match after masking, so ALWAYS_HIDDEN, like any other state,
        // maps to UNSPECIFIED.
        if ((softInputModeFlags and SOFT_INPUT_MASK_STATE) == SOFT_INPUT_STATE_HIDDEN) {
          HIDDEN
        } else {
          UNSPECIFIED
        }
      }
    }
  }

/** Pushes soft input modes onto a window; the last pushed mode that is still active applies. */
object SoftInputModeManager {
  /** Applies [mode] to [window] until the returned callback removes it again. */
  fun push(window: Window, mode: SoftInputMode): () -> Unit =
    window.actualSoftInputModeManager.push(mode)
}
