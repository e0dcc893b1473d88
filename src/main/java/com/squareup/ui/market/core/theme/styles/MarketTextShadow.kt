package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor

/** A shadow drawn behind text, offset and blurred in pixels. */
data class MarketTextShadow(
  val color: MarketColor,
  val xOffset: Float = 0f,
  val yOffset: Float = 0f,
  val blurRadius: Float = 0f
)
