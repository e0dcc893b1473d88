@file:JvmName("MarketPagingTabs")
@file:JvmMultifileClass

package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import com.squareup.ui.market.animation.toSpringFloatSpec
import com.squareup.ui.market.core.animation.MarketAnimation
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import kotlinx.coroutines.flow.drop

/**
 * Creates a Paging Tabs that is controlled with an [MarketPagingTabsWithPagerState] instance
 * and remembered across compositions.
 *
 * @param pages Pages of tabs and their associated content to include in this paging tabs.
 * @param initialPage The first pre-selected page.
 * @param isPageAllowed Lambda that takes a potential page index as argument,
 * and returns true if it is allowed for the user to switch to that page.
 * @param onPageSelected Callback triggered when the selected page changes.
 * @param defaultAnimation The animation to use when scrolling to and from the current page.
 * Defaults to the paging tabs style animation of the current theme stylesheet.
 *
 * @see rememberMarketPagingTabsWithPagerState
 */
@Composable
public fun rememberMarketPagingTabsWithPagerState(
  pages: List<MarketPage>,
  initialPage: Int = 0,
  isPageAllowed: ((Int) -> Boolean)? = null,
  onPageSelected: ((Int) -> Unit)? = null,
  defaultAnimation: MarketAnimation = MarketContext.marketStylesheet().pagingTabsStyle().animation
): MarketPagingTabsWithPagerState {
  val pageCount = { pages.size }
  // Remembered on pages so the same lambda instance is kept while the list is unchanged; an index
  // outside 0 until pages.size throws.
  val getTab = remember(pages) { { index: Int ->
    pages[index].tab
  } }
  // Not remembered; setUpdatedPageContent replaces it on each recomposition.
  val getContent: @Composable (Int) -> Unit = { index: Int -> pages[index].content() }

  return rememberMarketPagingTabsWithPagerState(
      pageCount = pageCount,
      tab = getTab,
      initialPage = initialPage,
      isPageAllowed = isPageAllowed,
      onPageSelected = onPageSelected,
      defaultAnimation = defaultAnimation,
      pageContent = getContent
  )
}

/**
 * Creates a Paging Tabs that is controlled with an [MarketPagingTabsWithPagerState] instance
 * and remembered across compositions.
 *
 * @param pageCount Function that returns the current number of pages.
 * @param tab Function that returns the [MarketTab] for a given index in the paging tab row.
 * @param initialPage The first pre-selected page.
 * @param isPageAllowed Lambda that takes a potential page index as argument,
 * and returns true if it is allowed for the user to switch to that page.
 * @param onPageSelected Callback triggered when the selected page changes.
 * @param defaultAnimation The animation to use when scrolling to and from the current page.
 * Defaults to the paging tabs style animation of the current theme stylesheet.
 * @param pageContent The content for a given page index.
 */
@Composable
public fun rememberMarketPagingTabsWithPagerState(
  pageCount: () -> Int,
  tab: (index: Int) -> MarketTab,
  initialPage: Int = 0,
  isPageAllowed: ((Int) -> Boolean)? = null,
  onPageSelected: ((Int) -> Unit)? = null,
  defaultAnimation: MarketAnimation = MarketContext.marketStylesheet().pagingTabsStyle().animation,
  pageContent: @Composable (index: Int) -> Unit,
): MarketPagingTabsWithPagerState {
  val saver = MarketPagingTabsWithPagerState.Saver(
      pageCount,
      tab,
      pageContent,
      isPageAllowed,
      defaultAnimation.toSpringFloatSpec(),
  )
  // Lambdas cannot be saved, so the saver is given the current ones to rebuild state after a
  // restore; initialPage only applies when no saved state exists.
  val state = rememberSaveable(saver = saver, init = {
    MarketPagingTabsWithPagerState(
        pageCount,
        tab,
        initialPage,
        isPageAllowed,
        defaultAnimation.toSpringFloatSpec(),
        pageContent,
    )
  })
  // The init block runs only on first composition or after a restore, so the latest lambdas and
  // spring spec must be pushed into the existing state on every recomposition.
  state.update(pageCount, tab, defaultAnimation.toSpringFloatSpec())
  state.updatedPageContent = pageContent
  state.isPageAllowed = isPageAllowed

  // If the callback changes from null to non-null, the effect starts then, and its first emission
  // (the page selected at that moment) is skipped.
  if (onPageSelected != null) {
    // The effect is keyed only on state, so this lets it call the newest callback without
    // restarting collection.
    val updatedOnPageSelected by rememberUpdatedState(onPageSelected)
    LaunchedEffect(state) {
      // Skip the initial value so only later page changes are reported.
      snapshotFlow { state.pagerState.currentPage }
          .drop(1)
          .collect { updatedOnPageSelected(it) }
    }
  }

  return state
}
