@file:JvmMultifileClass
@file:JvmName("MarketPagingTabs")

package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.core.MarketPagingTabsId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.utils.compose.OneShotEffect
import kotlinx.coroutines.launch

/**
 * Tab navigation with [selectedTab] controlled by the caller.
 *
 * If [animate] is true, will use the animation from the style to animate between tabs
 * whenever the caller sets [selectedTab].
 *
 * If [animate] is false will select the tab immediately.
 *
 * @param [animate] Defaults to true, will animate between tabs selected through [selectedTab].
 * Otherwise it jumps immediately to the tab.
 */
@Composable
fun MarketPagingTabs(
  selectedTab: Int,
  tabs: List<MarketTab>,
  onSelectTab: (Int) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  style: MarketPagingTabsStyle = MarketContext.marketStylesheet.pagingTabsStyle(),
  animate: Boolean = true
) {
  val coroutineScope = rememberCoroutineScope()
  // tabCount reads the list size on each call instead of a copied number.
  val state = rememberMarketPagingTabsState(
      tabCount = tabs::size,
      // Tab lookup is rebuilt when a different list instance is passed in.
      tabFor = remember(tabs) { tabs::get },
      animationStyle = style.animation
  )

  // Keyed on selectedTab and animate, so each change builds an action that captures the new target
  // and mode.
  val animateChangeSelectedTab = remember(coroutineScope, selectedTab, state, animate) {
    {
      coroutineScope.launch {
        // An index at or past tabCount, e.g. 3 with three tabs, is skipped and the current tab
        // stays selected.
        if (selectedTab < state.tabCount) {
          if (animate) state.animateSelectTab(selectedTab)
          else state.selectTab(selectedTab)
        }
      }
      // Returns Unit rather than the launched Job, so the lambda fits the action type.
      Unit
    }
  }
  OneShotEffect(selectedTab, action = animateChangeSelectedTab)

  MarketPagingTabs(
      state,
      modifier = modifier,
      enabled = enabled,
      onSelectTab = onSelectTab,
      style = style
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
/**
 * Tab navigation driven by [state]; by default, selecting a tab animates it with the style.
 */
@Composable
fun MarketPagingTabs(
  state: MarketPagingTabsState,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  onSelectTab: (Int) -> Unit = defaultOnSelectTab(state),
  style: MarketPagingTabsStyle = MarketContext.marketStylesheet.pagingTabsStyle()
) {
  MarketTabRow(
      state = state,
      enabled = enabled,
      style = style,
      modifier = modifier.marketId(MarketPagingTabsId),
      onSelectTab = onSelectTab,
  )
}

/**
 * Animates the state itself, so callers need not track the selection.
 */
@Composable
fun defaultOnSelectTab(state: MarketPagingTabsState): (Int) -> Unit {
  val coroutineScope = rememberCoroutineScope()
  return remember(coroutineScope, state) {
    { tab: Int ->
      coroutineScope.launch { state.animateSelectTab(tab) }
      // Returns Unit rather than the launched Job, matching (Int) -> Unit.
      Unit
    }
  }
}
