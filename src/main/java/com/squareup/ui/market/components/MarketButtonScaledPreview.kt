/*
 * Previews MarketButton with a style built from previewNoMinWidthToHeightScaling through
 * previewWithAdjustedPadding, using a scaling factor of 2f.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun MarketButtonScaledPreview() {
  MarketButton(
      text = "Button",
      onClick = {},
      style = previewNoMinWidthToHeightScaling.previewWithAdjustedPadding(scalingFactor = 2f)
  )
}
