package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Plain text tag with a leading icon and a click handler that does nothing.
 */
public val MarketTagPreview9: @Composable () -> Unit =  {

    val marketTag9Click: () -> Unit = {}


    MarketTag(
        text = "Tag",
        onClick = marketTag9Click,
        onClickLabel = previewOnClickLabel,
        leadingIcon = previewLeadingIcon
    )
}
