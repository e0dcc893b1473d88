package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Describes the style of a legend.
 */
data class MarketLegendStyle(
  /**
   * The background of the legend.
   */
  val background: RectangleStyle,
  /**
   * The padding around the whole legend content.
   */
  val padding: FourDimenModel,
  /**
   * The amount of horizontal space between each column.
   */
  val horizontalSpacing: DimenModel,
  /**
   * The style of the color box placed before each label in a column
   * */
  val colorBoxStyle: MarketLegendColorBoxStyle,
  /**
   * The style of the column rows.
   */
  val columnLegendRowStyle: MarketRowStyle,
  /**
   * The style of the rows in a flow row legend.
   */
  val flowRowLegendRowStyle: MarketRowStyle
)
