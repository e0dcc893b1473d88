package com.squareup.compose.utilities

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import kotlin.math.abs

/**
 * Applies a nested scroll connection on scroll action to dismiss the keyboard and clear focus if
 * [clearFocus] is true
 *
 * @param clearFocus whether the TextField in focus should be cleared or not.
 *
 * @return a modifier using a preScroll [NestedScrollConnection] to dismiss the keyboard when scrolling.
 */
@Composable
fun Modifier.dismissKeyboardOnScroll(
  clearFocus: Boolean = false,
): Modifier {
  val softKeyboardController = LocalSoftwareKeyboardController.current
  val focusManager = LocalFocusManager.current
  val nestedScrollConnection = remember(softKeyboardController, clearFocus, focusManager) {
    object : NestedScrollConnection {
      override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
      ): Offset {
        // Only vertical movement hides the keyboard; purely horizontal scrolls leave it open.
        if (abs(available.y) > 0) {
          // The controller may be null, in which case only focus clearing can happen.
          softKeyboardController?.hide()
          if (clearFocus) {
            focusManager.clearFocus()
          }
        }
        // Consumes nothing, so nested scrolling proceeds as if this connection were absent.
        return Offset.Zero
      }
    }
  }
  return nestedScroll(nestedScrollConnection)
}

/**
 * This function dismisses the soft keyboard when the user taps on the modified element,
 * and optionally clears focus in this case.
 *
 * @param shouldClearFocus Boolean to determine if focus should be cleared
 * @return a modifier that detects taps and dismisses the keyboard
 */
@Composable
fun Modifier.dismissKeyboardOnOutsideTap(shouldClearFocus: Boolean = false): Modifier {
  val keyboardController = LocalSoftwareKeyboardController.current
  val focusManager = LocalFocusManager.current
  val key = Unit
  val outsideTapModifier: suspend PointerInputScope.() -> Unit =
    remember(keyboardController, shouldClearFocus, focusManager) {
      {
        detectTapGestures(onTap = {
          keyboardController?.hide()
          if (shouldClearFocus) {
            focusManager.clearFocus()
          }
        })
      }
    }
  return pointerInput(key, outsideTapModifier)
}

/**
 * Dismisses the keyboard when the user drags up or down, and clears focus if [clearFocus] is true.
 */
@Composable
fun Modifier.dismissKeyboardOnDrag(clearFocus: Boolean = false): Modifier {
  val softKeyboardController = LocalSoftwareKeyboardController.current
  val focusManager = LocalFocusManager.current

  // Keyed on its inputs so the handler is rebuilt when the keyboard controller, focus manager or
  // clearFocus changes.
  val onDelta = remember(softKeyboardController, clearFocus, focusManager) {
    { delta: Float ->
      if (abs(delta) > 0) {
        softKeyboardController?.hide()
        if (clearFocus) {
          focusManager.clearFocus()
        }
      }
      // Explicit Unit keeps the lambda typed (Float) -> Unit, as rememberDraggableState expects.
      Unit
    }
  }

  // Only vertical drags reach onDelta, and a zero delta hides nothing.
  return draggable(
    state = rememberDraggableState(onDelta),
    orientation = Orientation.Vertical
  )
}
