/*
 * Renders a single no-op MarketButton whose style comes from previewWithAdjustedPadding with
 * scalingFactor 0.5.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
private fun PreviewButtonContent() {
  val style = previewNoMinWidthToHeightScaling.previewWithAdjustedPadding(
    scalingFactor = .5f
  )
  MarketButton(text = "Button", onClick = { }, style = style)
}
