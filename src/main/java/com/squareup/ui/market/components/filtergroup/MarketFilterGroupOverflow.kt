/*
 * Shows the filter buttons that overflow a filter group, either in a popover anchored to the
 * overflow button or in a sheet, blade or dialog. OverflowMenu picks the container from the
 * state's strategy. Each container checks that strategy with require and hosts the menu content,
 * which is DefaultOverflowMenuContent unless replaced. That content remembers which dropdown
 * button is open. While none is open it lists the buttons, as narrow rows for a popover or as wide
 * filter buttons under an optional header otherwise. Tapping a dropdown swaps in
 * DefaultOverflowMenuDetail, whose own selection set is reported through onSelectionsCompleted
 * after every change.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketBlade
import com.squareup.ui.market.components.MarketDialogRunnerLink
import com.squareup.ui.market.components.MarketFilterButton
import com.squareup.ui.market.components.MarketHeader
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketIconButton
import com.squareup.ui.market.components.MarketRow
import com.squareup.ui.market.components.MarketSelectableDropdownContent
import com.squareup.ui.market.components.anchorMarketPopover
import com.squareup.ui.market.components.core.MarketFilterGroupOverflowButtonId
import com.squareup.ui.market.components.core.MarketFilterGroupOverflowRowId
import com.squareup.ui.market.components.filterButtonStyle
import com.squareup.ui.market.components.filtergroup.MarketFilterGroupData.FilterButton
import com.squareup.ui.market.components.iconButtonStyle
import com.squareup.ui.market.components.rememberMarketDialog
import com.squareup.ui.market.components.selectFieldStyle
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.components.properties.IconButton
import com.squareup.ui.market.core.components.properties.Popover
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.modal.compose.rememberMarketSheet
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

/**
 * Modifier that attaches to a [MarketFilterButton] and adds the necessary
 * interactivity to display and fill a popover depending on the [overflowMenuState].
 */
fun Modifier.overflowModifier(
  overflowMenuState: MarketOverflowMenuState,
  link: MarketDialogRunnerLink?
): Modifier =
  when (overflowMenuState.overflowFilterButtonStrategy) {
    // Only the Popover strategy changes the modifier, chaining an anchor built from link onto this
    // modifier. The other three strategies return the receiver unchanged, because their menus are
    // shown by OverflowMenu in a separate container.
    OverflowFilterButtonStrategy.Popover -> then(Modifier.anchorMarketPopover(link))
    OverflowFilterButtonStrategy.Sheet,
    OverflowFilterButtonStrategy.Blade,
    OverflowFilterButtonStrategy.Dialog -> this
  }

/**
 * The defined menu for when the button is clicked in a [MarketFilterGroup].
 * The menu is different depending on the [MarketFilterGroup.overflowFilterButtonStrategy];
 * most notably, Popovers feel more compact than sheets, blades, and dialogs.
 *
 * Overflow Menus include a header, starting on the main menu, and then display
 * even deeper menus when a dropdown overflow filter-button is selected.
 */
@Composable
fun OverflowMenu(
  shouldShow: Boolean,
  overflowMenuState: MarketOverflowMenuState,
  onDismiss: () -> Unit
) {
  return when (overflowMenuState.overflowFilterButtonStrategy) {
    // The popover is inline to the button and filter group, so nothing to display here.
    OverflowFilterButtonStrategy.Popover -> Unit
    // Each non-popover strategy maps to the container of the same name, with shouldShow and
    // onDismiss passed through unchanged; no container's require can fail on this path because the
    // strategy was just matched.
    OverflowFilterButtonStrategy.Sheet ->
      SheetOverflowMenu(
        shouldShow = shouldShow,
        overflowMenuState = overflowMenuState,
        dismissHandler = onDismiss
      )

    OverflowFilterButtonStrategy.Blade ->
      BladeOverflowMenu(
        shouldShow = shouldShow,
        overflowMenuState = overflowMenuState,
        dismissHandler = onDismiss
      )

    OverflowFilterButtonStrategy.Dialog ->
      DialogOverflowMenu(
        shouldShow = shouldShow,
        overflowMenuState = overflowMenuState,
        dismissHandler = onDismiss
      )
  }
}

