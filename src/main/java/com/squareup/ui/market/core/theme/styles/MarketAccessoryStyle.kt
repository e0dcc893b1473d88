package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors

/**
 * The style of an accessory: its background, the text style and color of initials, its size and
 * the size and colors of an icon in it.
 */
data class MarketAccessoryStyle(
  val background: RectangleStyle,
  val initialsStyle: MarketTextStyle,
  val initialsColor: MarketColor,
  val size: MarketSize,
  val iconSize: MarketSize,
  val iconColor: MarketStateColors
)
