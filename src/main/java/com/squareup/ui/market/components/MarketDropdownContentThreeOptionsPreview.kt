/*
 * Renders a single-select dropdown content preview labelled "Label", with three options and an
 * empty selection. Its rows come from the shared row lambda passed as rowBuilder.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.components.properties.SelectField
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Calling the object like a function, MarketDropdownContentThreeOptionsPreview(), runs invoke and
 * draws the preview.
 */
internal object MarketDropdownContentThreeOptionsPreview {
  @Composable
  public operator fun invoke() {
    // Three options, "Option 1" to "Option 3", start with none selected, with 4dp padding on every
    // side; dismiss requests are ignored.
    MarketSelectableDropdownContent(
      label = TextValue("Label"),
      options = (1..3).map { number -> TextValue("Option $number") }.toImmutableList(),
      selections = persistentSetOf(),
      variant = SelectField.Variant.SingleSelect,
      paddingValues = PaddingValues(4.dp),
      dismissHandler = { },
      rowBuilder = `ComposableSingletons$MarketDropdownContentKt`.`lambda$1078875306`,
    )
  }
}
