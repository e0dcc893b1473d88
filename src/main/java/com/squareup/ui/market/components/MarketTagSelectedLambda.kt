/*
 * Renders the tag in its selected state; unlike the others, it passes its text through the value
 * parameter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketTagSelectedLambda: @Composable () -> Unit =  {



    MarketTag(
        value = "Tag",
        onClick = {},
        onClickLabel = previewOnClickLabel,
        leadingIcon = previewLeadingIcon,
        selected = true
    )
}
