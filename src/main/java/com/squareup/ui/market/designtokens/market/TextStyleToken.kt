package com.squareup.ui.market.designtokens.market

/**
 * @property size is defaultSize
 * @property leading is defaultLeading
 */
data class TextStyleToken(
  val fontFamily: FontFamilyToken,
  val size: Int,
  val leading: Int,
  val tracking: Float,
  val weight: Int,
  /**
   * Multiply [size] by this to get the actual size given the accessibility font scale.
   */
  val sizeRamp: MarketRamp,
  /**
   * Multiply [leading] by this to get the actual leading given the accessibility font scale.
   */
  val leadingRamp: MarketRamp,
)
