/*
 * Renders a closed dropdown button in the Compose preview without a style argument, so
 * MarketDropdownButton's own default style applies.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun MarketDropdownButtonPreview15(
) {
    val state =  MarketDropdownButton.DropdownState.Closed
    val content = previewDropdownContent

    // Because style is left out, the call relies on the default value declared for that parameter.
    MarketDropdownButton(
        text = "Button",
        dropdownState = state,
        onClick = MarketDropdownButtonPreview15Action1,
        onDismiss = MarketDropdownButtonPreview15Action2,
        dropdownContent = content
    )
}
