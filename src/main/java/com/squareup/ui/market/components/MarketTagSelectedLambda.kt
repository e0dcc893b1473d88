package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Tag with a leading icon and a no-op click handler, shown in its selected state.
 */
internal val MarketTagSelectedLambda: @Composable () -> Unit =  {

    val marketTag4Click: () -> Unit = {}


    MarketTag(
        value = "Tag",
        onClick = marketTag4Click,
        onClickLabel = previewOnClickLabel,
        leadingIcon = previewLeadingIcon,
        selected = true
    )
}
