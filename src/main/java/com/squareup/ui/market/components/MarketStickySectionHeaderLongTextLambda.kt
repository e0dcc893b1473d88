/*
 * Renders a sticky section header whose long text is held to one line, so any overflow is cut off
 * with an ellipsis.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal object MarketStickySectionHeaderLongTextLambda : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketStickySectionHeader(
      text = "This sticky section header is long. So long, in fact, that it's likely to activate our line-wrapping and text overflow logic.",
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
    )
  }
}
