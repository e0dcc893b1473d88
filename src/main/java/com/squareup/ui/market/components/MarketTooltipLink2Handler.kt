/*
 * Click callback for the second tooltip link that ignores the tooltip state it is given.
 */
package com.squareup.ui.market.components

internal object MarketTooltipLink2Handler : (MarketTooltipState) -> Unit {
  override fun invoke(it: MarketTooltipState) {
  }
}
