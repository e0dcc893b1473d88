@file:JvmName("MarketPagingTabs")
@file:JvmMultifileClass

package com.squareup.ui.market.components

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.text.TextValue
import kotlin.ReplaceWith
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Deprecated variant of the paging tabs composable that wraps text values in tabs and
// delegates to the main version.
@Deprecated(
  message = "Use the MarketPagingTabs version that takes ImmutableList<PagingTab> instead of ImmutableList<TextValue>.",
  ReplaceWith("MarketPagingTabs(selectedTab, pagingTabs, onTabSelected, modifier, pagerState, enabled, animatePager, style)")
)
@Composable
public fun MarketPagingTabsDeprecated(
  selectedTab: Int,
  tabs: ImmutableList<TextValue>,
  onTabSelected: (Int) -> Boolean,
  modifier: Modifier = Modifier,
  pagerState: PagerState? = null,
  enabled: Boolean = true,
  animatePager: Boolean = true,
  style: MarketPagingTabsStyle = pagingTabsStyle(MarketContext.marketStylesheet()),
) {
  // The wrappers are remembered and keyed on tabs, so they are rebuilt only when a different list
  // arrives. The conversion to an immutable list sits outside remember and runs on every
  // recomposition.
  val marketTabs = remember(tabs) { tabs.map { MarketTab(it) } }.toImmutableList()
  // map keeps the order of tabs, so selectedTab and the indices passed to onTabSelected still
  // point at the same tabs.
  MarketPagingTabs(
    selectedTab = selectedTab,
    tabs = marketTabs,
    onTabSelected = onTabSelected,
    modifier = modifier,
    pagerState = pagerState,
    enabled = enabled,
    animatePager = animatePager,
    style = style,
  )
}
