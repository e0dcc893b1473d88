/*
 * Renders a MarketButton labelled "Button" that uses the current stylesheet's button style at
 * TERTIARY rank, with no other changes. Clicks go to TertiaryButtonClick, which does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet

internal object TertiaryButtonPreview : @Composable () -> Unit {
  @Composable override fun invoke() {
    val style = MarketContext.marketStylesheet()
        .buttonStyle(
            rank = Button.Rank.TERTIARY,
        )
    MarketButton(
        text = "Button",
        onClick = TertiaryButtonClick,
        style = style
    )
  }
}