/**
 * Hosts the menu in a sheet from rememberMarketSheet and hands the sheet's padding to menuContent,
 * together with the same state and dismissHandler. Passing a custom menuContent replaces only what
 * is inside the sheet, not the sheet itself.
 */
@Composable
fun SheetOverflowMenu(
  shouldShow: Boolean,
  overflowMenuState: MarketOverflowMenuState,
  dismissHandler: () -> Unit = {},
  menuContent: @Composable (
    PaddingValues,
    MarketOverflowMenuState,
    () -> Unit
  ) -> Unit = { paddingValues: PaddingValues, state: MarketOverflowMenuState, onDismiss: () -> Unit ->
    DefaultOverflowMenuContent(
      paddingValues = paddingValues,
      overflowMenuState = state,
      onDismiss = onDismiss
    )
  }
) {
  // Throws IllegalArgumentException for any other strategy. For example, a state configured for
  // Popover fails here instead of being drawn in a sheet.
  require(overflowMenuState.overflowFilterButtonStrategy == OverflowFilterButtonStrategy.Sheet) {
    "SheetOverflowMenu can only be used with Sheet overflow strategies."
  }

  rememberMarketSheet(
    shouldShow = shouldShow,
    dismissHandler = dismissHandler
  ) { paddingValues ->
    menuContent(paddingValues, overflowMenuState, dismissHandler)
  }
}

/**
 * Same contract as SheetOverflowMenu, but the container is a MarketBlade and the state must use
 * the Blade strategy.
 */
@Composable
fun BladeOverflowMenu(
  shouldShow: Boolean,
  overflowMenuState: MarketOverflowMenuState,
  dismissHandler: () -> Unit = {},
  menuContent: @Composable (
    PaddingValues,
    MarketOverflowMenuState,
    () -> Unit
  ) -> Unit = { paddingValues: PaddingValues, state: MarketOverflowMenuState, onDismiss: () -> Unit ->
    DefaultOverflowMenuContent(
      paddingValues = paddingValues,
      overflowMenuState = state,
      onDismiss = onDismiss
    )
  }
) {
  require(overflowMenuState.overflowFilterButtonStrategy == OverflowFilterButtonStrategy.Blade) {
    "BladeOverflowMenu can only be used with Blade overflow strategies."
  }
  MarketBlade(
    shouldShow = shouldShow,
    dismissHandler = dismissHandler
  ) { paddingValues ->
    menuContent(paddingValues, overflowMenuState, dismissHandler)
  }
}

/**
 * Same contract as SheetOverflowMenu, but the container comes from rememberMarketDialog and the
 * state must use the Dialog strategy.
 */
@Composable
fun DialogOverflowMenu(
  shouldShow: Boolean,
  overflowMenuState: MarketOverflowMenuState,
  dismissHandler: () -> Unit = {},
  menuContent: @Composable (
    PaddingValues,
    MarketOverflowMenuState,
    () -> Unit
  ) -> Unit = { paddingValues: PaddingValues, state: MarketOverflowMenuState, onDismiss: () -> Unit ->
    DefaultOverflowMenuContent(
      paddingValues = paddingValues,
      overflowMenuState = state,
      onDismiss = onDismiss
    )
  }
) {
  require(overflowMenuState.overflowFilterButtonStrategy == OverflowFilterButtonStrategy.Dialog) {
    "DialogOverflowMenu can only be used with Dialog overflow strategies."
  }

  rememberMarketDialog(
    shouldShow = shouldShow,
    dismissHandler = dismissHandler
  ) { paddingValues ->
    menuContent(paddingValues, overflowMenuState, dismissHandler)
  }
}

/**
 * A default menu content composable with the following layout:
 *
 * - If the overflow strategy is sheet, blade, or dialog, renders a modal or parent header.
 * - Renders the overflow filter buttons as:
 *   - Permanent [MarketFilterButton] rows if the overflow strategy is sheet, blade, or dialog.
 *   - [MarketRow]s if the overflow strategy is popover.
 *
 * This composable can be used as a starting point to change parts of the menu- for example,
 * if you wish to keep the menu the same but change just the header, use the default menu
 * content in a [Box] and add your header composable ontop.
 */
