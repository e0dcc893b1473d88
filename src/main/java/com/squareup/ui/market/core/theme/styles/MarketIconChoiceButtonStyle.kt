package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import kotlin.math.roundToInt

/**
 * An icon choice button: its icon's colours per state, its background (none when null) and its
 * layout.
 */
data class MarketIconChoiceButtonStyle(
  val iconStateColors: MarketStateColors,
  val background: RectangleStyle?,
  val layoutStyle: MarketIconChoiceButtonLayoutStyle
)

/** The minimum width of an icon choice button of this style whose height is [height] px, in px. */
fun MarketIconChoiceButtonStyle.computeMinWidthFrom(height: Int): Int =
  layoutStyle.scalingFactorMinWidth.scale(height.toFloat()).roundToInt()
