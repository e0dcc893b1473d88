/*
 * Implementers supply ScreenContent, and windowFocusLost is called whenever the hosting window
 * loses focus, through a listener tied to the current view.
 */
package com.squareup.accessible.pinpad

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import com.squareup.workflow1.ui.compose.ComposeScreen

interface AccessiblePinPadScreenBase : ComposeScreen {
  val windowFocusLost: () -> Unit

  @Composable override fun Content() {
    WindowFocusLossListener(onWindowFocusLost = { windowFocusLost() })
    ScreenContent()
  }

  @Composable fun WindowFocusLossListener(onWindowFocusLost: () -> Unit) {
    val view = LocalView.current
    // Lets the single registered listener call the newest callback without being re-registered on
    // each recomposition.
    val currentOnWindowFocusLost by rememberUpdatedState(onWindowFocusLost)
    DisposableEffect(view) {
      val listener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus: Boolean ->
        if (!hasFocus) currentOnWindowFocusLost()
      }
      view.viewTreeObserver.addOnWindowFocusChangeListener(listener)
      // Unregistering when the view changes or the composable leaves stops stale listeners from
      // piling up on the observer.
      onDispose {
        view.viewTreeObserver.removeOnWindowFocusChangeListener(listener)
      }
    }
  }

  @Composable fun ScreenContent()
}
