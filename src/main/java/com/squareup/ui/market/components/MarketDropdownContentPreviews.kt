/*
 * Four previews render dropdown content with three options, each inside MarketPreviewWrapper over
 * previewMarketThemes(), with empty dismiss and item-click handlers so nothing responds to taps.
 * They differ in which options are selected or disabled and in how each row is drawn. The trailing
 * lambda gets a row index, which every preview ignores, and the option, which it passes to
 * MarketDropdownMenuItem.
 */
package com.squareup.ui.market.components

// Left out of the build (README, "Left out"): MarketDropdownContent previews whose rows call
// MarketDropdownMenuItem(text, highlightPrefixSubstring, showCheckmarkPlaceholder, onItemClick),
// options that the dropdown menu's Item has nowhere; moved here unchanged from
// MarketDropdownContent.kt.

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

/**
 * Multiselect with only "Option 1" selected and no padding; rows pass highlightPrefixSubstring =
 * true.
 */
@Preview
@Composable
fun DropdownContentMultiselectPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // (1..3).map gives "Option 1", "Option 2" and "Option 3", and selections names options by
    // these same strings.
    MarketDropdownContent(
      label = TextValue("Label"),
      options = (1..3).map { option -> "Option $option" }.toImmutableList(),
      selections = persistentSetOf("Option 1"),
      variant = MultiSelect,
      dismissHandler = {},
      paddingValues = PaddingValues(0.dp)
    ) { _, option ->
      MarketDropdownMenuItem(
        text = option,
        highlightPrefixSubstring = true,
        onItemClick = {}
      )
    }
  }
}

/**
 * Same as DropdownContentMultiselectPreview, plus one disabled option.
 */
@Preview
@Composable
fun DropdownContentMultiselectDisabledPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // "Option 2" is disabled but not selected and "Option 1" stays selected, so each kind of row
    // sits beside a plain "Option 3".
    MarketDropdownContent(
      label = TextValue("Label"),
      options = (1..3).map { option -> "Option $option" }.toImmutableList(),
      selections = persistentSetOf("Option 1"),
      disabledOptions = persistentSetOf("Option 2"),
      variant = MultiSelect,
      dismissHandler = {},
      paddingValues = PaddingValues(0.dp)
    ) { _, option ->
      MarketDropdownMenuItem(
        text = option,
        highlightPrefixSubstring = true,
        onItemClick = {}
      )
    }
  }
}

/**
 * Multiselect over TextValue options in which one row is both selected and disabled, with 4dp
 * padding on all sides.
 */
@Preview
@Composable
fun DropdownContentMultiselectDisabledSelectedPreview() {
  // options is built once, above the wrapper, so selections and disabledOptions come from the same
  // list: takeLast(2) selects "Option 2" and "Option 3", and last() disables "Option 3".
  val options = (1..3).map { TextValue("Option $it") }.toImmutableList()

  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // This preview uses MarketSelectableDropdownContent with TextValue options, where the others
    // pass plain strings to MarketDropdownContent.
    MarketSelectableDropdownContent(
      label = TextValue("Label"),
      options = options,
      selections = options.takeLast(2).toImmutableSet(),
      disabledOptions = persistentSetOf(options.last()),
      variant = MultiSelect,
      dismissHandler = {},
      paddingValues = PaddingValues(4.dp)
    ) { _, option ->
      MarketDropdownMenuItem(
        text = option,
        highlightPrefixSubstring = true,
        onItemClick = {}
      )
    }
  }
}

/**
 * Multiselect whose rows pass showCheckmarkPlaceholder = true instead of highlightPrefixSubstring.
 */
@Preview
@Composable
fun DropdownContentSelectAllPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // (1..1) yields just "Option 1", so only the first of the three options starts selected.
    MarketDropdownContent(
      label = TextValue("Label"),
      options = (1..3).map { option -> "Option $option" }.toImmutableList(),
      selections = (1..1).map { option -> "Option $option" }.toImmutableSet(),
      variant = MultiSelect,
      dismissHandler = {},
      paddingValues = PaddingValues(0.dp)
    ) { _, option ->
      MarketDropdownMenuItem(
        text = option,
        showCheckmarkPlaceholder = true,
        onItemClick = {}
      )
    }
  }
}
