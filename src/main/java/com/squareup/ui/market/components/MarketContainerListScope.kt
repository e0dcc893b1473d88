package com.squareup.ui.market.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle

/**
 * The list of a Market screen or header container: each item is kept within the style's max
 * width and horizontal padding.
 */
public class MarketContainerListScope internal constructor(
  private val lazyListScope: LazyListScope,
  private val style: MarketScreenContentStyle,
) {
  public fun item(
    key: Any? = null,
    contentType: Any? = null,
    content: @Composable LazyItemScope.() -> Unit,
  ) {
    lazyListScope.item(key, contentType) { ConstrainedItem(style = style, content = content) }
  }

  public fun items(
    count: Int,
    key: ((index: Int) -> Any)? = null,
    contentType: (index: Int) -> Any? = { null },
    itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
  ) {
    lazyListScope.items(count, key, contentType) { index ->
      ConstrainedItem(style = style) { itemContent(index) }
    }
  }
}
