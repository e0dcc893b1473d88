package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

import com.squareup.ui.market.core.dimension.MarketScale

data class MarketIconChoiceButtonLayoutStyle(
  val buttonMinHeight: DimenModel,
  val scalingFactorMinWidth: MarketScale,
  val paddingVertical: DimenModel,
  val paddingHorizontal: DimenModel
)
