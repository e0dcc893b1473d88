/*
 * Multiplies the token's default size by tokenRamp's factor for the current sizeRamp and drops the
 * fraction, so 15 × 1.1 gives 16.
 */
package com.squareup.ui.market.designtokens.checkoutflowlargemonochrome

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

fun <T : Number> MarketStyleDictionary.Typographies.getDynamicSize(
  tokenDefaultSize: T,
  tokenRamp: MarketRamp
): Int = ((tokenDefaultSize.toFloat()) * tokenRamp[sizeRamp]).toInt()
