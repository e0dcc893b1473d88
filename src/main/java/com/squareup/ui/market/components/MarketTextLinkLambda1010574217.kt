/*
 * Shows a text link in default style whose click does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val `MarketTextLinkLambda$1010574217`: @Composable () -> Unit = {
  MarketTextLink(
    onClick = {},
    text = "Text link",
  )
}
