package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketFilterButtonFeedbackStyle(
  val value: MarketTextStyle,
  val value1: MarketStateColors,
  val value2: Unit /* TODO */,
  val value3: DimenModel
)
