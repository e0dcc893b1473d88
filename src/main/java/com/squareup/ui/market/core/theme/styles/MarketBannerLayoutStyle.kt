package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.FourDimenModel

data class MarketBannerLayoutStyle(
  val value: FourDimenModel,
  val value1: DimenModel,
  val value2: DimenModel,
  val value3: DimenModel
)
