package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

/** Styles of rich text: the color of links and the indent of each list level. */
data class MarketRichTextStyles(
  val linkTextColor: MarketColor,
  val bulletIndent: DimenModel
)
