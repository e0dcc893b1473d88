/*
 * Composable lambda that renders a text tag with the shared preview leading icon and click label.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketTagLeadingIconLambda: @Composable () -> Unit =  {



    MarketTag(
        text = "Tag",
        onClick = {},
        onClickLabel = previewOnClickLabel,
        leadingIcon = previewLeadingIcon
    )
}
