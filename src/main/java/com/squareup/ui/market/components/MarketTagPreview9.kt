/*
 * Composable lambda that shows a basic MarketTag with text, a no-op click, and the preview click
 * label and leading icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

public val MarketTagPreview9: @Composable () -> Unit =  {



    MarketTag(
        text = "Tag",
        onClick = {},
        onClickLabel = previewOnClickLabel,
        leadingIcon = previewLeadingIcon
    )
}
