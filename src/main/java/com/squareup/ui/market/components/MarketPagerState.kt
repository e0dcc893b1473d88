package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
public fun rememberMutableMarketPagerState(
  initialPage: Int = 0,
  initialPageOffsetFraction: Float = 0f,
  pageCount: () -> Int
): MutableMarketPagerState {
  val state = rememberSaveable(saver = MutableMarketPagerState.saver) {
    MutableMarketPagerState(initialPage, initialPageOffsetFraction, pageCount)
  }.apply {
    // Runs on every recomposition, so a saved or restored state always uses the latest pageCount
    // lambda.
    setPageCountState(pageCount)
  }

  return state
}
