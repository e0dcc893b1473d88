package com.squareup.ui.market.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.core.MarketPagerId
import com.squareup.ui.market.components.core.MarketPagingTabsId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.utils.compose.OneShotEffect
import kotlinx.coroutines.launch

/**
 * A [MarketPagingTabs] with associated [MarketHorizontalPager]. Both of these components' state is
 * managed by a [MarketPagingTabsWithPagerState], which defines both the [MarketPage]s and handles
 * independent page/tab scroll states, as well as handle moving the indicator as the both states
 * are each scrolled.
 *
 * [pages] is list of [MarketPage] including both a
 * [com.squareup.ui.market.components.tabs.MarketTab] and [MarketPager.Page] to display. Note that
 * the page will be displayed at the index matching its position in [pages].
 *
 * [modifier] the modifier to be applied to this tab row.
 *
 * [enabled] ensures that the user can/cant interface with either if the pager or the tab row by
 * affecting the [userScrollEnabled] and the tab row's pointer input event handling respectively.
 *
 * [style] the [MarketPagingTabsStyle] used to configure this view.
 *
 * [pageSize] Use this to change how much of the previous/next page you wish to show. Default set to
 * [PageSize.Fill], which displays 1 page at a time.
 *
 * [beyondViewportPageCount] Pages to compose and layout before and after the list of visible pages.
 * Note: Be aware that using a large value for beyondViewportPageCount will cause a lot of pages to
 * be composed, measured and placed which will defeat the purpose of using this API. This should be
 * used as an optimization to pre-load the next pages the user is about to see for example when used
 * with deferred images, but not more than that.
 *
 * [verticalAlignment] Use this to change how your pages are vertically aligned in the viewport
 *
 * [key] the scroll position will be maintained based on the key, which means if you add/remove items
 * before the current visible item, the item with the given key will be kept as the first visible
 * one. If null, the page index will be used. When you specify the key, the scroll position will be
 * kept even when the pages list is reordered. Note: this must match the key used in [rememberMarketPagerState].
 */
@Composable public fun MarketPagingTabsWithPager(
 selectedPage: Int,
 onSelectPage: (Int) -> Unit,
  pages: List<MarketPage>,
  modifier: Modifier = Modifier,
 enabled: Boolean = true,
 style: MarketPagingTabsStyle = MarketContext.marketStylesheet().pagingTabsStyle(),
 pageSize: PageSize = PageSize.Fill,
 beyondViewportPageCount: Int = 0,
 verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
 key: ((index: Int) -> Any)? = null,
 animate: Boolean = true,
)  {

  // Scope is used only by the effect below to drive the shared state from the selectedPage
  // parameter.
  val scope = rememberCoroutineScope()

  // One state backs both the tab row and the pager, so the indicator and the visible page move
  // together. Its animation comes from style.animation.
  val state =
    rememberMarketPagingTabsWithPagerState(
      pages = pages,
      initialPage = selectedPage,
      onPageSelected = onSelectPage,
      defaultAnimation = style.animation
    )

  // initialSelectedTab only seeds the state. Later changes to selectedPage reach it through this
  // effect, which is keyed on that value.
  OneShotEffect(selectedPage) {
    // The selection calls run in a coroutine because they are made from inside launch. The scope
    // is tied to this composition, so pending selection work is cancelled when it leaves.
    scope.launch {
      // Indices at or past tabCount are skipped, so a stale index (for example after pages
      // shrinks) leaves the current tab selected. Negative values are not filtered here.
      if (selectedPage < state.tabCount) {
        if (animate) {
          state.animateSelectTab(selectedPage)
        }else{
          state.selectTab(selectedPage)
        }
      }
    }
  }

  // Swiping is always off in this overload, so the page changes only through a tab tap or a new
  // selectedPage. animate is not passed on; it only chooses between animated and instant selection
  // above.
  MarketPagingTabsWithPager(
    state,
    modifier,
    enabled,
    style,
    userScrollEnabled = false,
    pageSize = pageSize,
    beyondViewportPageCount = beyondViewportPageCount,
    verticalAlignment = verticalAlignment,
    key = key,
  )
}

/**
 * A [MarketPagingTabs] with associated [MarketHorizontalPager]. Both of these components' state is
 * managed by a [MarketPagingTabsWithPagerState], which defines both the [MarketPage]s and handles
 * independent page/tab scroll states, as well as handle moving the indicator as the both states
 * are each scrolled.
 *
 * [modifier] the modifier to be applied to this tab row.
 *
 * [enabled] ensures that the user can/cant interface with either if the pager or the tab row by
 * affecting the [userScrollEnabled] and the tab row's pointer input event handling respectively.
 *
 * [style] the [MarketPagingTabsStyle] used to configure this view.
 *
 * [pageSize] Use this to change how much of the previous/next page you wish to show. Default set to
 * [PageSize.Fill], which displays 1 page at a time.
 *
 * [beyondViewportPageCount] Pages to compose and layout before and after the list of visible pages.
 * Note: Be aware that using a large value for beyondViewportPageCount will cause a lot of pages to
 * be composed, measured and placed which will defeat the purpose of using this API. This should be
 * used as an optimization to pre-load the next pages the user is about to see for example when used
 * with deferred images, but not more than that.
 *
 * [verticalAlignment] Use this to change how your pages are vertically aligned in the viewport
 *
 * [userScrollEnabled] whether or not to enable swiping between pages. Note: This only prevents
 * users from swiping to pages via the pager. If users hit a tab, it will still change the page.
 *
 * [key] the scroll position will be maintained based on the key, which means if you add/remove items
 * before the current visible item, the item with the given key will be kept as the first visible
 * one. If null, the page index will be used. When you specify the key, the scroll position will be
 * kept even when the pages list is reordered. Note: this must match the key used in [rememberMarketPagerState].
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable public fun MarketPagingTabsWithPager(
  state: MarketPagingTabsWithPagerState,
  modifier: Modifier = Modifier,
 enabled: Boolean = true,
 style: MarketPagingTabsStyle = MarketContext.marketStylesheet().pagingTabsStyle(),
 userScrollEnabled: Boolean = true,
 pageSize: PageSize = PageSize.Fill,
 beyondViewportPageCount: Int = 0,
 verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
 key: ((index: Int) -> Any)? = null
) {
  Column(
    modifier = modifier.marketId(MarketPagingTabsId)
  ) {
    // The tab row is placed above the pager by the column order and uses the same state, so a tab
    // tap changes the page.
    MarketTabRow(
      state = state,
      enabled = enabled,
      style = style
    )

    // Swiping needs both flags, so enabled = false blocks it even when userScrollEnabled is true.
    MarketHorizontalPager(
      state = state,
      userScrollEnabled = enabled && userScrollEnabled,
      pageSize = pageSize,
      beyondViewportPageCount = beyondViewportPageCount,
      verticalAlignment = verticalAlignment,
      key = key,
      modifier= Modifier.marketId(MarketPagerId)
    )
  }
}
