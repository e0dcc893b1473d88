// Left out of the build: MarketFilterGroup's three previews, moved here unchanged from
// MarketFilterGroup.kt. They are written against a filter-group API that exists nowhere in the
// tree: rememberMarketSearchBarController(), FilterButton built from FilterData / TableFilterData,
// and MarketStylesheet.MetaStyle(dismissibleOverflowCountLimit) with copy(metaStyle =).
package com.squareup.ui.market.components.filtergroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

@Composable
internal fun MarketFilterGroupPreview() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    MarketFilterGroup(
      searchBar = rememberMarketSearchBarController(),
      overflowFilterButtonStrategy = OverflowFilterButtonStrategy.Popover
    )
  }
}

@Composable
internal fun MarketFilterGroupPreview2() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // Holds only the selected filters: a key is present with true while selected and absent
    // otherwise, so a lookup falls back to false.
    val selectionMap = remember { mutableStateMapOf<String, Boolean>() }
    val placeHolderFilterList =
      persistentListOf("Filter 1", "Filter 2", "Filter 3", "Filter 4", "Filter 5", "Filter 6", "Filter 7")
    // Takes the filter's current selection, not the new one, and flips it: "Filter 3" reads false,
    // so it is stored as true; the next tap reads true and removes it.
    fun onToggle(key: String, selected: Boolean) {
      when {
        selected -> selectionMap.remove(key)
        else     -> selectionMap[key] = true
      }
    }

    // Builds one filter button per placeholder name, with the name as both id and display text,
    // and its selection read from selectionMap on each recomposition.
    MarketFilterGroup(
      filterButtons =
        placeHolderFilterList.map { value ->
          MarketFilterGroupData.FilterButton(
            FilterData(
              id = value,
              display = value,
              selected = selectionMap[value] ?: false,
              onToggle = { onToggle(value, selectionMap[value] ?: false) }
            )
          )
        }.toPersistentList(),
      overflowFilterButtonStrategy = OverflowFilterButtonStrategy.Popover
    )
  }
}

@Composable
internal fun MarketFilterGroupPreview3() {
  MarketPreviewWrapper(
    previewMarketThemes()
  ) {
    // Only the overflow count limit is set on this meta style, with a value of 0.
    val previewStyle = MarketStylesheet.MetaStyle(dismissibleOverflowCountLimit = 0)
    // Copies the theme's stylesheet and swaps in only the meta style, so the style passed at the
    // call below keeps every other setting of the current theme.
    val style = MarketContext.marketStylesheet().copy(metaStyle = previewStyle)
    // Shows a single filter button, built from TableFilterData with only an id and display text.
    MarketFilterGroup(
      filterButtons = persistentListOf(
        MarketFilterGroupData.FilterButton(
          TableFilterData(id = "first", display = "First Filter")
        )
      ),
      // This is required to display the additionalFiltersButton
      overflowFilterButtonStrategy = OverflowFilterButtonStrategy.Popover,
      style = style.filterGroupStyle()
    )
  }
}
