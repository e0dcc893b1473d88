package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun MarketComboboxSearchFieldSample() {
  // The value is fixed and edits are dropped, so the field always shows empty text.
  return MarketComboboxSearchField(
      textValue = TextFieldValue(""),
      onValueChange = {},
      options = persistentListOf()
  )
}
