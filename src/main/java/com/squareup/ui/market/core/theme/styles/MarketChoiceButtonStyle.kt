package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextTransform
import kotlin.math.roundToInt

data class MarketChoiceButtonStyle(
  val textStyle: MarketTextStyle,
  val sideTextStyle: MarketTextStyle,
  val textStateColors: MarketStateColors,
  val textTransform: MarketTextTransform,
  val background: RectangleStyle,
  val layoutStyle: MarketChoiceButtonLayoutStyle,
  /** The most lines the primary text takes. */
  val primaryTextMaxLines: Int = 1,
)

/** The least width of a choice button of this style whose height is [height] px, in px. */
fun MarketChoiceButtonStyle.computeMinWidthFrom(height: Int): Int =
  layoutStyle.minimumWidthMultiplier.scale(height.toFloat()).roundToInt()
