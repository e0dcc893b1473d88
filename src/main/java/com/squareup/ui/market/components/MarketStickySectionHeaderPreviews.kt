// Left out of the build: MarketStickySectionHeader's previews, moved here unchanged from
// MarketStickySectionHeader.kt. They call 21 preview-content composables
// (MarketStickySectionHeaderDefaultStyleContent, ...RightToLeftContent, ...) that exist nowhere
// in the tree.
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.components.core.MarketStickySectionHeaderId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketStickySectionHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketTextLinkStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.model.ClickableText
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.padding
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewColorModeBox
import com.squareup.ui.preview.data.preview.previewLayoutDirection
import com.squareup.ui.preview.data.preview.previewSystemDisplaySize
import com.squareup.ui.preview.data.preview.previewSystemFontSize
import com.squareup.ui.preview.data.preview.SystemDisplaySize
import com.squareup.ui.preview.data.preview.SystemFontSize

/**
 * Each preview wraps its content in a colour-mode box so the same content can be checked under
 * each colour mode.
 */
@MarketPreview
@Composable
fun MarketStickySectionHeaderDefaultStylePreview() {
  // Takes only the colour-mode box, like the next fourteen previews, so the Content composable
  // called inside decides what is shown.
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketStickySectionHeaderDefaultStyleContent()
  }
}

/**
 * The wrapper is the same as the default-style preview's, so any difference between the two
 * renders comes from the Content composable alone.
 */
@MarketPreview
@Composable
fun MarketStickySectionHeaderCustomStylePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketStickySectionHeaderCustomStyleContent()
  }
}

/**
 * Start, center and end alignment get one preview each, and all three share one wrapper, so only
 * the Content composable differs among them.
 */
@MarketPreview
@Composable
fun MarketStickySectionHeaderStartAlignedPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketStickySectionHeaderStartAlignedContent()
  }
}

/**
 * The middle of the alignment set, between the start-aligned and end-aligned previews.
 */
@MarketPreview
@Composable
fun MarketStickySectionHeaderCenterAlignedPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketStickySectionHeaderCenterAlignedContent()
  }
}

@MarketPreview
@Composable
fun MarketStickySectionHeaderEndAlignedPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketStickySectionHeaderEndAlignedContent()
  }
}

/**
 * MaxLines1, MaxLines2 and MaxLinesInfinite form one set, each calling the Content composable
 * named for its line limit.
 */
@MarketPreview
@Composable
fun MarketStickySectionHeaderMaxLines1Preview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketStickySectionHeaderMaxLines1Content()
  }
}

@MarketPreview
@Composable
fun MarketStickySectionHeaderMaxLines2Preview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketStickySectionHeaderMaxLines2Content()
  }
}

/**
 * The unlimited case of the line-limit set, under the same colour-mode-only wrapper.
 */
@MarketPreview
@Composable
fun MarketStickySectionHeaderMaxLinesInfinitePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketStickySectionHeaderMaxLinesInfiniteContent()
  }
}

/**
 * Clip, Ellipsis and Visible are three of TextOverflow's values, and each gets its own preview
 * with the same wrapper.
 */
@MarketPreview
@Composable
fun MarketStickySectionHeaderTextOverflowClipPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketStickySectionHeaderTextOverflowClipContent()
  }
}

@MarketPreview
@Composable
fun MarketStickySectionHeaderTextOverflowEllipsisPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketStickySectionHeaderTextOverflowEllipsisContent()
  }
}

/**
 * The last of the overflow set; the width and height previews follow it.
 */
@MarketPreview
@Composable
fun MarketStickySectionHeaderTextOverflowVisiblePreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketStickySectionHeaderTextOverflowVisibleContent()
  }
}

/**
 * The next four previews cover a small maximum or a large minimum for width and for height, one
 * preview for each combination.
 */
@MarketPreview
@Composable
fun MarketStickySectionHeaderSmallMaxWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketStickySectionHeaderSmallMaxWidthContent()
  }
}

