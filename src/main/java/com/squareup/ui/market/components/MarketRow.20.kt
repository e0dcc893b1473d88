package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.preview.data.preview.MarketPreviewWrapper
import com.squareup.ui.preview.data.preview.previewMarketThemes

/**
 * Fills the leading accessory slot and the leading icon slot in one row, so both leading positions
 * render side by side.
 */
@MarketPreviews
@Composable
fun MarketRowDragHandleLeadingAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "Reorder me",
      supportingText = "Drag handle + leading icon",
      leadingAccessory = { Drag() },
      leadingIcon = { Image(MarketIcons.Drag) },
    )
  }
}

@MarketPreviews
@Composable
fun MarketRowCustomTrailingAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "Premium status",
      supportingText = "Custom composable accessory",
      trailingAccessory = {
        MarketIcon(
          source = MarketIcons.Arrow,
          size = MarketIconSize.Regular,
        )
      },
    )
  }
}

@MarketPreviews
@Composable
fun MarketRowInlineStatusPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "Payment failed",
      supportingText = "Inline status with warning",
      inlineStatus = {
        Status(
          intent = StatusIntent.Warning,
          labelText = "Warning",
        )
      },
    )
  }
}

@MarketPreviews
@Composable
fun MarketRowBottomAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // The progress value is a fixed literal, so every render of this preview shows the same state.
    MarketRow(
      title = "Track status",
      supportingText = "Expandable details",
      bottomAccessory = {
        Progress(
          value = 0.72f,
        )
      },
    )
  }
}

/**
 * The long title and supporting text sit next to trailing text, so wrapping is checked against a
 * trailing element under the Emphasized style.
 */
@MarketPreviews
@Composable
fun MarketRowConstrainedPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "A long title that should wrap safely across multiple lines",
      supportingText = "A long supporting line with additional content and contrast",
      trailingText = "Edit",
      style = MarketRowStyle.Emphasized,
    )
  }
}

@MarketPreviews
@Composable
fun MarketRowLeadingBadgePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "Verified merchant",
      supportingText = "Leading badge indicator",
      leadingIcon = { Badge("Pro") },
      trailingAccessory = { Chevron() },
    )
  }
}

/**
 * Differs from the preview above only in the badge label.
 */
@MarketPreviews
@Composable
fun MarketRowLeadingBadgeAndAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "Verified merchant",
      supportingText = "Supports chevron",
      leadingIcon = { Badge("New") },
      trailingAccessory = { Chevron() },
    )
  }
}

/**
 * Renders "Pro" as a Badge in the trailing accessory slot; the next preview passes the same word
 * as plain trailingText.
 */
@MarketPreviews
@Composable
fun MarketRowTrailingBadgeAndAccessoryPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "Verified merchant",
      supportingText = "Supports toggle",
      trailingAccessory = { Badge("Pro") },
    )
  }
}

@MarketPreviews
@Composable
fun MarketRowTrailingBadgePreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketRow(
      title = "Verified merchant",
      supportingText = "Supports toggle",
      trailingText = "Pro",
    )
  }
}
