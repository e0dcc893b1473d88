package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewMarketThemes

object MarketButton {

  sealed class TrailingAccessory {

    data class Custom(
      private val content: @Composable () -> Unit,
    ) : TrailingAccessory() {
      @Composable
      override fun Accessory() = content()

      /**
       * A fixed string replaces the generated data class form, which would print the content
       * lambda.
       */
      override fun toString(): String = "MarketButtonCustomTrailingAccessory"
    }

    @Composable
    internal abstract fun Accessory()
  }
}

// Preview composables for the large, max-size, intrinsic-width and padding button variants,
// each wrapped in the market preview wrapper.
@Preview
@Composable
public fun MarketButtonLargeMinWidthAndLargeMinHeightPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}

@Preview
@Composable
public fun MarketButtonMaxWidthSmallerThanContentWidthPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}

@Preview
@Composable
public fun MarketButtonMaxHeightShorterThanContentHeightWithoutLineWrapPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}

@Preview
@Composable
public fun MarketButtonMaxHeightShorterThanContentHeightWithLineWrapPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}

@Preview
@Composable
public fun MarketButtonIntrinsicWidths() {
  // Unlike every other preview here, this one passes previewColorModeBox() to the wrapper instead
  // of previewMarketThemes().
  MarketPreviewWrapper(previewColorModeBox()) {
  }
}

/**
 * The no, half, default and double padding previews all pass the same previewMarketThemes()
 * argument, so only their names tell them apart.
 */
@Preview
@Composable
public fun MarketButtonNoPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) { }
}

@Preview
@Composable
public fun MarketButtonHalfPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) { }
}

@Preview
@Composable
public fun MarketButtonDefaultPaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) { }
}

@Preview
@Composable
public fun MarketButtonDoublePaddingPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
  }
}
