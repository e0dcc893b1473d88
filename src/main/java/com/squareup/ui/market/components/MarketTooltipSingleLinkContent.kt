package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.components.MarketTooltip.Accessory
import com.squareup.ui.market.text.TextValue

internal object MarketTooltipSingleLinkContent : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Only a left accessory is given, so one link shows; its handler does nothing.
    MarketTooltip(
        state = rememberMarketTooltipState(visible = true),
        content = TextValue("I am tooltip"),
        leftAccessory = Accessory.TextLink(
            TextValue("TextLink1"), onClickHandler = remember { MarketTooltipSingleLinkHandler }
        )
    )
  }
}
