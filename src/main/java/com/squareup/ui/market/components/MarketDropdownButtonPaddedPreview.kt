/*
 * Previews a closed dropdown button whose style comes from previewNoMinWidthToHeightScaling passed
 * through previewWithAdjustedPadding with a scaling factor of 2f; its click and dismiss handlers
 * do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketDropdownButtonPaddedPreview {
    @MarketPreview
    @Composable
    operator fun invoke() {
        MarketDropdownButton(
            text = "Button",
            dropdownState = MarketDropdownButton.DropdownState.Closed,
            onClick = {},
            onDismiss = {},
            dropdownContent = previewDropdownContent,
            style = previewNoMinWidthToHeightScaling.previewWithAdjustedPadding(
                scalingFactor = 2f,
            ),
        )
    }
}
