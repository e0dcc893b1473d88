package com.squareup.ui.internal.utils

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.onFocusedBoundsChanged
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Attach to a scrollable container. Keeps the current [scrollState] and the bounds of the focused
 * child in a [WorkaroundModifier] that is chained after [onFocusedBoundsChanged].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun Modifier.focusableInViewportDoubleShrinkWorkaround(
  scrollState: ScrollableState
): Modifier {
  // remember keeps one instance across recompositions; SideEffect hands it the latest scrollState
  // after each applied composition.
  val workaround = remember { WorkaroundModifier(scrollState) }.apply {
    SideEffect {
      this.scrollState = scrollState
    }
  }

  // Focused bounds are reported through onFocusedBoundsChanged, and workaround is chained after
  // it.
  return this
    .onFocusedBoundsChanged { workaround.focusedCoordinates = it }
    .then(workaround)
}
