/*
 * Draws one option as a single-select row in a MarketDropdownMenuScope, labelled with the option's
 * text.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue

@Composable
private fun MarketDropdownMenuScope.MarketDropdownContentSingleSelectItem(
  index: Int,
  option: TextValue
) {
  // The click is a no-op and selected is always false.
  Item(
    label = option.value.text,
    onClick = {},
    selected = false,
    variant = SelectField.Variant.SingleSelect,
  )
}
