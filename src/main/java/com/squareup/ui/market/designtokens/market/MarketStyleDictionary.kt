package com.squareup.ui.market.designtokens.market

/** The token groups a Market stylesheet is built from. */
interface MarketStyleDictionary {
  interface Colors

  interface Dimensions

  interface Animations

  interface Typographies {
    /** The font-scale step that dynamic sizes are scaled by (see getDynamicSize). */
    val sizeRamp: SizeRamp
  }
}
