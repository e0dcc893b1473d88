/*
 * Renders a long text link with a click handler that does nothing, capped at two lines so the text
 * can still overflow.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
fun MarketTextLinkLong() {
  MarketTextLink(
    text = "This is a very long text link. So long, in fact, it " +
      "might be subject to the link's text overflow policy even if there are " +
      "multiple lines.",
    onClick = {},
    maxLines = 2,
  )
}
