package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.FourDimenModel

/** The selection shown inside a filter button: its text, and an optional background around it. */
data class MarketFilterButtonFeedbackStyle(
  val textStyle: MarketTextStyle,
  val textColors: MarketStateColors,
  val background: RectangleStyle?,
  val padding: FourDimenModel
)
