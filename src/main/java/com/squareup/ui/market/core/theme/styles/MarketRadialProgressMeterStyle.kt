package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/**
 * Style of a radial progress meter (spinner): a [diameter]-wide ring of [strokeWidth] on a
 * [trackColor] track; the arc runs from [colorStart] through [colorMid] to [colorEnd] while
 * loading (one color where only [colorStart] is given), and turns [successColor] or [warningColor] when the work ends so.
 */
data class MarketRadialProgressMeterStyle(
  val diameter: DimenModel,
  val colorStart: MarketColor,
  val colorMid: MarketColor = colorStart,
  val colorEnd: MarketColor = colorStart,
  val strokeWidth: DimenModel,
  val trackColor: MarketColor,
  val successColor: MarketColor = colorEnd,
  val warningColor: MarketColor = colorEnd,
)
