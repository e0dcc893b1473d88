/*
 * Renders a short text link styled with the medium text-link size from the current Market
 * stylesheet, with a click handler that does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@Composable
fun MarketTextLinkMedium() {
  MarketTextLink(
    text = "Text link",
    style = MarketContext.marketStylesheet().textLinkStyle(size = TextLink.Size.MEDIUM),
    onClick = {}
  )
}
