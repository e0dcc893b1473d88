package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketDropdownButtonPaddedPreview {
    @ReleasePreview
    @Composable
    operator fun invoke() {
        // Starts from previewNoMinWidthToHeightScaling rather than a stylesheet style, and passes
        // it to previewWithAdjustedPadding with scaleFactor 2f.
        MarketDropdownButton(
            displayLabel = "Button",
            dropdownState = MarketDropdownButton.DropdownState.Closed,
            onClick = {},
            onClickDropdown = {},
            dropdownItems = previewDropdownContent,
            buttonStyle = previewWithAdjustedPadding(
                buttonStyle = previewNoMinWidthToHeightScaling,
                scaleFactor = 2f,
            ),
        )
    }
}
