/*
 * Renders Compose previews of SampleButton, each in its own @Preview function that changes one
 * setting at a time: aspect ratio, accessories with a longer label, layout direction, loading,
 * size and rank. Every function hands previewMarketThemes() to MarketPreviewWrapper and builds the
 * button in its content lambda. The direction pair also passes previewLayoutDirection ahead of the
 * themes. The previews share no state and need no call order.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewMarketThemes

// Each preview wraps a market button sample in the market preview wrapper with the themes it needs.
@Preview("Short text big aspect ratio with trailing accessory")
@Composable
internal fun ShortTextBigAspectRatioWithTrailingAccessoryPreview() {
  // The icon tint is a fixed Color.Blue rather than a theme value, so the accessory color does not
  // follow the theme.
  MarketPreviewWrapper(previewMarketThemes()) {
    SampleButton(
      label = "Add",
      aspectRatio = AspectRatio.Big,
      trailingAccessory = {
        Icon(
          resourceId = Resources.drawable.market_icons_camera_filled_medium,
          tint = Color.Blue,
        )
      },
    )
  }
}

@Preview("Long text with trailing accessory")
@Composable
internal fun LongTextWithTrailingAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Pairs a longer label with both a leading and a trailing icon, unlike the Big aspect ratio
    // case above, which has only a trailing one. aspectRatio is left at SampleButton's default.
    SampleButton(
      label = "Sample button",
      leadingAccessory = {
        Icon(
          resourceId = Resources.drawable.market_icons_bolt_filled_medium,
          tint = Color.Magenta,
        )
      },
      trailingAccessory = {
        Icon(
          resourceId = Resources.drawable.market_icons_camera_filled_medium,
          tint = Color.Blue,
        )
      },
    )
  }
}

@Preview("Button left to right")
@Composable
internal fun MarketButtonLeftToRightPreview() {
  // The label and accessories match the right-to-left preview below, so layout direction is the
  // only difference and comparing the two shows where the bolt and camera icons land.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Ltr),
    previewMarketThemes(),
  ) {
    SampleButton(
      label = "Add",
      leadingAccessory = {
        Icon(
          resourceId = Resources.drawable.market_icons_bolt_filled_medium,
          tint = Color.Magenta,
        )
      },
      trailingAccessory = {
        Icon(
          resourceId = Resources.drawable.market_icons_camera_filled_medium,
          tint = Color.Blue,
        )
      },
    )
  }
}

@Preview("Button right to left")
@Composable
internal fun MarketButtonRightToLeftPreview() {
  // Keep these accessories identical to the left-to-right preview above so the pair stays a
  // one-variable comparison.
  MarketPreviewWrapper(
    previewLayoutDirection(LayoutDirection.Rtl),
    previewMarketThemes(),
  ) {
    SampleButton(
      label = "Add",
      leadingAccessory = {
        Icon(
          resourceId = Resources.drawable.market_icons_bolt_filled_medium,
          tint = Color.Magenta,
        )
      },
      trailingAccessory = {
        Icon(
          resourceId = Resources.drawable.market_icons_camera_filled_medium,
          tint = Color.Blue,
        )
      },
    )
  }
}

@Preview("Loading")
@Composable
internal fun MarketButtonLoadingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Setting loading = true is the only change from the Not loading preview below.
    SampleButton(
      label = "Add",
      loading = true,
    )
  }
}

@Preview("Not loading")
@Composable
internal fun MarketButtonNotLoadingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Omits loading and relies on SampleButton's default instead of passing false, so this shows
    // whatever that default renders.
    SampleButton(
      label = "Add",
    )
  }
}

@Preview("Small size")
@Composable
internal fun MarketButtonSmallSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The three size previews differ only in MarketButton.Size, with the label "Add" held constant
    // across Small, Medium and Large.
    SampleButton(
      label = "Add",
      size = MarketButton.Size.Small,
    )
  }
}

@Preview("Medium size")
@Composable
internal fun MarketButtonMediumSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    SampleButton(
      label = "Add",
      size = MarketButton.Size.Medium,
    )
  }
}

@Preview("Large size")
@Composable
internal fun MarketButtonLargeSizePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    SampleButton(
      label = "Add",
      size = MarketButton.Size.Large,
    )
  }
}

@Preview("Primary rank")
@Composable
internal fun MarketButtonPrimaryRankPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Sets rank explicitly while leaving size and loading at SampleButton's defaults.
    SampleButton(
      label = "Add",
      rank = MarketButton.Rank.Primary,
    )
  }
}
