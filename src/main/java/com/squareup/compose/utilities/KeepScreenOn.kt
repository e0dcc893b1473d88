/*
 * Keeps the screen on while the calling composable stays in composition.
 */
package com.squareup.compose.utilities

import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import com.squareup.util.Contexts

@Composable
fun keepScreenOn() {
  val context = LocalContext.current
  DisposableEffect(Unit) {
    // Without an activity for the context, window stays null and no flag is set or cleared.
    val window = Contexts.getActivityOrNull(context)?.window?.apply { addFlags(FLAG_KEEP_SCREEN_ON) }
    onDispose {
      window?.clearFlags(FLAG_KEEP_SCREEN_ON)
    }
  }
}
