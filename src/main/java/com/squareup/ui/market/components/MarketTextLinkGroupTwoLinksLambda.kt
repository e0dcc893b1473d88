/*
 * Renders a text link group preview whose links come from a shared content value, not from a
 * builder block.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketTextLinkGroupTwoLinksLambda: @Composable () -> Unit get() = {
    val style = previewTextLinkGroupStyle()
    MarketTextLinkGroup(
        style = style,
        textLinks = MarketTextLinkGroupTwoLinksContent,
    )
  }
