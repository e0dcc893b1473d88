/*
 * Preview that shows only a combobox's dropdown list, with three fixed options whose click
 * handlers do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf

@Composable
private fun MarketComboboxSecondPreview() {
  // The options are listed as given and are not filtered by the "re" query here. The height
  // modifier limits the dropdown to at most the screen's height in dp.
  MarketComboboxDropdown(
    options = persistentListOf(
      OptionData.TextOption(text = TextValue("Cheddar 🧀"), onClick = {}),
      OptionData.TextOption(text = TextValue("Pretzel 🥨"), onClick = {}),
      OptionData.TextOption(text = TextValue("Sour Cream 🧅"), onClick = {})
    ),
    paddingValues = PaddingValues(16.dp),
    query = TextFieldValue("re"),
    modifier = Modifier.heightIn(max = LocalConfiguration.current.screenHeightDp.dp)
  )
}
