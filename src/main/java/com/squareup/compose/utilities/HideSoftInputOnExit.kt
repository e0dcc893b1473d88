/*
 * Hides the soft keyboard for the current view's window once the calling composable leaves
 * composition.
 */
package com.squareup.compose.utilities

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

@Composable
fun HideSoftInputOnExit(key: Any?) {
  val context = LocalContext.current
  val view = LocalView.current
  // Changing key disposes and restarts the effect, so each key change also hides the keyboard.
  DisposableEffect(key) {
    onDispose {
      (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
  }
}
