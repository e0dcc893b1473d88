package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class MarketStepperStyle(
  val width: MarketStepperContentStyle,
  val spacing: DimenModel,
  val label: MarketLabelStyle,
  val margin: FourDimenModel,
  val compactMaxWidth: DimenModel,
  val compactContainerMinimumHeight: DimenModel,
  val compactButtonDecrement: MarketStepperIconStyle,
  val compactButtonIncrement: MarketStepperIconStyle
)
