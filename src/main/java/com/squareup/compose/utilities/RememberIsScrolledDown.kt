/*
 * Derives a Boolean state that turns true once a lazy list moves past its first item, or scrolls
 * within it by more than a pixel threshold.
 */
package com.squareup.compose.utilities

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Return a boolean derivedStateOf() showing whether the given [LazyListState] is scrolled down. */
@Composable fun rememberIsScrolledDown(
  lazyListState: LazyListState,
  scrollOffset: Dp = 4.dp
): State<Boolean> {
  val density = LocalDensity.current
  val requiredScrollOffset = with(density) { scrollOffset.toPx() }
  return remember {
    derivedStateOf {
      // For example, with 4.dp at density 2 the threshold is 8px: index 0 at offset 8 gives false,
      // offset 9 gives true, and any index above 0 gives true.
      lazyListState.firstVisibleItemIndex > 0 ||
        lazyListState.firstVisibleItemScrollOffset > requiredScrollOffset
    }
  }
}
