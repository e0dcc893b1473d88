/*
 * Each function builds a ButtonModel, passes it to MarketButton, and runs that inside
 * MarketPreviewWrapper with the themes from previewMarketThemes(). The functions share no state
 * and need no call order. They differ only in the model's emphasis and rank and in the minimum
 * sizes passed alongside the model.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

// Preview composables for the market button ranks, variants and size ratios.
@Preview
@Composable
fun MarketButtonSecondaryRankPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  // This uses the same emphasis as the tertiary preview, so rank is the only difference between
  // the two.
  MarketButton(
    ButtonModel(
      text = "Tutorial",
      emphasis = Secondary,
      rank = ButtonRank.Secondary
    )
  )
}

@Preview
@Composable
fun MarketButtonTertiaryRankPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketButton(
    ButtonModel(
      text = "Tutorial",
      emphasis = Secondary,
      rank = ButtonRank.Tertiary
    )
  )
}

@Preview
@Composable
fun MarketButtonNormalVariantPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  // Emphasis and rank are left at the ButtonModel defaults.
  MarketButton(
    ButtonModel(
      text = "Tutorial"
    )
  )
}

@Preview
@Composable
fun MarketButtonDestructiveVariantPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketButton(
    ButtonModel(
      text = "Reject",
      emphasis = Destructive
    )
  )
}

@Preview
@Composable
fun MarketButton1to2RatioPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  // No minimum sizes are passed, so this renders the same as the normal variant preview.
  MarketButton(
    ButtonModel(
      text = "Tutorial"
    )
  )
}

@Preview
@Composable
fun MarketButton1to1RatioPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  // Equal 100 dp minimums give a width-to-height ratio of 1:1. The 1.5:1 and 2:1 previews below
  // raise only the width, to 150 and 200 dp.
  MarketButton(
    ButtonModel(
      text = "Tutorial"
    ),
    minHeight = 100.dp,
    minWidth = 100.dp
  )
}

@Preview
@Composable
fun MarketButton1Point5to1RatioPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketButton(
    ButtonModel(
      text = "Tutorial"
    ),
    minHeight = 100.dp,
    minWidth = 150.dp
  )
}

@Preview
@Composable
fun MarketButton2to1RatioPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  MarketButton(
    ButtonModel(
      text = "Tutorial"
    ),
    minHeight = 100.dp,
    minWidth = 200.dp
  )
}

@Preview
@Composable
fun MarketButtonLargeMinWidthPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  // Only the width is set, so the height uses MarketButton's default minimum.
  MarketButton(
    ButtonModel(
      text = "Tutorial"
    ),
    minWidth = 300.dp
  )
}

@Preview
@Composable
fun MarketButtonLargeMinHeightPreview() = MarketPreviewWrapper(previewMarketThemes()) {
  // Here the height is the larger minimum: 100 dp wide by 200 dp tall, a 1:2 ratio.
  MarketButton(
    ButtonModel(
      text = "Tutorial"
    ),
    minWidth = 100.dp,
    minHeight = 200.dp
  )
}
