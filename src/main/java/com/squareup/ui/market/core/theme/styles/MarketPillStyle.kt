package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style of a pill: its text, the dot or icon before the text (radius, color, size), the
 * background and the spacing between the parts and around them.
 */
data class MarketPillStyle(
  val textStyle: MarketTextStyle,
  val textColor: MarketColor,
  val dotRadius: DimenModel,
  val iconColor: MarketColor,
  val iconSize: DimenModel,
  val background: RectangleStyle,
  /** The space between the pill's parts, and before a trailing icon. */
  val horizontalSpacing: DimenModel,
  val padding: FourDimenModel,
)
