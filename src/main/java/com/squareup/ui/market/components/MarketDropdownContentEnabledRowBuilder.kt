/*
 * Turns one dropdown option into a multi-select item in the given menu scope, labelled with the
 * option's text and always enabled.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue

internal object MarketDropdownContentEnabledRowBuilder {
  @Composable
  public operator fun invoke(
    scope: MarketDropdownMenuScope,
    index: Int,
    option: TextValue,
  ) {
    // The index is ignored here, so every row looks the same, and clicking a row does nothing.
    scope.Item(
      label = option.value.text,
      variant = SelectField.Variant.MultiSelect,
      onClick = { },
      enabled = true,
    )
  }
}
