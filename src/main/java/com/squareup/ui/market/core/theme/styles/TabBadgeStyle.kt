package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketStateColors

data class TabBadgeStyle(
  val backgroundStateColors: MarketStateColors? = null,
  val backgroundColor: MarketStateColors? = null
)
