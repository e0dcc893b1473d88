/*
 * Shows a "Text link" MarketTextLink with an empty click handler, styled with the stylesheet's
 * DESTRUCTIVE text-link variant.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@Composable internal fun TextLinkDestructive() {
  MarketTextLink(
      text = "Text link",
      onClick = {},
      style = MarketContext.marketStylesheet().textLinkStyle(variant = TextLink.Variant.DESTRUCTIVE)
  )
}
