/*
 * Renders a MarketButton labelled "Button" whose style is previewNoMinWidthToHeightScaling passed
 * through previewWithAdjustedPadding with 0f.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal val zeroAdjustedPaddingButtonPreview: @Composable () -> Unit = {
  MarketButton(
    "Button",
    onClick = {},
    style = previewNoMinWidthToHeightScaling.previewWithAdjustedPadding(0f),
  )
}
