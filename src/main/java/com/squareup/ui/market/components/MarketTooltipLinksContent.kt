package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.components.MarketTooltip.Accessory
import com.squareup.ui.market.text.TextValue

internal object MarketTooltipLinksContent : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Visible from the first composition, with a link on each side; each handler is remembered, so
    // recomposition passes the same instance.
    MarketTooltip(
        state = rememberMarketTooltipState(visible = true),
        content = TextValue("I am tooltip"),
        leftAccessory = Accessory.TextLink(
            TextValue("TextLink1"), onClickHandler = remember { MarketTooltipLink1Handler }
        ),
        rightAccessory = Accessory.TextLink(
            TextValue("TextLink2"), onClickHandler = remember { MarketTooltipLink2Handler }
        )
    )
  }
}
