package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketDropdownButtonNullStylePreview {
    @ReleasePreview
    @Composable
    operator fun invoke() {
        // No buttonStyle is passed, so the component's default applies; the button is also
        // disabled.
        MarketDropdownButton(
            displayLabel = "Button",
            dropdownState = MarketDropdownButton.DropdownState.Closed,
            onClick = {},
            onClickDropdown = {},
            enabled = false,
            dropdownItems = previewDropdownContent,
        )
    }
}
