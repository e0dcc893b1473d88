/*
 * Shows a tooltip that is set to show, with a fixed description and only a primary text link. Its
 * click goes to a singleton handler, and no secondary link is passed.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.components.MarketTooltip.Accessory
import com.squareup.ui.market.text.TextValue

internal object MarketTooltipSingleLinkContent : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketTooltip(
        tooltipState = rememberMarketTooltipState(shouldShow = true),
        description = TextValue("I am tooltip"),
        primaryTextLink = Accessory.TextLink(
            TextValue("TextLink1"), onClick = remember { MarketTooltipSingleLinkHandler }
        )
    )
  }
}
