/*
 * Renders a disabled text link preview with an empty click handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketTextLinkPreview11: @Composable () -> Unit get() = {
    MarketTextLink(text = "Text link", { }, enabled = false)
}
