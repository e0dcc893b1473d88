/*
 * Shows the same long-text empty state as LongTextPreview1 but with maxLines = 2. Apart from its
 * numbered button group, that limit is the only difference.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@MarketPreview
@Composable fun LongTextPreview2() {
  PreviewMarketEmptyState(
    primaryText = "This primary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
    secondaryText = "This secondary text is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
    buttons = remember { LongTextButtons2 },
    maxLines = 2
  )
}
