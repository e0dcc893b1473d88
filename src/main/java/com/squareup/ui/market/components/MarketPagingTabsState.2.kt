package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import com.squareup.ui.market.animation.toSpringFloatSpec
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

/**
 * @param defaultAnimation Used for scrolling interactions between tabs.
 */
@Composable
public fun rememberMarketPagingTabsState(
  tabs: List<MarketTab>,
  initialTab: Int = 0,
  defaultAnimation: MarketAnimation
  = MarketContext.marketStylesheet().pagingTabsStyle().animation,
): MarketPagingTabsState {
  // These dependencies allow for dynamic updates of the input list of tabs.
  val tabCount = tabs::size
  // Keyed on the list instance, so passing a new list yields a getter bound to that list instead
  // of the one from first composition.
  val tabGetter = remember(tabs) { tabs::get }
  return rememberMarketPagingTabsState(
    tabCount = tabCount,
    tab = tabGetter,
    initialTab = initialTab,
    defaultAnimation = defaultAnimation
  )
}

/**
 * This version is an alternative where the input tabs may change at runtime.
 */
@Composable
public fun rememberMarketPagingTabsState(
  tabCount: () -> Int,
  tab: (Int) -> MarketTab,
  initialTab: Int = 0,
  defaultAnimation: MarketAnimation
  = MarketContext.marketStylesheet().pagingTabsStyle().animation,
): MarketPagingTabsState {
  // The saver gets the current lambdas and spring spec. The remembered state is then refreshed on
  // every composition via update, so later tab changes reach it.
  return rememberSaveable(saver = SimpleMarketPagingTabsState.Saver(tabCount, tab, defaultAnimation.toSpringFloatSpec())) {
    // Runs only when no state is remembered or restored, so initialTab is read just once.
    SimpleMarketPagingTabsState(tabCount = tabCount, tab = tab, springSpec = defaultAnimation.toSpringFloatSpec(), initialTab = initialTab)
  }.also { state ->
    state.update(tabCount = tabCount, tab = tab, springSpec = defaultAnimation.toSpringFloatSpec())
  }
}
