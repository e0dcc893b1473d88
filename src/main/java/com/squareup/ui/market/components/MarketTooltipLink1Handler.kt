/*
 * Click callback for a tooltip link that takes the tooltip state and does nothing with it.
 */
package com.squareup.ui.market.components

internal object MarketTooltipLink1Handler : (MarketTooltipState) -> Unit {
  override fun invoke(it: MarketTooltipState) {
  }
}
