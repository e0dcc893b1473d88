package com.squareup.ui.market.components

import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * The state of a Market pager: the foundation [PagerState] it drives, whether the user may scroll
 * it, and an optional change to its fling. The page getters read the [pagerState].
 */
public abstract class MarketPagerState {
  public abstract val pagerState: PagerState
  public abstract val userScrollAllowed: Boolean
  public abstract val flingBehaviorTransformer: ((TargetedFlingBehavior) -> TargetedFlingBehavior)?

  public val currentPage: Int get() = pagerState.currentPage
  public val currentPageOffsetFraction: Float get() = pagerState.currentPageOffsetFraction
  public val targetPage: Int get() = pagerState.targetPage
  public val pageCount: Int get() = pagerState.pageCount
  public val isScrollInProgress: Boolean get() = pagerState.isScrollInProgress
}

@Composable
public fun rememberMutableMarketPagerState(
  initialPage: Int = 0,
  initialPageOffsetFraction: Float = 0f,
  pageCount: () -> Int
): MutableMarketPagerState {
  val state = rememberSaveable(saver = MutableMarketPagerState.Saver) {
    MutableMarketPagerState(initialPage, initialPageOffsetFraction, pageCount)
  }.apply {
    // Runs on every recomposition, so a saved or restored state always uses the latest pageCount
    // lambda.
    pageCountState = pageCount
  }

  return state
}
