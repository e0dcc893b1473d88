package com.squareup.ui.market.core.theme

import com.squareup.ui.market.designtokens.buyerfacing.darkBuyerFacingStyleDictionaryColors
import com.squareup.ui.market.designtokens.buyerfacing.lightBuyerFacingStyleDictionaryColors
import com.squareup.ui.market.designtokens.checkoutflowlarge.darkCheckoutFlowLargeStyleDictionaryColors
import com.squareup.ui.market.designtokens.checkoutflowlarge.lightCheckoutFlowLargeStyleDictionaryColors
import com.squareup.ui.market.designtokens.checkoutflowlargemonochrome.darkCheckoutFlowLargeMonochromeStyleDictionaryColors
import com.squareup.ui.market.designtokens.checkoutflowlargemonochrome.lightCheckoutFlowLargeMonochromeStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.darkMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.market.lightMarketStyleDictionaryColors
import com.squareup.ui.market.designtokens.monochrome.darkMonochromeStyleDictionaryColors
import com.squareup.ui.market.designtokens.monochrome.lightMonochromeStyleDictionaryColors

/**
 * The light and dark color sets of each theme, paired, so that a stylesheet can find the colors of
 * the opposite mode (its inverse).
 */
internal object ColorThemeEntries {
  private val pairs: List<Pair<MarketStyleDictionary.Colors, MarketStyleDictionary.Colors>> = listOf(
    lightMarketStyleDictionaryColors to darkMarketStyleDictionaryColors,
    lightMonochromeStyleDictionaryColors to darkMonochromeStyleDictionaryColors,
    lightBuyerFacingStyleDictionaryColors to darkBuyerFacingStyleDictionaryColors,
    lightCheckoutFlowLargeStyleDictionaryColors to darkCheckoutFlowLargeStyleDictionaryColors,
    lightCheckoutFlowLargeMonochromeStyleDictionaryColors to
      darkCheckoutFlowLargeMonochromeStyleDictionaryColors,
  )

  /** The colors of the other mode of [colors]' theme; colors of no known theme stay as they are. */
  fun inverse(colors: MarketStyleDictionary.Colors): MarketStyleDictionary.Colors =
    pairs.firstNotNullOfOrNull { (light, dark) ->
      when {
        colors === light -> dark
        colors === dark -> light
        else -> null
      }
    } ?: colors
}
