/*
 * Renders a closed dropdown button preview styled with the stylesheet's NORMAL button variant,
 * with click and dismiss handlers that do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal object MarketDropdownButtonNormalPreview {
    @MarketPreview
    @Composable
    operator fun invoke() {
        // The style is read from the current Market theme, so the preview follows whatever
        // stylesheet MarketContext supplies.
        val baseStyle = MarketContext.marketStylesheet().buttonStyle(variant = Button.Variant.NORMAL)
        MarketDropdownButton(
            text = "Button",
            dropdownState = MarketDropdownButton.DropdownState.Closed,
            onClick = {},
            onDismiss = {},
            dropdownContent = previewDropdownContent,
            style = baseStyle,
        )
    }
}
