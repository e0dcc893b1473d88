package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.stringResource

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketAdditionalFiltersButton
import com.squareup.ui.market.components.MarketIconOnlyFilterButton
import com.squareup.ui.market.components.iconOnlyFilterButtonStyle
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.mappings.mapFilterGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketFilterGroupStyle
import com.squareup.ui.market.core.theme.styles.MarketIconOnlyFilterButtonStyle
import com.squareup.ui.market.dimension.toDpSize
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.market.modifiers.topCornerBackground
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import com.squareup.ui.utils.compose.OneShotEffect
import com.squareup.ui.utils.compose.OneShotEffectPhase

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Market design system Filter Group
 *
 * This group displays a row of filter buttons, optionally together with a search bar,
 * a filter settings button and an overflow filter button whose menu shows [overflowMenuContent].
 *
 * @param searchBar An optional search bar for free text filtering
 * @param filterButtons A list of filter buttons to display
 * @param filterSettingsButton An optional filter settings button
 * @param overflowFilterButtonStrategy How filter buttons that don't fit are offered; `Popover` by default
 * @param overflowMenuContent Content of the overflow menu, given its content padding, state and a
 *     callback to close it
 */
@Composable
public fun MarketFilterGroup(
  modifier: Modifier = Modifier,
  searchBar: MarketFilterGroupData.SearchBar? = null,
  filterButtons: ImmutableList<MarketFilterGroupData.FilterButton> = persistentListOf(),
  filterSettingsButton: MarketFilterGroupData.FilterSettingsButton? = null,
  overflowFilterButtonStrategy: OverflowFilterButtonStrategy? = OverflowFilterButtonStrategy.Popover,
  style: MarketFilterGroupStyle = MarketContext.marketStylesheet().filterGroupStyle(),
  overflowMenuContent: @Composable (
    modifier: PaddingValues,
    state: MarketOverflowMenuState,
    requestClose: () -> Unit
  ) -> Unit = { _, _, _ -> }
) {
  // Plain remember keeps these flags across recompositions only, so they reset to false when the
  // group leaves composition.
  var searchBarExpanded: Boolean by remember { mutableStateOf(value = false) }
  var showingOverflow: Boolean by remember { mutableStateOf(value = false) }
  val focusRequester = remember { FocusRequester() }
  // Focus is requested only in compact style, and only while the search bar is expanded.
  if (style.compact && searchBarExpanded) {
    // Request focus after the first frame to minimize animation jank
    OneShotEffect(OneShotEffectPhase.AfterFrame) { focusRequester.requestFocus() }
  }

  // The scope is rebuilt on every recomposition, so the measure policy always sees the current
  // expanded and overflow flags. The show and hide lambdas are remembered once because they only
  // write the delegated state.
  val scope = MarketFilterGroupScope(
    style = style,
    searchBar = searchBar,
    filterButtons = filterButtons,
    filterSettingsButton = filterSettingsButton,
    searchBarExpanded = searchBarExpanded,
    focusRequester = focusRequester,
    overflowFilterButtonStrategy = overflowFilterButtonStrategy,
    showingOverflow = showingOverflow,
    showOverflow = remember { { showingOverflow = true } },
    hideOverflow = remember { { showingOverflow = false } },
    openSearch = remember { { searchBarExpanded = true } },
    closeSearch = remember(searchBar) {
      {
        // The caller's back-arrow handler runs before the search bar collapses. The lambda is
        // remembered per searchBar, so it never calls a handler from an earlier searchBar.
        searchBar?.onBackArrowPress?.invoke()
        searchBarExpanded = false
      }
    },
    overflowMenuContent = overflowMenuContent
  )
  // Padding comes before the background, so the background fills only the area inside
  // style.padding.
  SubcomposeLayout(
    modifier = modifier
      .padding(style.padding)
      .topCornerBackground(style.background),
    measurePolicy = marketFilterGroupMeasurePolicy(scope)
  )
}

/** Create a [MarketIconOnlyFilterButton] for use in a filter group. */
@Suppress("JavaDocMethod")
@Composable
public fun MarketFilterGroupScope.SearchButton(
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {},
): Unit = MarketIconOnlyFilterButton(
  label = stringResource(R.string.market_search_label),
  onClick = onClick,
  modifier = modifier.size(style.iconButtonSize.toDpSize()),
  icon = { MarketIcons.search.invoke() },
)

/** Create a filter settings [MarketIconOnlyFilterButton] for use in a [MarketFilterGroup]. */
@Composable
public fun MarketFilterGroupScope.FilterSettingsButton(
  modifier: Modifier = Modifier,
  filterSettingsButtonStyle: MarketIconOnlyFilterButtonStyle =
    MarketContext.marketStylesheet().iconOnlyFilterButtonStyle(),
  onClick: () -> Unit
) {
  // This is sized from style.iconButtonSize, like SearchButton, so both icon buttons in the row
  // are the same size.
  MarketIconOnlyFilterButton(
    label = stringResource(R.string.market_filter_settings_description),
    modifier = modifier.size(style.iconButtonSize.toDpSize()),
    onClick = onClick,
    icon = { MarketIcons.slidersHorizontal.invoke() },
    style = filterSettingsButtonStyle,
  )
}

/** Create an overflow [MarketAdditionalFiltersButton] for use in a [MarketFilterGroup]. */
@Suppress("JavaDocMethod")
@Composable
public fun MarketFilterGroupScope.OverflowFilterButton(
  activeOverflowFilterCount: Int,
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {}
) {
  // The badge shows the raw count as text: 3 shows "3", and 0 shows "0".
  MarketAdditionalFiltersButton(
    feedback = TextValue(activeOverflowFilterCount.toString()),
    modifier = modifier,
    onClick = onClick
  )
}

/**
 * The group style is taken from the stylesheet through mapFilterGroupStyle, so the filter group
 * follows the active theme.
 */
public fun MarketStylesheet.filterGroupStyle(): MarketFilterGroupStyle {
  return mapFilterGroupStyle()
}
