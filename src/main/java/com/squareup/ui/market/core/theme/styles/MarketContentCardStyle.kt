package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.FourDimenModel

/** A content card: its background and the padding around its content. */
data class MarketContentCardStyle(
  val background: RectangleStyle,
  val padding: FourDimenModel
)
