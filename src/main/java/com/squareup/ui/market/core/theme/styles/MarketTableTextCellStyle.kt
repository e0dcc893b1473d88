package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

data class MarketTableTextCellStyle(
  val value: Int,
  val value1: Int,
  val value2: Int,
  val value3: Int,
  val value4: DimenModel,
  val value5: DimenModel
)
