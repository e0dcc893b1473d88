package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.FourDimenModel

data class MarketStepperContentStyle(
  val normal: RectangleStyle,
  val disabled: RectangleStyle,
  val focused: RectangleStyle,
  val padding: FourDimenModel
)