@Composable
fun DefaultOverflowMenuContent(
  paddingValues: PaddingValues,
  overflowMenuState: MarketOverflowMenuState,
  onDismiss: () -> Unit
) {
  // A null value shows the main list and a non-null value shows that button's detail. It is held
  // with plain remember, so it resets to null whenever this composable leaves the composition, for
  // example when the container closes.
  val selectedDetail =
    remember { mutableStateOf<FilterButton.DropdownFilterButton?>(null) }
  val selectedDetailValue = selectedDetail.value
  if (selectedDetailValue != null) {
    // Copies the stylesheet's dropdown style and overrides only the popover type. Popover maps to
    // Popover.Type.Popover, while Sheet, Blade and Dialog all map to Popover.Type.Sheet.
    val style = MarketContext.marketStylesheet().selectFieldStyle().dropdownStyle.copy(
      popoverType = if (overflowMenuState.overflowFilterButtonStrategy ==
        OverflowFilterButtonStrategy.Popover
      ) {
        Popover.Type.Popover
      } else {
        Popover.Type.Sheet
      }
    )

    // The detail's dismiss only clears selectedDetail, which returns to the main list; the outer
    // onDismiss is not called, so backing out of a detail leaves the whole menu open.
    DefaultOverflowMenuDetail(
      selectedDetail = selectedDetailValue,
      paddingValues = paddingValues,
      overflowFilterButtonStrategy = overflowMenuState.overflowFilterButtonStrategy,
      onDismiss = { selectedDetail.value = null },
      dropdownStyle = style
    )
  } else {
    // Popover gives the narrow row list; the other strategies give the wide button list. Both
    // lists open a detail by setting selectedDetail.
    when (getContentVariant(overflowMenuState.overflowFilterButtonStrategy)) {
      OverflowContentVariant.NARROW -> {
        NarrowMenuContent(
          paddingValues = paddingValues,
          overflowMenuState = overflowMenuState,
          onDetailSelected = { selectedDetail.value = it }
        )
      }

      OverflowContentVariant.WIDE -> {
        WideMenuContent(
          paddingValues = paddingValues,
          overflowMenuState = overflowMenuState,
          onDismiss = onDismiss,
          onDetailSelected = { selectedDetail.value = it }
        )
      }
    }
  }
}

/**
 * Lays out the buttons as a column spaced by the stylesheet's spacing200. A header is added first
 * when the strategy has one, so Blade, Dialog and Sheet show it. Every button fills the width and
 * is tagged with MarketFilterGroupOverflowButtonId.
 */
@Composable
private fun WideMenuContent(
  paddingValues: PaddingValues,
  overflowMenuState: MarketOverflowMenuState,
  onDismiss: () -> Unit,
  onDetailSelected: (FilterButton.DropdownFilterButton) -> Unit
) {
  Column(
    modifier = Modifier.padding(paddingValues = paddingValues),
    verticalArrangement =
      Arrangement.spacedBy(MarketContext.marketStylesheet().spacings.spacing200.toComposeDp()),
    horizontalAlignment = Alignment.Start
  ) {
    getHeaderVariant(overflowMenuState.overflowFilterButtonStrategy)?.let { headerVariant ->
      DefaultOverflowMenuContentHeader(overflowMenuState, headerVariant, onDismiss)
    }

    overflowMenuState.overflowFilterButtons.fastForEach { overflowButton ->
      when (overflowButton) {
        is FilterButton.BasicFilterButton -> {
          // Basic buttons pass their own label, feedback, onClick and enabled flag straight
          // through. When the button has no filterButtonStyle, the stylesheet's default filter
          // button style is used.
          MarketFilterButton(
            label = overflowButton.label,
            feedback = overflowButton.feedback,
            onClick = overflowButton.onClick,
            modifier = overflowButton.modifier
              .fillMaxWidth()
              .marketId(MarketFilterGroupOverflowButtonId),
            enabled = overflowButton.enabled,
            filterButtonStyle = overflowButton.filterButtonStyle
              ?: MarketContext.marketStylesheet().filterButtonStyle()
          )
        }

        is FilterButton.DropdownFilterButton -> {
          // Feedback is built from initialSelections when a feedbackBuilder exists and is null
          // otherwise, so it does not read the detail's local selection state. The click lambda is
          // remembered per button and callback, and it opens the detail rather than calling
          // anything on the button.
          MarketFilterButton(
            label = overflowButton.label,
            feedback = overflowButton.feedbackBuilder?.invoke(overflowButton.initialSelections),
            onClick = remember(overflowButton, onDetailSelected) {
              { onDetailSelected(overflowButton) }
            },
            modifier = overflowButton.modifier
              .fillMaxWidth()
              .marketId(MarketFilterGroupOverflowButtonId),
            enabled = overflowButton.enabled,
            filterButtonStyle = overflowButton.filterButtonStyle
              ?: MarketContext.marketStylesheet().filterButtonStyle()
          )
        }
      }
    }
  }
}

