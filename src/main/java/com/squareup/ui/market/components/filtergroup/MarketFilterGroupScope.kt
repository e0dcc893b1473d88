package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketDialogRunnerLink
import com.squareup.ui.market.components.core.MarketFilterGroupSearchBarId
import com.squareup.ui.market.components.core.MarketFilterGroupSearchButtonId
import com.squareup.ui.market.components.rememberMarketPopover
import com.squareup.ui.market.core.theme.styles.MarketFilterGroupStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** How a filter group offers the filter buttons that don't fit in its row. */
enum class OverflowFilterButtonStrategy {
  /** A popover anchored to the overflow button. */
  Popover,

  /** A sheet from the bottom of the screen. */
  Sheet,

  /** A blade from the side of the screen. */
  Blade,

  /** A dialog. */
  Dialog,
}

/** Compact rows (a popover) or full-width filter buttons under a header (sheet, blade, dialog). */
internal enum class OverflowContentVariant {
  NARROW,
  WIDE,
}

/**
 * What an overflow menu shows: the filter buttons that didn't fit ([overflowFilterButtons]), how
 * the menu is presented, and the title of its header.
 */
class MarketOverflowMenuState(
  val overflowFilterButtonStrategy: OverflowFilterButtonStrategy,
  val overflowFilterButtons: ImmutableList<MarketFilterGroupData.FilterButton>,
  val menuTitle: TextValue,
)

/**
 * The state of one [MarketFilterGroup] composition that its buttons and layout read: the group's
 * [style], what it shows, whether its search bar is open and its overflow menu showing, and the
 * callbacks that change those.
 */
class MarketFilterGroupScope internal constructor(
  val style: MarketFilterGroupStyle,
  internal val searchBar: MarketFilterGroupData.SearchBar?,
  internal val filterButtons: ImmutableList<MarketFilterGroupData.FilterButton>,
  internal val filterSettingsButton: MarketFilterGroupData.FilterSettingsButton?,
  internal val searchBarExpanded: Boolean,
  internal val focusRequester: FocusRequester,
  internal val overflowFilterButtonStrategy: OverflowFilterButtonStrategy?,
  internal val showingOverflow: Boolean,
  internal val showOverflow: () -> Unit,
  internal val hideOverflow: () -> Unit,
  internal val openSearch: () -> Unit,
  internal val closeSearch: () -> Unit,
  internal val overflowMenuContent: @Composable (
    PaddingValues,
    MarketOverflowMenuState,
    () -> Unit
  ) -> Unit,
)

private enum class FilterGroupSlot { Spacing, Search, Buttons, Settings, Overflow }

/**
 * Lays out a filter group in one row, vertically centered: the search bar (a search button in a
 * compact group), the filter buttons in order, the filter settings button, and, when the filter
 * buttons don't all fit and the group has an overflow strategy, an overflow button in place of
 * the last ones, which its menu then offers. An open search bar of a compact group takes the whole
 * row.
 */
internal fun marketFilterGroupMeasurePolicy(
  scope: MarketFilterGroupScope,
): SubcomposeMeasureScope.(Constraints) -> MeasureResult = { constraints ->
  val loose = constraints.copy(minWidth = 0, minHeight = 0)
  val searchBar = scope.searchBar
  if (searchBar != null && scope.style.compact && scope.searchBarExpanded) {
    val fullWidth = if (constraints.hasBoundedWidth) {
      loose.copy(minWidth = constraints.maxWidth)
    } else {
      loose
    }
    val placeables = subcompose(FilterGroupSlot.Search) {
      with(searchBar) {
        scope.Content(
          modifier = Modifier
            .fillMaxWidth()
            .focusRequester(scope.focusRequester)
            .marketId(MarketFilterGroupSearchBarId),
          onBackPress = scope.closeSearch,
        )
      }
    }.map { it.measure(fullWidth) }
    placeInRow(constraints, placeables, spacing = 0)
  } else {
    val spacing = subcompose(FilterGroupSlot.Spacing) {
      Spacer(Modifier.width(scope.style.horizontalSpacing.toComposeDp()))
    }.sumOf { it.measure(loose).width }

    val leading = subcompose(FilterGroupSlot.Search) {
      if (searchBar != null) {
        if (scope.style.compact) {
          scope.SearchButton(
            modifier = Modifier.marketId(MarketFilterGroupSearchButtonId),
            onClick = scope.openSearch,
          )
        } else {
          with(searchBar) {
            scope.Content(
              modifier = Modifier
                .focusRequester(scope.focusRequester)
                .marketId(MarketFilterGroupSearchBarId),
              onBackPress = scope.closeSearch,
            )
          }
        }
      }
    }.map { it.measure(loose) }

    val buttons = scope.filterButtons
    val buttonPlaceables = subcompose(FilterGroupSlot.Buttons) {
      buttons.forEach { button -> with(button) { scope.Content(Modifier) } }
    }.map { it.measure(loose) }

    val settings = subcompose(FilterGroupSlot.Settings) {
      scope.filterSettingsButton?.let { settingsButton ->
        with(settingsButton) { scope.Content() }
      }
    }.map { it.measure(loose) }

    val fixed = leading + settings
    fun widthOf(items: List<Placeable>): Int =
      items.sumOf { it.width } + spacing * (items.size - 1).coerceAtLeast(0)

    val allFit = !constraints.hasBoundedWidth ||
      widthOf(fixed + buttonPlaceables) <= constraints.maxWidth
    val strategy = scope.overflowFilterButtonStrategy

    if (allFit || strategy == null || buttonPlaceables.isEmpty()) {
      // Without an overflow strategy, buttons that don't fit are left out of the row.
      val shown = if (allFit) buttonPlaceables else fitting(fixed, buttonPlaceables, 0, spacing, constraints.maxWidth)
      placeInRow(constraints, leading + shown + settings, spacing)
    } else {
      // The overflow button's width doesn't depend on which buttons overflow: measure it once
      // for all of them, then keep as many buttons as fit beside it.
      val probe = subcompose("probe") {
        OverflowButton(scope, strategy, buttons, link = null)
      }.map { it.measure(loose) }
      val overflowWidth = probe.sumOf { it.width } + if (fixed.isEmpty()) 0 else spacing
      val shown = fitting(fixed, buttonPlaceables, overflowWidth, spacing, constraints.maxWidth)
      val overflowButtons = buttons.drop(shown.size).toImmutableList()
      val overflow = subcompose(FilterGroupSlot.Overflow) {
        OverflowButton(scope, strategy, overflowButtons)
      }.map { it.measure(loose) }
      placeInRow(constraints, leading + shown + overflow + settings, spacing)
    }
  }
}

