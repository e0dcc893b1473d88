package com.squareup.ui.market.ui.mosaic.modals

import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.blueprint.vertical
import com.squareup.ui.market.ui.mosaic.MarketClickableOptionItem
import com.squareup.ui.market.ui.mosaic.marketLabel
import com.squareup.util.onClickDebounced
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * The content of a selection modal (a popover's menu): the [items] one under the other, each a
 * label that runs its item's action when clicked.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaicDeprecation")
fun <P> UiModelContext<P>.marketSelectionModalContent(items: List<MarketClickableOptionItem>) {
  blueprint {
    vertical {
      items.forEach { item ->
        marketLabel(text = item.text) {
          custom { onClickDebounced { item.onClick() } }
        }
      }
    }
  }
}
