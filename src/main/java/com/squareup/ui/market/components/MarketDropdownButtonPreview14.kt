package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.dimension.identical
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

/**
 * Renders a closed dropdown button in the Compose preview with the short text "Ok" and a default
 * button style adjusted only in its layout.
 */
@Preview(showBackground = true)
@Composable
private fun MarketDropdownButtonPreview14(
) {
    // The default button style is the receiver, so copy and layoutStyle refer to it; copying the
    // nested layoutStyle changes minWidthToHeight to identical and keeps its other fields.
    val style = with(MarketContext.marketStylesheet().buttonStyle()) {
        copy(layoutStyle = layoutStyle.copy(minWidthToHeight = identical))
    }

    val state =  MarketDropdownButton.DropdownState.Closed
    val content = previewDropdownContent

    // Passes the adjusted style together with no-op handlers and the shared preview content.
    MarketDropdownButton(
        text = "Ok",
        dropdownState = state,
        onClick = MarketDropdownButtonPreview14Action1,
        onDismiss = MarketDropdownButtonPreview14Action2,
        style = style,
        dropdownContent = content
    )
}
