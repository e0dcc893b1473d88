/*
 * Shows a tooltip that is set to show, with a fixed description and both a primary and a secondary
 * text link. Each link's click callback is a singleton handler object typed to take the tooltip
 * state.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.ui.market.components.MarketTooltip.Accessory
import com.squareup.ui.market.text.TextValue

internal object MarketTooltipLinksContent : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // Because the handlers are objects, remember keeps the same instance on every recomposition.
    MarketTooltip(
        tooltipState = rememberMarketTooltipState(shouldShow = true),
        description = TextValue("I am tooltip"),
        primaryTextLink = Accessory.TextLink(
            TextValue("TextLink1"), onClick = remember { MarketTooltipLink1Handler }
        ),
        secondaryTextLink = Accessory.TextLink(
            TextValue("TextLink2"), onClick = remember { MarketTooltipLink2Handler }
        )
    )
  }
}