/**
 * Small maximum height, the height half of the small-maximum pair.
 */
@MarketPreview
@Composable
fun MarketStickySectionHeaderSmallMaxHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketStickySectionHeaderSmallMaxHeightContent()
  }
}

/**
 * The large-minimum pair follows the small-maximum pair and also passes only the colour-mode box.
 */
@MarketPreview
@Composable
fun MarketStickySectionHeaderLargeMinWidthPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketStickySectionHeaderLargeMinWidthContent()
  }
}

@MarketPreview
@Composable
fun MarketStickySectionHeaderLargeMinHeightPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketStickySectionHeaderLargeMinHeightContent()
  }
}

@MarketPreview
@Composable
fun MarketStickySectionHeaderSmallSystemFontSizePreview() {
  // Each system font size preview shows how the label wraps and how the header's minimum height
  // holds at that scale.
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Small), previewColorModeBox()) {
    MarketStickySectionHeaderSmallSystemFontSizeContent()
  }
}

@MarketPreview
@Composable
fun MarketStickySectionHeaderDefaultSystemFontSizePreview() {
  // Differs from the small font-size preview only in SystemFontSize.Default and in the Content
  // composable it calls.
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Default), previewColorModeBox()) {
    MarketStickySectionHeaderDefaultSystemFontSizeContent()
  }
}

@MarketPreview
@Composable
fun MarketStickySectionHeaderLargestSystemFontSizePreview() {
  // The top step of the font-size set; previewSystemFontSize comes first and previewColorModeBox
  // second among the wrapper's arguments.
  MarketPreviewWrapper(previewSystemFontSize(SystemFontSize.Largest), previewColorModeBox()) {
    MarketStickySectionHeaderLargestSystemFontSizeContent()
  }
}

@MarketPreview
@Composable
fun MarketStickySectionHeaderSmallSystemDisplaySizePreview() {
  // The display-size set repeats the Small, Default and Largest steps through
  // previewSystemDisplaySize and SystemDisplaySize rather than the font-size setting.
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Small), previewColorModeBox()) {
    MarketStickySectionHeaderSmallSystemDisplaySizeContent()
  }
}

@MarketPreview
@Composable
fun MarketStickySectionHeaderDefaultSystemDisplaySizePreview() {
  // The default display size, which differs from its two neighbours only in the enum value passed.
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Default), previewColorModeBox()) {
    MarketStickySectionHeaderDefaultSystemDisplaySizeContent()
  }
}

@MarketPreview
@Composable
fun MarketStickySectionHeaderLargestSystemDisplaySizePreview() {
  // The last display-size step, with the same two-argument wrapper as the font-size previews.
  MarketPreviewWrapper(previewSystemDisplaySize(SystemDisplaySize.Largest), previewColorModeBox()) {
    MarketStickySectionHeaderLargestSystemDisplaySizeContent()
  }
}

@MarketPreview
@Composable
fun MarketStickySectionHeaderLeftToRightPreview() {
  // The left-to-right and right-to-left previews show the accessory moving to the trailing edge,
  // and the background outset covering both sides in either direction.
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Ltr), previewColorModeBox()) {
    MarketStickySectionHeaderLeftToRightContent()
  }
}

@MarketPreview
@Composable
fun MarketStickySectionHeaderRightToLeftPreview() {
  // Differs from the left-to-right preview only in LayoutDirection.Rtl and in the Content
  // composable it calls.
  MarketPreviewWrapper(previewLayoutDirection(LayoutDirection.Rtl), previewColorModeBox()) {
    MarketStickySectionHeaderRightToLeftContent()
  }
}

/**
 * Short text that fits on one line, used where wrapping is not being exercised.
 */
private const val PREVIEW_TEXT_SHORT = "Sticky section header"
/**
 * Long enough to wrap at common preview widths, so the maxLines and overflow previews show a
 * visible difference.
 */
private const val PREVIEW_TEXT_LONG =
  "This sticky section header is long. So long, in fact, that it's likely to " +
    "activate our line-wrapping and text overflow logic."
