/*
 * Renders a list of text breadcrumbs as tabs in a TabRow, with a chevron drawn between each pair
 * of neighbouring items. A tab tap goes through scrollToSelection, which either reports the index
 * at once or, when updateSelectionAfterAnimationSettled is true, returns true and leaves reporting
 * to onScrollComplete. Every tab shares one interaction source and one remembered press, so all
 * press feedback feeds a single indicator state. The extension at the end looks up the breadcrumbs
 * style from a stylesheet for given inputs.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.util.fastMap
import com.squareup.ui.market.components.core.MarketBreadcrumbsId
import com.squareup.ui.market.components.internal.Tab
import com.squareup.ui.market.components.internal.TabType
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.indication.rememberVisualIndicationState
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyle
import com.squareup.ui.market.core.theme.styles.MarketBreadcrumbsStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketPagingTabsStyleInputs
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.ChevronEnd
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * A horizontal breadcrumb display.
 */
@Composable
fun MarketBreadcrumbs(
  selectedIndex: Int,
  breadcrumbs: ImmutableList<TextValue>,
  onBreadcrumbSelected: (index: Int) -> Boolean,
  modifier: Modifier = Modifier,
  updateSelectionAfterAnimationSettled: Boolean = false,
  pagerState: PagerState? = null,
  enabled: Boolean = true,
  style: MarketBreadcrumbsStyle = MarketContext.marketStylesheet().breadcrumbsStyle(),
) {
  val indicatorInteractionSource = remember { MutableInteractionSource() }
  val indicatorVisualState = rememberVisualIndicationState(
    indicatorInteractionSource,
    isEnabled = enabled
  )
  // One Press object is kept across recompositions and reused by every tab, so tryEmitPress always
  // receives the same interaction value for press and release.
  val press = remember { PressInteraction.Press(Offset.Zero) }

  // The mapping is redone only when the breadcrumbs list changes, but toImmutableList runs outside
  // remember on every recomposition.
  val marketTabs = remember(breadcrumbs) { breadcrumbs.fastMap { MarketTab(it) } }.toImmutableList()
  val pagingTabsStyle = style.pagingTabsStyle

  // Forward the selection right away unless it should wait for the animation to settle.
  val scrollToSelection = remember(updateSelectionAfterAnimationSettled, onBreadcrumbSelected) {
    { index: Int ->
      if (!updateSelectionAfterAnimationSettled) {
        // With the flag false, tapping index 2 calls onBreadcrumbSelected(2) here and its Boolean
        // result goes back to the tab row.
        onBreadcrumbSelected(index)
      } else {
        // With the flag true, the tap is accepted without notifying the caller; onScrollComplete
        // reports it instead.
        true
      }
    }
  }
  // Call the given listener for updating the source-of-truth selection after animation settles.
  val onScrollComplete = remember(updateSelectionAfterAnimationSettled, onBreadcrumbSelected) {
    { index: Int ->
      if (updateSelectionAfterAnimationSettled) {
        // The two lambdas test the flag in opposite ways, so for a given flag exactly one of them
        // forwards the index.
        onBreadcrumbSelected(index)
      }
    }
  }

  Column(
    horizontalAlignment = Alignment.Start,
    verticalArrangement = Arrangement.Top,
    modifier = modifier
  ) {
    TabRow(
      tabs = marketTabs,
      selectedIndex = selectedIndex,
      pagerState = pagerState,
      style = pagingTabsStyle,
      indicatorVisualState = indicatorVisualState,
      onTabSelected = scrollToSelection,
      modifier = Modifier.marketId(id = MarketBreadcrumbsId),
      beyondViewportPageCount = 2,
      onScrollComplete = onScrollComplete
    ) {
      // The tab and separator composables are emitted in order, so each chevron follows the tab it
      // separates.
      marketTabs.forEachIndexed { index, marketTab ->
        val tabType = TabType.Text(marketTab.text)
        // The highlight follows the selectedIndex parameter, not the pager position, so with
        // deferred updates it moves only once the caller updates selectedIndex.
        val selected = (selectedIndex == index)
        val tabStyle = style.pagingTabsStyle.tabStyle
        // Keyed on index so each tab keeps a stable callback bound to its own position.
        val onSelect = remember(scrollToSelection, index) {
          {
            scrollToSelection(index)
          }
        }
        val onPress = remember(press) {
          { isPressed: Boolean ->
            tryEmitPress(
              indicatorInteractionSource,
              isPressed,
              press
            )
          }
        }

        Tab(
          selected = selected,
          enabled = enabled,
          type = tabType,
          style = tabStyle,
          onSelect = onSelect,
          onPress = onPress
        )

        // For three breadcrumbs, only indices 0 and 1 draw a chevron, giving two separators; an
        // empty list draws none.
        if (index != marketTabs.lastIndex) {
          val iconSize = style.separatorIconSize.toComposeDp()
          // A null content description marks the chevron as decorative for accessibility.
          MarketIcon(
            icon = MarketIcons.ChevronEnd,
            iconTints = style.separatorColor,
            contentDescription = null,
            modifier = Modifier.size(iconSize)
          )
        }
      }
    }
  }
}

/**
 * With no arguments, the lookup uses default paging-tabs inputs wrapped in breadcrumbs inputs.
 */
fun MarketStylesheet.breadcrumbsStyle(
  inputs: MarketBreadcrumbsStyleInputs = MarketBreadcrumbsStyleInputs(MarketPagingTabsStyleInputs())
): MarketBreadcrumbsStyle = breadcrumbsStyle.get(inputs)
