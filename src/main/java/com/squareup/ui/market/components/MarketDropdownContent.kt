/*
 * Builds the body of a dropdown popover. It stacks a header column above a menu: a sheet header
 * appears only when the popover type is Sheet, and a search field appears once the option count
 * reaches a threshold. The menu lists the options that match the query. In multi-select mode it
 * also has a select-all row; that row's tri-state and its click result both come from the
 * query-filtered options that are not disabled. The query is remembered state local to each
 * content composable, and the caller owns the selections. A custom measure policy gives the menu
 * whatever height the header leaves.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.properties.Popover.Type.Sheet
import com.squareup.ui.market.core.components.properties.SelectField.Variant
import com.squareup.ui.market.core.components.properties.SelectField.Variant.MultiSelect
import com.squareup.ui.market.core.components.properties.SelectField.Variant.SingleSelect
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle.DropdownStyle
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import java.text.NumberFormat
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.collections.immutable.toPersistentSet

@Composable
@Deprecated(
  message = "Prefer MarketSelectableDropdownContent with TextValue",
  level = DeprecationLevel.WARNING
)
/**
 * String-based overload that builds the default sheet header from label, variant and
 * dismissHandler, then delegates to the overload that takes a header.
 */
fun MarketDropdownContent(
  label: TextValue,
  options: ImmutableList<String>,
  selections: ImmutableSet<String>,
  variant: Variant,
  dismissHandler: () -> Unit,
  paddingValues: PaddingValues,
  modifier: Modifier = Modifier,
  disabledOptions: ImmutableSet<String> = persistentSetOf(),
  onSelectAllClicked: ((ImmutableSet<String>) -> Unit)? = null,
  searchableOptionsCount: Int = 8,
  style: DropdownStyle = MarketContext.marketStylesheet().selectFieldStyle().dropdownStyle,
  rowBuilder: @Composable MarketDropdownMenuScope.(index: Int, option: String) -> Unit
) {
  // Arguments are positional, so their order must match the header-taking overload's parameter
  // list exactly.
  MarketDropdownContent(
    options,
    selections,
    defaultSheetContentHeader(style, label, variant, dismissHandler),
    variant,
    paddingValues,
    modifier,
    disabledOptions,
    onSelectAllClicked,
    searchableOptionsCount,
    style,
    rowBuilder
  )
}

@Composable
@Deprecated(
  message = "Prefer MarketSelectableDropdownContent with TextValue",
  level = DeprecationLevel.WARNING
)
/**
 * A null sheetContentHeader shows no header, even for a Sheet popover.
 */
fun MarketDropdownContent(
  options: ImmutableList<String>,
  selections: ImmutableSet<String>,
  sheetContentHeader: (@Composable () -> Unit)?,
  variant: Variant,
  paddingValues: PaddingValues,
  modifier: Modifier = Modifier,
  disabledOptions: ImmutableSet<String> = persistentSetOf(),
  onSelectAllClicked: ((ImmutableSet<String>) -> Unit)? = null,
  searchableOptionsCount: Int = 8,
  style: DropdownStyle = MarketContext.marketStylesheet().selectFieldStyle().dropdownStyle,
  rowBuilder: @Composable MarketDropdownMenuScope.(index: Int, option: String) -> Unit
) {
  // The query survives recomposition but belongs to this call only, so it starts empty each time
  // the content enters composition.
  var query by remember {
    mutableStateOf(TextFieldValue())
  }

  // The content always emits exactly two children: the Column as measurables[0] and the menu as
  // measurables[1]. The measure policy relies on that order.
  Layout(
    content = {
      Column {
        // Popover types other than Sheet skip the header, even when one is supplied.
        if (style.popoverType == Sheet) {
          sheetContentHeader?.invoke()
        }

        // With the default threshold of 8, eight options show the search field and seven do not.
        // The Column is still emitted when empty, so the child indices stay stable.
        if (options.size >= searchableOptionsCount) {
          MarketSearchField(
            query = query,
            onValueChange = { newValue -> query = newValue },
            modifier = Modifier.padding(style.searchPadding)
          )
        }
      }

      MarketDropdownMenu {
        // The select-all row needs multi-select and at least two options.
        if (variant == MultiSelect && options.size > 1) {
          // Both lists keep options that match the query and are not disabled. The first drives
          // the row's state and count; the second drives the click result.
          val filteredOptions = options.filter { matchesQuery(query.text, it) && !disabledOptions.contains(it) }
          val currentlySelectable = selectableOptions(options, query.text, disabledOptions) { it }

          // Disabled options are removed from selections before comparing. Example: options A, B,
          // C with C disabled and selections {A, B, C} gives filtered {A, B} and state On.
          // Selections hidden by the query still count, so selecting A and then typing a query
          // that shows only B gives Indeterminate.
          SelectAllRow(
            toggleableState = toggleableState(options = filteredOptions, selections = selections - disabledOptions),
            itemCount = filteredOptions.size,
            onItemClick = remember(onSelectAllClicked, selections, currentlySelectable) {
              { state: ToggleableState ->
                onSelectAllClicked?.invoke(selectAllOptions(selections, state, currentlySelectable))
              }
            }
          )
        }

        // The index passed is the position in the full options list, not in the filtered view.
        // Disabled options are still rendered here, and handling them is left to rowBuilder.
        options.forEachIndexed { index, option ->
          if (matchesQuery(query.text, option)) {
            rowBuilder(index, option)
          }
        }
      }
    },
    modifier = modifier
      .padding(paddingValues)
      .width(IntrinsicSize.Max),
    measurePolicy = remember {
      // Remembered without keys because it reads only its measurables and constraints.
      MeasurePolicy { measurables, constraints ->
        // The header column is measured first; the menu gets the remaining height.
        val header = measurables[0].measure(constraints.copy(minHeight = 0))
        // Example: maxHeight 600 and header height 120 leave the menu 480; a header taller than
        // the maximum leaves 0 rather than a negative height.
        val menuMaxHeight = if (constraints.hasBoundedHeight) {
          (constraints.maxHeight - header.height).coerceAtLeast(0)
        } else {
          // When height is unbounded, the menu sizes itself freely.
          Constraints.Infinity
        }
        val menu = measurables[1].measure(constraints.copy(minHeight = 0, maxHeight = menuMaxHeight))
        // Width follows the wider child, and height is the two children stacked.
        layout(maxOf(header.width, menu.width), header.height + menu.height) {
          header.placeRelative(0, 0)
          menu.placeRelative(0, header.height)
        }
      }
    }
  )
}

