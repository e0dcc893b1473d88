package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

data class MarketRichTextStyles(
  val linkTextColor: MarketColor,
  val listBulletSize: DimenModel
)
