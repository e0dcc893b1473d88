/*
 * Shows the empty state with long primary and secondary text and maxLines = 1. It matches
 * LongTextPreview2 except for that limit and its own numbered button group.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@MarketPreview
@Composable fun LongTextPreview1() {
  PreviewMarketEmptyState(
    primaryText = "This primary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
    secondaryText = "This secondary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
    buttons = remember { LongTextButtons1 },
    maxLines = 1
  )
}
