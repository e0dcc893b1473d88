package com.squareup.ui.market.components

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The pager of a [MarketPagingTabsWithPager]: shows the pages of [state] (its page content, one
 * page per tab) on the pager state that [state] drives. The user may swipe only while both
 * [userScrollEnabled] and the state allow it (no tab selection running, no drag toward a page that
 * isn't allowed); the state may change the fling.
 */
@Composable
internal fun MarketHorizontalPager(
  state: MarketPagingTabsWithPagerState,
  userScrollEnabled: Boolean,
  pageSize: PageSize,
  beyondViewportPageCount: Int,
  verticalAlignment: Alignment.Vertical,
  key: ((index: Int) -> Any)?,
  modifier: Modifier,
) {
  val marketPagerState = state.pagerState
  val defaultFlingBehavior = PagerDefaults.flingBehavior(marketPagerState.pagerState)
  val transformer = marketPagerState.flingBehaviorTransformer
  val flingBehavior = remember(defaultFlingBehavior, transformer) {
    transformer?.invoke(defaultFlingBehavior) ?: defaultFlingBehavior
  }
  HorizontalPager(
    state = marketPagerState.pagerState,
    modifier = modifier,
    pageSize = pageSize,
    beyondViewportPageCount = beyondViewportPageCount,
    verticalAlignment = verticalAlignment,
    flingBehavior = flingBehavior,
    userScrollEnabled = userScrollEnabled && marketPagerState.userScrollAllowed,
    key = key,
  ) { page ->
    state.updatedPageContent(page)
  }
}
