/*
 * Shows a text link with default styling; clicking it does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val `MarketTextLinkLambda$1569040044`: @Composable () -> Unit = {
  MarketTextLink(
    onClick = {},
    text = "Text link",
  )
}
