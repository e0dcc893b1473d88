@file:JvmMultifileClass
@file:JvmName("MarketPagingTabs")

package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.fastForEachIndexed
import androidx.compose.ui.util.fastMap
import com.squareup.ui.market.components.core.MarketPagerId
import com.squareup.ui.market.components.core.MarketPagingTabsId
import com.squareup.ui.market.components.internal.Tab
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.modifiers.marketId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Deprecated MarketPagingTabsWithPager overload, which builds the pager state, the tab row and the
// horizontal pager from a list of pages.
@Deprecated("Use the overload that takes a MarketPagingTabsState.")
@Composable
public fun MarketPagingTabsWithPager(
  selectedTab: Int,
  pages: ImmutableList<MarketPage>,
  onTabSelected: (Int) -> Boolean,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  scrollable: Boolean = true,
  animatePager: Boolean = false,
  verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
  style: MarketPagingTabsStyle = pagingTabsStyle(MarketContext.marketStylesheet())
) {
  // initialPage applies only when the state is first created. The page count lambda reads
  // pages.size, so a changed page list resizes the pager.
  val pagerState = rememberPagerState(initialPage = selectedTab) { pages.size }
  // One source is shared by every tab's onPress and the indicator, so a press on any tab drives
  // the indicator's visual state.
  val indicatorInteractionSource = remember { MutableInteractionSource() }
  val indicatorVisualState = rememberVisualIndicationState(indicatorInteractionSource, enabled)
  // A single press interaction, emitted on the indicator source whenever a tab is pressed.
  val press = remember { PressInteraction.Press(Offset.Zero) }
  // The tab list is rebuilt only when a different pages instance arrives.
  val pagingTabs = remember(pages) {
    pages.fastMap { it.tab }
  }.toImmutableList()
  Column(modifier = modifier.marketId(MarketPagingTabsId)) {
    TabRow(
      tabs = pagingTabs,
      selectedTab = selectedTab,
      pagerState = pagerState,
      style = style,
      indicatorVisualState = indicatorVisualState,
      onTabSelected = remember(onTabSelected) { { index ->
        onTabSelected(index)
      } },
      animatePager = animatePager
    ) {
      // A tab is selected only when its index equals selectedTab, so an out-of-range selectedTab
      // selects no tab.
      pagingTabs.fastForEachIndexed { index, tab ->
        Tab(
          tabType = tab.toTabType(),
          selected = selectedTab == index,
          enabled = enabled,
          style = style.tabStyle,
          onClick = remember(onTabSelected, index) {
            { onTabSelected(index) }
          },
          onPress = remember(press) {
            { _offset ->
              indicatorInteractionSource.tryEmit(press)
            }
          }
        )
      }
    }
    // Swiping works only when both enabled and scrollable are true. Page indices stay below the
    // count reported by the lambda above, which keeps pages[page] in range.
    HorizontalPager(
      state = pagerState,
      modifier = Modifier.marketId(MarketPagerId),
      verticalAlignment = verticalAlignment,
      userScrollEnabled = enabled && scrollable
    ) { page: Int ->
      pages[page].content()
    }
  }
}
