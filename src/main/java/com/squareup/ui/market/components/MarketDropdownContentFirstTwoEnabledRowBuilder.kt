/*
 * Turns one dropdown option into a multi-select item labelled with the option's text, enabling it
 * only at the first two positions.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue

internal object MarketDropdownContentFirstTwoEnabledRowBuilder {
  @Composable
  public operator fun invoke(
    scope: MarketDropdownMenuScope,
    index: Int,
    option: TextValue,
  ) {
    // With zero-based indexes, rows 0 and 1 are enabled and row 2 onward is disabled; clicking any
    // row does nothing.
    scope.Item(
      label = option.value.text,
      variant = SelectField.Variant.MultiSelect,
      onClick = { },
      enabled = index <= 1,
    )
  }
}
