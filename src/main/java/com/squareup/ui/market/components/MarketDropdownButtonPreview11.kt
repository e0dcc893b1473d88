/*
 * Renders a closed dropdown button in the Compose preview, with the stylesheet's secondary-rank
 * button style, shared preview dropdown content and click and dismiss handlers that do nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

@Preview(showBackground = true)
@Composable
private fun MarketDropdownButtonPreview11(
) {
    // with makes the stylesheet the receiver, so buttonStyle resolves on it; only rank is given
    // and every other parameter keeps its default.
    val style = with(MarketContext.marketStylesheet()) {
        buttonStyle(rank = Button.Rank.SECONDARY)
    }

    val state =  MarketDropdownButton.DropdownState.Closed
    val content = previewDropdownContent

    // The handlers are singleton objects implementing Function0<Unit>, so they fit wherever a ()
    // -> Unit is expected.
    MarketDropdownButton(
        text = "Button",
        dropdownState = state,
        onClick = MarketDropdownButtonPreview11Action1,
        onDismiss = MarketDropdownButtonPreview11Action2,
        style = style,
        dropdownContent = content
    )
}
