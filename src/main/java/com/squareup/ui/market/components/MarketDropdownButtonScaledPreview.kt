/*
 * Previews a closed dropdown button labelled "Ok" with the theme's button style, overriding only
 * its minimum width-to-height ratio.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal object MarketDropdownButtonScaledPreview {
    @MarketPreview
    @Composable
    operator fun invoke() {
        val baseStyle = MarketContext.marketStylesheet().buttonStyle()
        // The nested copy calls keep the rest of baseStyle and its layoutStyle, replacing only
        // minWidthToHeight with MarketScale.fromScalingPercentage(150).
        MarketDropdownButton(
            text = "Ok",
            dropdownState = MarketDropdownButton.DropdownState.Closed,
            onClick = {},
            onDismiss = {},
            dropdownContent = previewDropdownContent,
            style = baseStyle.copy(
                layoutStyle = baseStyle.layoutStyle.copy(
                    minWidthToHeight = MarketScale.fromScalingPercentage(150),
                ),
            ),
        )
    }
}
