/*
 * Shows a single-select dropdown with a label, nine options and nothing selected, passing each row
 * to a shared composable row builder.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

internal object MarketDropdownContentNineOptionsPreview {
  @Composable
  public operator fun invoke() {
    // The range 1..9 gives the labels "Option 1" through "Option 9". The empty persistent set
    // means no row starts selected, and the dismiss handler does nothing.
    MarketSelectableDropdownContent(
      label = TextValue("Label"),
      options = (1..9).map { number -> TextValue("Option $number") }.toImmutableList(),
      selections = persistentSetOf(),
      variant = SelectField.Variant.SingleSelect,
      paddingValues = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
      dismissHandler = { },
      rowBuilder = `ComposableSingletons$MarketDropdownContentKt`.`lambda$-790122811`,
    )
  }
}
