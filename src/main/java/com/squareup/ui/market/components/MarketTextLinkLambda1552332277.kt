package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Shows the disabled state. onClick is empty, so a tap changes nothing either way.
 */
internal val `MarketTextLinkLambda$1552332277`: @Composable () -> Unit = {
  MarketTextLink(
    onClick = {},
    text = "Text link",
    enabled = false,
  )
}
