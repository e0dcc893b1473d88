@file:JvmMultifileClass
@file:JvmName("MarketPagingTabs")

package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.theme.marketStylesheet

/**
 * This set of tabs render in a horizontal row across their parent.
 * [onSelectTab] is called with the index of the tab the user selects.
 *
 * [animate] the transitions between selected tabs.
 */
@Composable
public fun MarketPagingTabs(
  selectedTab: Int,
  tabs: List<MarketTab>,
  onSelectTab: (Int) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketPagingTabsStyle = marketStylesheet().pagingTabsStyle(),
  animate: Boolean = false
) {
  val state = rememberMarketPagingTabsState(tabs = tabs, initialTab = selectedTab)

  // Keep the tab row in sync with the selection owned by the caller.
  LaunchedEffect(state, selectedTab) {
    // animate is not an effect key, so changing it alone does not rerun the effect. A new
    // selectedTab restarts it and cancels any animation still running.
    if (animate) {
      state.animateSelectTab(selectedTab)
    } else {
      state.selectTab(selectedTab)
    }
  }

  MarketPagingTabs(
    state = state,
    modifier = modifier,
    enabled = enabled,
    onSelectTab = onSelectTab,
    style = style,
  )
}

/**
 * This set of tabs render in a horizontal row across their parent and
 * cause the content of [pages] to transition to other pages.
 *
 * [animate] the pager for transitions between selected pages.
 */
@Composable
public fun MarketPagingTabsWithPager(
  selectedPage: Int,
  onSelectPage: (Int) -> Unit,
  pages: List<MarketPage>,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketPagingTabsStyle = marketStylesheet().pagingTabsStyle(),
  pageSize: PageSize = PageSize.Fill,
  beyondViewportPageCount: Int = 0,
  verticalAlignment: Alignment.Vertical = Alignment.Top,
  key: ((Int) -> Any)? = null,
  animate: Boolean = false
) {
  val state = rememberMarketPagingTabsWithPagerState(
    pages = pages,
    initialPage = selectedPage,
    onPageSelected = onSelectPage,
  )

  // Keep the tabs and pager in sync with the selection owned by the caller.
  LaunchedEffect(state, selectedPage) {
    // As above, a new selectedPage cancels an unfinished animation and restarts with the latest
    // animate value.
    if (animate) {
      state.animateSelectTab(selectedPage)
    } else {
      state.selectTab(selectedPage)
    }
  }

  MarketPagingTabsWithPager(
    state = state,
    style = style,
    enabled = enabled,
    pageSize = pageSize,
    beyondViewportPageCount = beyondViewportPageCount,
    verticalAlignment = verticalAlignment,
    key = key,
    modifier = modifier
  )
}

/**
 * Overload for callers that hold the state themselves, so the selection is changed through state
 * rather than a selectedPage parameter. Only this overload exposes userScrollEnabled, and false
 * stops swiping between pages.
 */
@Composable
public fun MarketPagingTabsWithPager(
  state: MarketPagingTabsWithPagerState,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketPagingTabsStyle = marketStylesheet().pagingTabsStyle(),
  userScrollEnabled: Boolean = true,
  pageSize: PageSize = PageSize.Fill,
  beyondViewportPageCount: Int = 0,
  verticalAlignment: Alignment.Vertical = Alignment.Top,
  key: ((Int) -> Any)? = null
) {
  Column(modifier = modifier) {
    MarketPagingTabs(
      state = state,
      enabled = enabled,
      style = style,
    )
    // The pager reads state.pagerState from the same state object the tab row receives, so both
    // are driven by one state.
    HorizontalPager(
      state = state.pagerState,
      pageSize = pageSize,
      beyondViewportPageCount = beyondViewportPageCount,
      verticalAlignment = verticalAlignment,
      key = key,
      userScrollEnabled = userScrollEnabled,
    ) { page ->
      state.pageContent(page)
    }
  }
}
