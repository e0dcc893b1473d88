/*
 * Renders a dropdown menu as a scrollable column inside a Box tagged with the dropdown's market
 * id. The caller's items lambda runs with MarketDropdownMenuScope as its receiver, so Item calls
 * inside it resolve against that scope. Four previews cover mixed label widths, short and long
 * lists, and single selection held in remembered state.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.squareup.ui.market.components.core.MarketDropdownMenuId
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox

/**
 * A dropdown menu that lays out [items] in a vertically scrollable column as wide as its widest item.
 *
 * Note that this component has no sizing restrictions and will grow to fit the content if
 * needed. This means that it can be bounded or unbounded, depending on the size of the [items].
 */
@Composable
fun MarketDropdownMenu(
  modifier: Modifier = Modifier,
  items: @Composable MarketDropdownMenuScope.() -> Unit
) {
  // propagateMinConstraints passes the Box's minimum size down to the Column, so a modifier that
  // sets a minimum size on the menu stretches the column too.
  Box(
    modifier = modifier.marketId(MarketDropdownMenuId),
    propagateMinConstraints = true
  ) {
    // IntrinsicSize.Max makes the column as wide as its widest item. verticalScroll lets it scroll
    // when the items are taller than the space it is given.
    Column(
      modifier = Modifier
        .width(IntrinsicSize.Max)
        .verticalScroll(rememberScrollState())
    ) {
      // The scope object is the receiver, so the Item calls in the lambda are resolved against
      // MarketDropdownMenuScope.
      MarketDropdownMenuScope.items()
    }
  }
}

@Composable
fun MarketDropdownMenuVaryingWidthsPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // The column takes the width of the first, longest label, not the width of "Short".
    MarketDropdownMenu {
      Item(
        label = "Very long content demanding really long width",
        onClick = { }
      )
      Item(
        label = "Short",
        onClick = { }
      )
      Item(
        label = "Long like you would not expect",
        onClick = { }
      )
    }
  }
}

@Composable
fun MarketDropdownMenuShortItemListPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketDropdownMenu {
      Item(
        label = "Square magazine",
        onClick = { }
      )
      Item(
        label = "Cash App smasked",
        onClick = { }
      )
      Item(
        label = "Vox napkin",
        onClick = { }
      )
      Item(
        label = "Square smasked",
        onClick = { }
      )
    }
  }
}

@Composable
fun MarketDropdownMenuLongItemListPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketDropdownMenu {
      // Ten passes of two items give 20 entries, a list long enough to show scrolling.
      repeat(10) {
        Item(
          label = "Menu 1",
          onClick = { }
        )
        Item(
          label = "Long item - Menu 2",
          onClick = { }
        )
      }
    }
  }
}

@Composable
fun MarketDropdownMenuSingleSelectPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    // Selection starts at index 0. Clicking index 2 stores 2, and after recomposition only item 2
    // is marked selected.
    val selectedMenuIndex = remember { mutableStateOf(0) }
    MarketDropdownMenu {
      repeat(4) { index ->
        Item(
          label = index.toString(),
          selected = index == selectedMenuIndex.value,
          onClick = { selectedMenuIndex.value = index }
        )
      }
    }
  }
}
