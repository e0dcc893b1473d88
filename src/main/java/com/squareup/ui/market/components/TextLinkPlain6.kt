/*
 * Shows a "Text link" MarketTextLink with an empty click handler and no style argument.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable internal fun TextLinkPlain6() {
  MarketTextLink(
      text = "Text link",
      onClick = {}
  )
}
