/*
 * Registers a soft input mode with SoftInputModeManager for the hosting activity window while this
 * composable is in composition, then calls the returned cancel on disposal; without a window,
 * block still composes unchanged.
 */
package com.squareup.compose.utilities

import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import com.squareup.util.Contexts
import com.squareup.workflow.pos.SoftInputMode

/**
 * Sets the desired [SoftInputMode] while the given [block] composable is visible.
 */
@Composable fun WithSoftInputMode(
  softInputMode: SoftInputMode,
  block: @Composable () -> Unit
) {
  val localView = LocalView.current
  val window = remember { localView.getWindowOrNull() }

  if (window != null) {
    // Keyed on softInputMode, so a new mode cancels the previous registration before pushing
    // again.
    DisposableEffect(softInputMode) {
      val cancel = SoftInputModeManager.push(window, softInputMode)

      onDispose {
        cancel()
      }
    }
  }

  block()
}

private fun View.getWindowOrNull(): Window? {
  return Contexts.getActivityOrNull(context)?.window
}
