/*
 * Shows a tooltip that is set to show, with only a fixed description and no primary or secondary
 * text link.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.text.TextValue

internal object MarketTooltipNoLinkContent : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    MarketTooltip(
        tooltipState = rememberMarketTooltipState(shouldShow = true), description = TextValue("I am tooltip")
    )
  }
}
