/*
 * Draws one option as a multi-select row in a MarketDropdownMenuScope, labelled with the option's
 * text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue

@Composable
internal fun MarketDropdownMenuScope.MarketDropdownContentMultiSelectItem(
  index: Int,
  option: TextValue
) {
  // The click does nothing and selected is fixed at false, so the row always shows unchecked.
  Item(
    label = option.value.text,
    onClick = {},
    selected = false,
    variant = SelectField.Variant.MultiSelect,
  )
}
