package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Describes the style of the color box shown in a legend.
 */
data class MarketLegendColorBoxStyle(
  /**
   * The size of the box
   */
  val colorBoxSize: MarketSize,

  /**
   * The background of the color box
   * */
  val colorBoxBackground: RectangleStyle,

  /**
   * The padding around the color box
   */
  val colorBoxPadding: FourDimenModel,
) {

  /**
   * Returns the [RectangleStyle] for rendering the legend's colour box using the provided [color].
   */
  fun backgroundForColorBox(color: MarketColor) =
    colorBoxBackground.copy(color = MarketStateColors(color))
}
