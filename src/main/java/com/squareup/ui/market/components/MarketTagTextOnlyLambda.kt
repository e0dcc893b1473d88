package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Plain text tag with a no-op click handler and no leading icon.
 */
internal val MarketTagTextOnlyLambda: @Composable () -> Unit =  {

    val marketTag1Click: () -> Unit = {}


    MarketTag(
        text = "Tag",
        onClick = marketTag1Click,
        onClickLabel = previewOnClickLabel
    )
}
