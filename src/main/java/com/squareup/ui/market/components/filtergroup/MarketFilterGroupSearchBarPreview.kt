/*
 * Shows a MarketFilterGroup in the Compose tooling preview, built from one search bar and one
 * basic filter button.
 */
package com.squareup.ui.market.components.filtergroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.text.TextValue
import kotlinx.collections.immutable.persistentListOf

@Preview
@Composable
private fun Preview() {
  MarketFilterGroup(
    searchBar = MarketFilterGroupData.SearchBar(
      TextFieldValue(""),
      remember { {} }
    ),
    filterButtons = persistentListOf(
      MarketFilterGroupData.FilterButton.BasicFilterButton(
        TextValue("Clothing Type"),
        TextValue("All"),
        remember { {} }
      )
    ),
  )
}
