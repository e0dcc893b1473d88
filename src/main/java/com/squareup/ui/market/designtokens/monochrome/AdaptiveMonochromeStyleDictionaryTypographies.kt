/*
 * Scales a typography token's default size by the ramp factor that sizeRamp selects, returning an
 * Int.
 */
package com.squareup.ui.market.designtokens.monochrome

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

internal fun <T : Number> MarketStyleDictionary.Typographies.getDynamicSize(
  tokenDefaultSize: T,
  tokenRamp: MarketRamp
): Int {
  // The product is truncated, so 15 × 1.1 = 16.5 becomes 16.
  return (tokenDefaultSize.toFloat() * tokenRamp[sizeRamp]).toInt()
}