/**
 * IntrinsicSize.Min sizes the column to its children's minimum intrinsic width. Each row's
 * fillMaxWidth then stretches every row to that shared width instead of the full popover width.
 */
@Composable
private fun NarrowMenuContent(
  paddingValues: PaddingValues,
  overflowMenuState: MarketOverflowMenuState,
  onDetailSelected: (FilterButton.DropdownFilterButton) -> Unit
) {
  Column(
    modifier = Modifier
      .padding(paddingValues = paddingValues)
      .width(IntrinsicSize.Min),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    overflowMenuState.overflowFilterButtons.fastForEach { overflowButton ->
      when (overflowButton) {
        is FilterButton.BasicFilterButton -> {
          MarketRow(
            primaryText = overflowButton.label,
            modifier = overflowButton.modifier
              .fillMaxWidth()
              .marketId(MarketFilterGroupOverflowRowId),
            onClick = overflowButton.onClick,
            enabled = overflowButton.enabled
          )
        }

        is FilterButton.DropdownFilterButton -> {
          // Dropdown rows carry the Drill accessory and open the detail on click. Basic rows above
          // call the button's own onClick directly.
          MarketRow(
            primaryText = overflowButton.label,
            modifier = overflowButton.modifier
              .fillMaxWidth()
              .marketId(MarketFilterGroupOverflowRowId),
            onClick = remember(overflowButton, onDetailSelected) {
              { onDetailSelected(overflowButton) }
            },
            trailingAccessory = MarketRow.TrailingAccessory.Drill,
            enabled = overflowButton.enabled
          )
        }
      }
    }
  }
}

/**
 * Only Popover yields NARROW. This single mapping decides both the main list layout and whether
 * the detail draws its own back button.
 */
private fun getContentVariant(strategy: OverflowFilterButtonStrategy): OverflowContentVariant {
  return when (strategy) {
    OverflowFilterButtonStrategy.Popover -> OverflowContentVariant.NARROW
    OverflowFilterButtonStrategy.Sheet,
    OverflowFilterButtonStrategy.Blade,
    OverflowFilterButtonStrategy.Dialog -> OverflowContentVariant.WIDE
  }
}

/**
 * Popover gets no header, Sheet gets PARENT, and Blade and Dialog get MODAL. WideMenuContent skips
 * the header when this returns null.
 */
private fun getHeaderVariant(strategy: OverflowFilterButtonStrategy): Header.Variant? {
  return when (strategy) {
    OverflowFilterButtonStrategy.Popover -> null
    OverflowFilterButtonStrategy.Sheet -> Header.Variant.PARENT
    OverflowFilterButtonStrategy.Blade, OverflowFilterButtonStrategy.Dialog -> Header.Variant.MODAL
  }
}

/**
 * The default header for when the button is clicked in a [MarketFilterGroup].
 * Only exists in Sheets, Blades, and Dialogs.
 */
@Composable
fun DefaultOverflowMenuContentHeader(
  state: MarketOverflowMenuState,
  headerVariant: Header.Variant,
  onDismiss: () -> Unit
) {
  // Navigation click runs onDismiss, which from WideMenuContent is the handler passed to the
  // container, so it closes the whole menu.
  MarketHeader(
    title = state.menuTitle,
    variant = headerVariant,
    onNavigationClick = onDismiss
  )
}

