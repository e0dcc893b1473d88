/*
 * Scales a typography token's default size by tokenRamp's factor for the receiver's sizeRamp, then
 * truncates toward zero: 14 × 1.15 gives 16.
 */
package com.squareup.ui.market.designtokens.buyerfacing

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

fun <T : Number> MarketStyleDictionary.Typographies.getDynamicSize(
  tokenDefaultSize: T,
  tokenRamp: MarketRamp
): Int = ((tokenDefaultSize.toFloat()) * tokenRamp[sizeRamp]).toInt()
