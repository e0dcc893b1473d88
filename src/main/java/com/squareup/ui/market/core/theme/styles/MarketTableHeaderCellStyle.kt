package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.model.resources.DimenModel

data class MarketTableHeaderCellStyle(
  val value: Int,
  val value1: Int,
  val value2: Int,
  val value3: Int,
  val value4: Int,
  val value5: DimenModel,
  val value6: DimenModel,
  val value7: MarketStateColors,
  val value8: DimenModel,
  val value9: DimenModel
)