/**
 * The default detail menu for when the button is clicked in a [MarketFilterGroup].
 */
@Composable
fun DefaultOverflowMenuDetail(
  selectedDetail: FilterButton.DropdownFilterButton,
  paddingValues: PaddingValues,
  overflowFilterButtonStrategy: OverflowFilterButtonStrategy,
  modifier: Modifier = Modifier,
  onDismiss: () -> Unit = {},
  dropdownStyle: MarketSelectFieldStyle.DropdownStyle =
    MarketContext.marketStylesheet().selectFieldStyle().dropdownStyle,
) {
  // Seeded once from initialSelections, since remember has no key. Because the detail leaves the
  // composition when selectedDetail goes back to null, reopening the same button starts again from
  // initialSelections.
  val selectedOptions =
    remember { mutableStateOf(selectedDetail.initialSelections) }
  Column(
    modifier = modifier.padding(paddingValues = paddingValues),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Only the narrow (popover) variant draws a back icon button and a title row here. In the wide
    // variants nothing is drawn above the dropdown content by this block.
    if (getContentVariant(overflowFilterButtonStrategy) == OverflowContentVariant.NARROW) {
      // Back button returning to the main overflow menu.
      MarketIconButton(
        onClick = onDismiss,
        contentDescription = stringResource(R.string.market_header_navigation_back_content_description),
        style = MarketContext.marketStylesheet().iconButtonStyle(IconButton.Size.SMALL)
      ) {
        MarketIcons.arrowBack()
      }

      MarketRow(primaryText = selectedDetail.label)
    }

    // Options and selections are wrapped as TextValue for the dropdown. The row builder below
    // compares option.value.text against the plain string set, so an option matches a selection
    // when their texts are equal.
    MarketSelectableDropdownContent(
      label = selectedDetail.label,
      options = selectedDetail.options.map(::TextValue).toImmutableList(),
      selections = selectedOptions.value.map(::TextValue).toImmutableSet(),
      variant = selectedDetail.variant,
      dismissHandler = onDismiss,
      onSelectAllClicked = remember(selectedDetail) {
        { selections ->
          selectedOptions.value =
            if (selectedOptions.value.size ==
              selectedDetail.options.size
            ) {
              // Reached when the selected count equals the option count, for example 3 of 3
              // selected, so select-all clears the selection to an empty set. Otherwise, for
              // example 2 of 3, the else branch selects all 3. The selections argument of the
              // lambda is not read.
              persistentSetOf()
            } else {
              selectedDetail.options.toImmutableSet()
            }

          // Reports the new set after every select-all press, not just when the detail is
          // dismissed.
          selectedDetail.onSelectionsCompleted(selectedOptions.value)
        }
      },
      searchableOptionsCount = selectedDetail.searchableOptionsCount,
      style = dropdownStyle,
      paddingValues = PaddingValues(0.dp),
      sheetContentHeader = {
        MarketHeader(
          title = selectedDetail.label,
          onNavigationClick = onDismiss,
          variant = Header.Variant.CHILD
        )
      },
      rowBuilder = { _, option ->
        val optionValueText = option.value.text
        val isSelected =
          selectedOptions.value.contains(optionValueText)
        Item(
          label = optionValueText,
          onClick = remember(optionValueText, selectedDetail) {
            {
              // Toggles the option in the current selection.
              selectedOptions.value =
                if (selectedOptions.value.contains(optionValueText)) {
                  (selectedOptions.value - optionValueText).toImmutableSet()
                } else {
                  (selectedOptions.value + optionValueText).toImmutableSet()
                }
              // Reports the full updated set after each single toggle. For example, with {A}
              // selected, tapping B sets and reports {A, B}, and tapping A afterwards reports {B}.
              selectedDetail.onSelectionsCompleted(selectedOptions.value)
            }
          },
          selected = isSelected,
          variant = selectedDetail.variant
        )
      }
    )
  }
}