/**
 * TextValue counterpart of the deprecated overloads. The header is a parameter defaulting to the
 * standard sheet header, and the modifier adds padding but no intrinsic max width.
 */
@Composable
fun MarketSelectableDropdownContent(
  label: TextValue,
  options: ImmutableList<TextValue>,
  selections: ImmutableSet<TextValue>,
  variant: Variant,
  paddingValues: PaddingValues,
  dismissHandler: () -> Unit,
  modifier: Modifier = Modifier,
  disabledOptions: ImmutableSet<TextValue> = persistentSetOf(),
  onSelectAllClicked: ((ImmutableSet<TextValue>) -> Unit)? = null,
  searchableOptionsCount: Int = 8,
  style: DropdownStyle = MarketContext.marketStylesheet().selectFieldStyle().dropdownStyle,
  sheetContentHeader: (@Composable () -> Unit)? = defaultSheetContentHeader(style, label, variant, dismissHandler),
  rowBuilder: @Composable MarketDropdownMenuScope.(index: Int, option: TextValue) -> Unit
) {
  var query by remember {
    mutableStateOf(TextFieldValue())
  }

  Layout(
    content = {
      Column {
        if (style.popoverType == Sheet) {
          sheetContentHeader?.invoke()
        }

        if (options.size >= searchableOptionsCount) {
          MarketSearchField(
            query = query,
            onValueChange = { newValue -> query = newValue },
            modifier = Modifier.padding(style.searchPadding)
          )
        }
      }

      MarketDropdownMenu {
        if (variant == MultiSelect && options.size > 1) {
          // Query matching reads value.text, while disabled checks and selection sets compare
          // whole TextValue objects.
          val filteredOptions = options.filter { matchesQuery(query.text, it.value.text) && !disabledOptions.contains(it) }
          val currentlySelectable = selectableOptions(options, query.text, disabledOptions) { it.value.text }

          SelectAllRow(
            toggleableState = toggleableState(options = filteredOptions, selections = selections - disabledOptions),
            itemCount = filteredOptions.size,
            onItemClick = remember(onSelectAllClicked, selections, currentlySelectable) {
              { state: ToggleableState ->
                onSelectAllClicked?.invoke(selectAllOptions(selections, state, currentlySelectable))
              }
            }
          )
        }

        // As in the String version, rows receive their index in the unfiltered list.
        options.forEachIndexed { index, option ->
          if (matchesQuery(query.text, option.value.text)) {
            rowBuilder(index, option)
          }
        }
      }
    },
    modifier = modifier.padding(paddingValues),
    measurePolicy = remember {
      MeasurePolicy { measurables, constraints ->
        // The header column is measured first; the menu gets the remaining height.
        val header = measurables[0].measure(constraints.copy(minHeight = 0))
        val menuMaxHeight = if (constraints.hasBoundedHeight) {
          (constraints.maxHeight - header.height).coerceAtLeast(0)
        } else {
          Constraints.Infinity
        }
        val menu = measurables[1].measure(constraints.copy(minHeight = 0, maxHeight = menuMaxHeight))
        layout(maxOf(header.width, menu.width), header.height + menu.height) {
          header.placeRelative(0, 0)
          menu.placeRelative(0, header.height)
        }
      }
    }
  )
}