/** The leading [buttons] that fit in [maxWidth] beside [fixed] and [reserved] more pixels. */
private fun fitting(
  fixed: List<Placeable>,
  buttons: List<Placeable>,
  reserved: Int,
  spacing: Int,
  maxWidth: Int,
): List<Placeable> {
  var used = fixed.sumOf { it.width } + spacing * (fixed.size - 1).coerceAtLeast(0) + reserved
  var count = 0
  for (button in buttons) {
    val extra = button.width + if (fixed.isEmpty() && count == 0 && reserved == 0) 0 else spacing
    if (used + extra > maxWidth) break
    used += extra
    count++
  }
  return buttons.take(count)
}

private fun SubcomposeMeasureScope.placeInRow(
  constraints: Constraints,
  placeables: List<Placeable>,
  spacing: Int,
): MeasureResult {
  val contentWidth = placeables.sumOf { it.width } + spacing * (placeables.size - 1).coerceAtLeast(0)
  val width = contentWidth.coerceIn(constraints.minWidth, constraints.maxWidth)
  val height = (placeables.maxOfOrNull { it.height } ?: 0)
    .coerceIn(constraints.minHeight, constraints.maxHeight)
  return layout(width, height) {
    var x = 0
    placeables.forEach {
      it.placeRelative(x, (height - it.height) / 2)
      x += it.width + spacing
    }
  }
}

/**
 * The overflow button with its menu: a popover anchored to it, or a sheet, blade or dialog, each
 * showing the group's overflow menu content for [overflowButtons].
 */
@Composable
private fun OverflowButton(
  scope: MarketFilterGroupScope,
  strategy: OverflowFilterButtonStrategy,
  overflowButtons: ImmutableList<MarketFilterGroupData.FilterButton>,
  link: MarketDialogRunnerLink? = rememberOverflowMenu(scope, strategy, overflowButtons),
) {
  val state = MarketOverflowMenuState(
    overflowFilterButtonStrategy = strategy,
    overflowFilterButtons = overflowButtons,
    menuTitle = TextValue(R.string.market_filter_settings_description),
  )
  scope.OverflowFilterButton(
    activeOverflowFilterCount = overflowButtons.sumOf { it.overflowCount() },
    modifier = Modifier.overflowModifier(state, link),
    onClick = scope.showOverflow,
  )
}

@Composable
private fun rememberOverflowMenu(
  scope: MarketFilterGroupScope,
  strategy: OverflowFilterButtonStrategy,
  overflowButtons: ImmutableList<MarketFilterGroupData.FilterButton>,
): MarketDialogRunnerLink? {
  val state = MarketOverflowMenuState(
    overflowFilterButtonStrategy = strategy,
    overflowFilterButtons = overflowButtons,
    menuTitle = TextValue(R.string.market_filter_settings_description),
  )
  return when (strategy) {
    OverflowFilterButtonStrategy.Popover ->
      rememberMarketPopover(scope.showingOverflow, scope.hideOverflow) { paddingValues ->
        scope.overflowMenuContent(paddingValues, state, scope.hideOverflow)
      }

    OverflowFilterButtonStrategy.Sheet -> {
      SheetOverflowMenu(scope.showingOverflow, state, scope.hideOverflow, scope.overflowMenuContent)
      null
    }

    OverflowFilterButtonStrategy.Blade -> {
      BladeOverflowMenu(scope.showingOverflow, state, scope.hideOverflow, scope.overflowMenuContent)
      null
    }

    OverflowFilterButtonStrategy.Dialog -> {
      DialogOverflowMenu(scope.showingOverflow, state, scope.hideOverflow, scope.overflowMenuContent)
      null
    }
  }
}
