/*
 * A Compose preview of a labelled multi-select dropdown. It has three options and an empty
 * selection set, and each option is drawn by MarketDropdownContentMultiSelectItem.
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
private fun MarketDropdownContentPreviewWithOptions() {
  // The range 1..3 yields the labels "Option 1" to "Option 3". itemContent is left empty, and the
  // trailing lambda takes an index and an option to draw each multi-select row.
  MarketSelectableDropdownContent(
    label = TextValue("Label"),
    options = (1..3).map { TextValue("Option $it") }.toImmutableList(),
    selections = persistentSetOf(),
    variant = SelectField.Variant.MultiSelect,
    paddingValues = PaddingValues(4.dp),
    itemContent = {}
  ) { index, option ->
    MarketDropdownContentMultiSelectItem(index, option)
  }
}
