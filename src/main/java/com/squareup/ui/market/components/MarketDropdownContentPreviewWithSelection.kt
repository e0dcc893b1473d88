/*
 * A Compose preview of the same three-option multi-select dropdown. Its autoFocusIndex set holds
 * the last option.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

@Preview
@Composable
private fun MarketDropdownContentPreviewWithSelection() {
  // The options are kept in a local so that the same list feeds both the options argument and
  // options.last().
  val options = (1..3).map { TextValue("Option $it") }
  // selections stays empty. autoFocusIndex gets a one-element set holding the TextValue "Option
  // 3", taken from options.last().
  MarketSelectableDropdownContent(
    label = TextValue("Label"),
    options = options.toImmutableList(),
    selections = persistentSetOf(),
    variant = SelectField.Variant.MultiSelect,
    paddingValues = PaddingValues(4.dp),
    itemContent = {},
    autoFocusIndex = persistentSetOf(options.last())
  ) { index, option ->
    MarketDropdownContentMultiSelectItem(index, option)
  }
}
