package com.squareup.compose.utilities

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalView

/**
 * A composable which requests [focusRequester] only once the window is focused,
 * and hooks into a window focus listener that will try again upon focus change if the window wasn't
 * focused initially.
 *
 * The request itself is made from a [LaunchedEffect], so [focusRequester] is requested
 * each time this composable enters the composition with a focused window.
 * Note that this is a point request, not a state, so it *does not* hold focus.
 */
@Composable fun RequestFocusSafeForWindow(focusRequester: FocusRequester) {
  val currentView = LocalView.current
  // Seeded from the window's focus at first composition. It only ever goes from false to true.
  var windowHasBeenFocused by remember { mutableStateOf(currentView.hasWindowFocus()) }
  if (!windowHasBeenFocused) {
    // Composed only while the flag is false. Once it flips, this effect leaves the composition and
    // its onDispose removes the listener.
    DisposableEffect(Unit) {
      if (currentView.hasWindowFocus()) {
        // The window already has focus, so the request can go ahead right away.
        windowHasBeenFocused = true
        // No listener was added on this path, so there's nothing to remove. Just continue.
        onDispose { }
      } else {
        // Only a gain of focus is recorded. Losing focus later never resets the flag or repeats
        // the request.
        val windowFocusListener =
          ViewTreeObserver.OnWindowFocusChangeListener { hasFocus -> if (hasFocus) windowHasBeenFocused = hasFocus }
        // If the window is not focused, register a listener so we can try again later.
        currentView.viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
        onDispose {
          currentView.viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener)
        }
      }
    }
  }

  if (windowHasBeenFocused) {
    // The Unit key makes the request run once each time this enters the composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
      focusRequester.requestFocus()
    }
  }
}
