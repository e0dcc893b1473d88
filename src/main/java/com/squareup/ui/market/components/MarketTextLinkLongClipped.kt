/*
 * Renders the same long link text with overflow set to Clip, so text past the available space is
 * cut off; clicks do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun MarketTextLinkLongClipped() {
  MarketTextLink(
    text = "This is a very long text link. So long, in fact, it " +
      "might be subject to the link's text overflow policy even if there are " +
      "multiple lines.",
    onClick = {},
    overflow = TextOverflow.Clip
  )
}
