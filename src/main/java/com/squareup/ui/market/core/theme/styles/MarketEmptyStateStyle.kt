package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

/**
 * Style of an empty state: its primary and secondary text, the icon or illustration above them,
 * the most width of its content, its background and padding, and the space between the texts and
 * before the buttons.
 */
data class MarketEmptyStateStyle(
  val primaryTextStyle: MarketTextStyle,
  val primaryTextColor: MarketColor,
  val secondaryTextStyle: MarketTextStyle,
  val secondaryTextColor: MarketColor,
  val iconColor: MarketColor,
  val iconSize: MarketSize,
  val illustrationSize: MarketSize,
  val maxContentWidth: DimenModel,
  val background: RectangleStyle,
  val padding: FourDimenModel,
  val textSpacing: DimenModel,
  val buttonSpacing: DimenModel,
)
