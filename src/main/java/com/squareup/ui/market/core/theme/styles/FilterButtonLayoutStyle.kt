package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class FilterButtonLayoutStyle(
  val value: DimenModel,
  val value1: MarketScale,
  val value2: FourDimenModel,
  val value3: DimenModel,
  val value4: MarketTextAlignment
)
