/*
 * Exposes the on-screen keyboard's bottom inset and its visibility to Compose as State values.
 * Each function registers a global layout listener on the current view's tree observer inside a
 * DisposableEffect. On every layout pass the listener reads the root window insets for the IME
 * type and writes the result into a remembered MutableState. The listener is removed when the
 * effect is disposed. Until the first layout callback runs, the height is 0.dp and the visibility
 * is false.
 */
package com.squareup.util

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun rememberKeyboardHeight(): State<Dp> {
  val view: View = LocalView.current
  val density = LocalDensity.current
  val viewTreeObserver = view.viewTreeObserver
  val keyboardHeight: MutableState<Dp> = remember { mutableStateOf(0.dp) }
  // The effect body is remembered against the view, density and observer, so each listener it
  // creates captures those exact instances while writing into the one shared keyboardHeight state.
  val callback: DisposableEffectScope.() -> DisposableEffectResult = remember(view, density, viewTreeObserver) {
    {
      val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val insets = ViewCompat.getRootWindowInsets(view)
        // A null root inset or a missing IME inset both yield 0 px; for example, 840 px at density
        // 2.625 becomes 320.dp.
        val keyboardHeightInPx = insets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
        keyboardHeight.value = with(density) { keyboardHeightInPx.toDp() }
      }
      viewTreeObserver.addOnGlobalLayoutListener(listener)
      object : DisposableEffectResult {
        override fun dispose() {
          viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
      }
    }
  }
  DisposableEffect(viewTreeObserver, callback)
  // Reading the value here makes the caller recompose on each height change, and
  // rememberUpdatedState hands back a State holding the latest value.
  return rememberUpdatedState(keyboardHeight.value)
}
@Composable
fun rememberKeyboardVisibility(): State<Boolean> {
  val view: View = LocalView.current
  val viewTreeObserver = view.viewTreeObserver
  val isKeyboardVisible: MutableState<Boolean> = remember { mutableStateOf(false) }
  val callback: DisposableEffectScope.() -> DisposableEffectResult = remember(view, viewTreeObserver) {
    {
      val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val insets = ViewCompat.getRootWindowInsets(view)
        // Check if IME insets are visible to determine keyboard visibility
        val isVisible = insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        isKeyboardVisible.value = isVisible
      }
      viewTreeObserver.addOnGlobalLayoutListener(listener)
      object : DisposableEffectResult {
        override fun dispose() {
          viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
      }
    }
  }
  DisposableEffect(viewTreeObserver, callback)
  return rememberUpdatedState(isKeyboardVisible.value)
}
