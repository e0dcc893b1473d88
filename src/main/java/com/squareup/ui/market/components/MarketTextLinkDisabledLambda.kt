/*
 * Shows a disabled text link whose empty click handler does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketTextLinkDisabledLambda: @Composable () -> Unit = {
  MarketTextLink(
    onClick = {},
    text = "Text link",
    enabled = false,
  )
}
