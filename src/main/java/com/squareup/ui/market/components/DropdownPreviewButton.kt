package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * Dropdown preview that passes through an adjusted normal button style with half the padding.
 */
@MarketPreview
@Composable
private fun DropdownPreviewButton() {
  // Passes previewNoMinWidthToHeightScaling with its padding scaled by 0.5f, so the button shows
  // half the usual padding.
  MarketDropdownButton(
    text = "Button",
    dropdownState = MarketDropdownButton.DropdownState.Closed,
    onClick = {},
    onDismiss = {},
    style = previewNoMinWidthToHeightScaling.previewWithAdjustedPadding(scalingFactor = 0.5f),
    dropdownContent = previewDropdownContent,
  )
}