@Composable
fun SelectAllRow(
  toggleableState: ToggleableState,
  itemCount: Int,
  modifier: Modifier = Modifier,
  onItemClick: (ToggleableState) -> Unit
) {
  // Row label is a string resource, and the secondary text is the item count.
  val itemString = stringResource(R.string.market_select_all)
  // Uses the default locale's number format, so in a US locale 1234 renders as "1,234".
  val itemCountString = NumberFormat.getInstance().format(itemCount)

  MarketRow(
    itemString,
    modifier = modifier.fillMaxWidth(),
    secondaryText = itemCountString,
    trailingAccessory = MarketRow.TrailingAccessory.TriStateCheckbox(state = toggleableState),
    onClick = remember(onItemClick, toggleableState) {
      {
        // Hands back the state as it was when rendered. That lets the handler decide between
        // adding and removing; the remember keys keep the lambda current.
        onItemClick.invoke(toggleableState)
      }
    }
  )
}

/**
 * Returns a composable lambda instead of emitting UI. Its stringResource call runs only when the
 * lambda is invoked inside composition.
 */
@Composable
private fun defaultSheetContentHeader(
  style: DropdownStyle,
  label: TextValue,
  variant: Variant,
  dismissHandler: () -> Unit,
) = @Composable {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier = Modifier.padding(style.headerPadding)
  ) {
    // weight(1f) lets the label take the spare width, pushing any button to the end of the row.
    MarketLabel(
      text = label,
      style = style.headerLabelStyle,
      modifier = Modifier.weight(1f)
    )

    // Only multi-select gets a Done button, which calls dismissHandler.
    if (variant == MultiSelect) {
      MarketButton(
        text = stringResource(R.string.market_dropdown_done),
        onClick = dismissHandler
      )
    }
  }
}

/**
 * On when every option is selected, which includes an empty options list because containsAll of
 * nothing is true. Indeterminate when any selection exists, even one outside options. Off
 * otherwise. Example: options [A, B] with selections {B} gives Indeterminate.
 */
fun <T> toggleableState(options: List<T>, selections: Set<T>) =
  when {
    selections.containsAll(options) -> ToggleableState.On
    selections.isNotEmpty() -> ToggleableState.Indeterminate
    else -> ToggleableState.Off
  }

/**
 * A blank query matches everything; otherwise this is a case-insensitive substring test, so "opt"
 * matches "Option 2".
 */
private fun matchesQuery(query: String, option: String) =
  query.isBlank() || option.contains(query, ignoreCase = true)

/**
 * From On, it removes the currently selectable options and keeps selected ones that are hidden or
 * disabled. From Off or Indeterminate, it adds them. Example: selections {A, D}, selectable [A, B]
 * and Indeterminate give {A, B, D}.
 */
fun <T> selectAllOptions(
  selections: ImmutableSet<T>,
  currentToggleableState: ToggleableState,
  currentlySelectable: List<T>
): ImmutableSet<T> =
  when (currentToggleableState) {
    ToggleableState.On -> {
      selections.minus(currentlySelectable.toSet())
    }

    else -> {
      selections.plus(currentlySelectable)
    }
  }.toPersistentSet()

/**
 * Marked composable only because stringToCompare is composable. Disabled options are excluded by
 * equality.
 */
@Composable
fun <T> selectableOptions(
  options: ImmutableList<T>,
  query: String,
  disabledOptions: ImmutableSet<T>,
  stringToCompare: @Composable (T) -> String
) =
  options.filter { matchesQuery(query, stringToCompare(it)) && disabledOptions.none { o -> o == it } }

/**
 * Computes the next selection set after an option is tapped.
 */
fun buildNewSelections(
  option: String,
  selections: ImmutableSet<String>,
  variant: Variant
): ImmutableSet<String> =
  when (variant) {
    // Multi-select toggles one option: {A} tapping B gives {A, B}, and tapping A again gives {}.
    MultiSelect ->
      if (selections.contains(option)) {
        selections.minus(option)
      } else {
        selections.plus(option)
      }.toPersistentSet()

    // Single-select replaces the whole set, so {A} tapping B gives {B}. Any other variant returns
    // selections unchanged.
    SingleSelect -> persistentSetOf(option)

    else -> selections
  }

// region Previews
@Preview
@Composable
fun DropdownContentPreview() {
  // Three options are below the default threshold of 8, so no search field appears, and
  // single-select shows no select-all row.
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketDropdownContent(
      label = TextValue("Label"),
      options = (1..3).map { option -> "Option $option" }.toImmutableList(),
      selections = persistentSetOf("Option 1"),
      variant = SingleSelect,
      dismissHandler = {},
      paddingValues = PaddingValues(0.dp)
    ) { _, option ->
      Item(
        label = option,
        onClick = {}
      )
    }
  }
}

@Preview
@Composable
fun DropdownManyOptionsContentPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // Eight options reach the threshold and show the search field. Multi-select adds the
    // select-all row, plus a Done button when the header is shown.
    MarketDropdownContent(
      label = TextValue("Label"),
      options = (1..8).map { option -> "Option $option" }.toImmutableList(),
      selections = persistentSetOf("Option 1"),
      variant = MultiSelect,
      dismissHandler = {},
      paddingValues = PaddingValues(0.dp)
    ) { _, option ->
      Item(
        label = option,
        onClick = {}
      )
    }
  }
}

// endregion
