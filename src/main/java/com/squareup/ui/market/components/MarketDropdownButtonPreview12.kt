/*
 * Renders a closed dropdown button in the Compose preview, with the stylesheet's medium-size
 * button style, the shared preview dropdown content and no-op handlers.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@Preview(showBackground = true)
@Composable
private fun MarketDropdownButtonPreview12(
) {
    // Only size is passed to buttonStyle, so rank and every other parameter fall back to their
    // defaults.
    val style = with(MarketContext.marketStylesheet()) {
        buttonStyle(size = Button.Size.MEDIUM)
    }

    val state =  MarketDropdownButton.DropdownState.Closed
    val content = previewDropdownContent

    // Function0 objects pass directly as () -> Unit callbacks, and invoking them has no effect.
    MarketDropdownButton(
        text = "Button",
        dropdownState = state,
        onClick = MarketDropdownButtonPreview12Action1,
        onDismiss = MarketDropdownButtonPreview12Action2,
        style = style,
        dropdownContent = content
    )
}
