package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor

/** The colors of selected text: the highlight behind it and the selection handles (the cursor). */
data class MarketSelectedTextStyle(
  val backgroundColor: MarketColor,
  val cursorColor: MarketColor
)
