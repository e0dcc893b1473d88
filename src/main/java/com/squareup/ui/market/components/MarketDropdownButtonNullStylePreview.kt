/*
 * Previews a disabled, closed dropdown button.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketDropdownButtonNullStylePreview {
    @MarketPreview
    @Composable
    operator fun invoke() {
        // No style argument is passed, so the style parameter's default value applies.
        MarketDropdownButton(
            text = "Button",
            dropdownState = MarketDropdownButton.DropdownState.Closed,
            onClick = {},
            onDismiss = {},
            enabled = false,
            dropdownContent = previewDropdownContent,
        )
    }
}
