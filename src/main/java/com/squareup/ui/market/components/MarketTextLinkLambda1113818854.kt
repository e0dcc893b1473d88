/*
 * Shows a default-styled text link with a click handler that does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val `MarketTextLinkLambda$1113818854`: @Composable () -> Unit = {
  MarketTextLink(
    onClick = {},
    text = "Text link",
  )
}
