/*
 * Renders a text link preview with very long text and visible overflow, so any text that spills
 * past the bounds is drawn, not clipped.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal val MarketTextLinkPreview10: @Composable () -> Unit get() = {
    MarketTextLink(
        text = "This is a very long text link. So long, in fact, it might be subject to the link's text overflow policy even if there are multiple lines.",
        { },
        overflow = TextOverflow.Visible,
    )
}
