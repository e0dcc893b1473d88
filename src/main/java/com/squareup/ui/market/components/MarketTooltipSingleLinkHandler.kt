/*
 * Click callback for the single tooltip link that ignores the tooltip state it receives.
 */
package com.squareup.ui.market.components

internal object MarketTooltipSingleLinkHandler : (MarketTooltipState) -> Unit {
  override fun invoke(it: MarketTooltipState) {
  }
}
