/*
 * Previews MarketIconButtonButtonEnabled with an onion emoji label inside MarketPreviewWrapper
 * with previewColorModeBox(). Each preview starts from the stylesheet's iconButtonStyle() and
 * changes it through copy, overriding either the background or some of the width and height
 * bounds. Because the previews differ only in that copy call, comparing them shows what each
 * override does to the same button.
 */
package com.squareup.ui.market.components

// Left out of the build (README, "Left out"): these previews of MarketIconButton set width and
// height bounds (minWidth, maxWidth, maxHeight, min/maxWidthRatioToHeight, Dimension) and a
// Background.ScratchProtectionGradient on MarketIconButtonStyle, which exist nowhere; moved here
// unchanged from MarketIconButton.kt so that the button and its other previews compile.

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox

@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonCustomBackgroundPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(
        background = Background.ScratchProtectionGradient
      )
    )
  }
}

/**
 * The ratio previews set minWidth to Dimension.zero and maxWidth to Dimension.infinity, so that
 * maxWidthRatioToHeight is the one width setting they vary. That value is 0.5f here, 1f in the
 * next preview and 2f in the one after.
 */
@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButton1to2RatioPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(
        minWidth = Dimension.zero,
        maxWidth = Dimension.infinity,
        maxWidthRatioToHeight = 0.5f
      )
    )
  }
}

@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButton1to1RatioPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(
        minWidth = Dimension.zero,
        maxWidth = Dimension.infinity,
        maxWidthRatioToHeight = 1f
      )
    )
  }
}

@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButton2to1RatioPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(
        minWidth = Dimension.zero,
        maxWidth = Dimension.infinity,
        maxWidthRatioToHeight = 2f
      )
    )
  }
}

/**
 * minWidth and maxWidth are both 400.dp, so both width bounds name the same width.
 */
@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonLargeMinWidthPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(
        minWidth = 400.dp,
        maxWidth = 400.dp
      )
    )
  }
}

/**
 * The height counterpart of the previous preview: minHeight and maxHeight are both 400.dp.
 */
@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonLargeMinHeightPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(
        minHeight = 400.dp,
        maxHeight = 400.dp
      )
    )
  }
}

/**
 * A 4.dp maxWidth is far below the emoji label's size, so this shows the button held to a bound
 * its content cannot fit.
 */
@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonSmallMaxWidthPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(
        maxWidth = 4.dp
      )
    )
  }
}

@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonSmallMaxHeightPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(
        maxHeight = 4.dp
      )
    )
  }
}

/**
 * Uses the same override as the small max width preview, maxWidth of 4.dp, so the two render the
 * same button.
 */
@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonMaxWidthSoSmallIconShrinksPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(
        maxWidth = 4.dp
      )
    )
  }
}

/**
 * Uses the same override as the small max height preview, maxHeight of 4.dp.
 */
@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonMaxHeightSoSmallIconShrinksPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(
        maxHeight = 4.dp
      )
    )
  }
}

/**
 * Opens the width bounds as in the ratio previews but sets minWidthRatioToHeight to 1f instead of
 * a maximum ratio.
 */
@Suppress("TestFunctionName")
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonMinIntrinsicsPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(
        minWidth = Dimension.zero,
        maxWidth = Dimension.infinity,
        minWidthRatioToHeight = 1f,
      )
    )
  }
}

/**
 * The counterpart of the previous preview: the same open width bounds with maxWidthRatioToHeight
 * at 1f.
 */
@Composable
@VisibleForTesting
internal fun MarketIconButtonButtonMaxIntrinsicsPreview() {
  MarketPreviewWrapper(
    previewColorModeBox()
  ) {
    MarketIconButtonButtonEnabled(
      "🧅",
      style = MarketContext.marketStylesheet().iconButtonStyle().copy(
        minWidth = Dimension.zero,
        maxWidth = Dimension.infinity,
        maxWidthRatioToHeight = 1f,
      )
    )
  }
}
