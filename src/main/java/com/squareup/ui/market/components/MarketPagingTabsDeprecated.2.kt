@file:JvmName("MarketPagingTabs")
@file:JvmMultifileClass

package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.squareup.ui.market.components.core.MarketPagingTabsId
import com.squareup.ui.market.components.internal.Tab
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.modifiers.marketId
import kotlinx.collections.immutable.ImmutableList

@Deprecated(
  message = "If you don't need to wire the tabs up to a pager, use the overload of " +
    "MarketPagingTabs that takes an optional isTabAllowed function. " +
    "If you do need to wire up to a pager, use the overload that takes a MarketPagingTabsState."
)
@Composable
public fun MarketPagingTabs(
  selectedTab: Int,
  tabs: ImmutableList<MarketTab>,
  onTabSelected: (Int) -> Boolean,
  modifier: Modifier = Modifier,
  pagerState: PagerState? = null,
  enabled: Boolean = true,
  animatePager: Boolean = true,
  style: MarketPagingTabsStyle = MarketContext.marketStylesheet().pagingTabsStyle()
) {
  // One source for the whole row. It feeds the indicator's visual state rather than any single
  // tab.
  val indicatorInteractionSource = remember { MutableInteractionSource() }
  val indicatorVisualState = rememberVisualIndicationState(
    interactionSource = indicatorInteractionSource,
    enabled = enabled
  )

  // Remembered once so the Release emitted later refers to the same Press instance. A fresh Press
  // per call would leave the earlier one unmatched, and the indicator could stay pressed.
  val press = remember {
    PressInteraction.Press(Offset.Zero)
  }

  Column(
    modifier = modifier.marketId(MarketPagingTabsId),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    TabRow(
      tabs = tabs,
      selectedTab = selectedTab,
      pagerState = pagerState,
      style = style,
      indicatorVisualState = indicatorVisualState,
      onTabSelected = { selected -> onTabSelected(selected) },
      animatePager = animatePager,
    ) {
      tabs.forEachIndexed { index, tab ->
        val type = toTabType(tab)
        val isSelected = selectedTab == index
        // Every tab takes the row-wide enabled flag. No per-tab check is applied.
        val isTabEnabled = enabled
        val tabStyle = style.tabStyle

        // Keyed on onTabSelected and index so the click lambda is rebuilt only when either
        // changes. The Boolean that onTabSelected returns is dropped here.
        val onClick: () -> Unit = remember(onTabSelected, index) {
          { onTabSelected(index) }
        }

        // Tabs share one press interaction so the row's indicator reflects any pressed tab.
        val onPress: (Boolean) -> Unit = remember(press) {
          { pressed ->
            if (pressed) {
              // tryEmit doesn't suspend, so it can be called from this plain, non-coroutine
              // callback.
              indicatorInteractionSource.tryEmit(press)
            } else {
              indicatorInteractionSource.tryEmit(PressInteraction.Release(press))
            }
          }
        }

        Tab(
          tabType = type,
          isSelected = isSelected,
          isEnabled = isTabEnabled,
          style = tabStyle,
          onClick = onClick,
          onPress = onPress
        )
      }
    }
  }
}
