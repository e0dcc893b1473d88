/*
 * Read item counts and visible indices from lazy list and grid layout info, which
 * allItemsAreVisible combines into a derived state.
 */
package com.squareup.compose.utilities

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

@Composable
fun LazyListState.allItemsAreVisible(): Boolean {
  val isScrollable = remember {
    derivedStateOf {
      // With 5 items, indices 0 to 4 visible gives true; no items gives false.
      itemCount != 0 &&
        (firstVisibleItemIndex == 0 &&
          lastVisibleIndexOrNull == itemCount - 1)
    }
  }

  return isScrollable.value
}

/**
 * Null when no item is visible, so it never matches itemCount - 1.
 */
val LazyListState.lastVisibleIndexOrNull
  get() = layoutInfo.visibleItemsInfo.lastOrNull()?.index

inline val LazyListState.itemCount
  get() = layoutInfo.totalItemsCount

val LazyGridState.lastVisibleIndexOrNull
  get() = layoutInfo.visibleItemsInfo.lastOrNull()?.index

inline val LazyGridState.itemCount
  get() = layoutInfo.totalItemsCount

val LazyListState.visibleItemCount
  get() = layoutInfo.visibleItemsInfo.size
