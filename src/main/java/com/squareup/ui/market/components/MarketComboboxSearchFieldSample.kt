/*
 * Shows the combobox search field with a fixed empty query and a change handler that discards
 * edits.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

@Composable
internal fun MarketComboboxSearchFieldSample() {
  return MarketComboboxSearchField(
      query = TextFieldValue(""),
      onValueChange = {}
  )
}
