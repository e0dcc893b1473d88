package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

@Composable
public fun rememberReorderableListState(
  lazyListState: LazyListState,
  config: MarketReorderableConfig,
  onReorderEnd: ((draggingPosition: Int, targetPosition: Int, movePath: List<Int>) -> Unit)?,
  onReorder: (draggingPosition: Int, targetPosition: Int, movePath: List<Int>) -> Unit
): ReorderableListState {
  val coroutineScope = rememberCoroutineScope()
  // onReorder and onReorderEnd are captured only when config or lazyListState changes; lambdas
  // passed on later recompositions are not used.
  val state = remember(config, lazyListState) {
    ReorderableListState(
      lazyListState = lazyListState,
      coroutineScope = coroutineScope,
      reorderThreshold = config.reorderThreshold.value,
      disabledReorderArea = config.disabledReorderArea,
      enableXAxisOffset = config.enableXAxisOffset,
      onReorderStart = { _, _, _ ->  },
      onReorder = onReorder,
      onReorderEnd = onReorderEnd
    )
  }
  // Scrolls the list by every amount sent through the state's scroll channel.
  LaunchedEffect(state) {
    // Loops until the effect is cancelled, when state changes or this leaves composition; receive
    // suspends between scroll requests.
    while (true) {
      val diff = state.scrollChannel.receive()
      lazyListState.scrollBy(diff)
    }
  }
  return state
}
