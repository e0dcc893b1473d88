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
import com.squareup.ui.market.components.internal.TabType
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyle
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyleInputs
import com.squareup.ui.market.modifiers.marketId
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
  style: MarketPagingTabsStyle = MarketContext.marketStylesheet().pagingTabsStyle(),
  animate: Boolean = true
) {
  val coroutineScope = rememberCoroutineScope()
  // tabCount reads the list size on each call instead of a copied number.
  val state = rememberMarketPagingTabsState(
      tabCount = tabs::size,
      // Tab lookup is rebuilt when a different list instance is passed in.
      tab = remember(tabs) { tabs::get },
      defaultAnimation = style.animation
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
  OneShotEffect(selectedTab, block = animateChangeSelectedTab)

  MarketPagingTabs(
      state,
      modifier = modifier,
      enabled = enabled,
      onSelectTab = onSelectTab,
      style = style
  )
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
  style: MarketPagingTabsStyle = MarketContext.marketStylesheet().pagingTabsStyle()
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

public fun MarketStylesheet.pagingTabsStyle(
  inputs: MarketPagingTabsStyleInputs = MarketPagingTabsStyleInputs()
): MarketPagingTabsStyle {
  return pagingTabsStyle.get(inputs)
}

internal fun MarketTab.toTabType(): TabType {
  return when {
    // A null badge gives a text-only tab.
    badgeValue == null -> TabType.Text(text)
    else -> TabType.TextWithBadge(text, badgeValue)
  }
}
