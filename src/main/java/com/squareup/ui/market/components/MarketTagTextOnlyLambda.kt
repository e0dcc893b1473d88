/*
 * Renders a tag with only text and a no-op click handler, and no leading icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketTagTextOnlyLambda: @Composable () -> Unit =  {



    MarketTag(
        text = "Tag",
        onClick = {},
        onClickLabel = previewOnClickLabel
    )
}
