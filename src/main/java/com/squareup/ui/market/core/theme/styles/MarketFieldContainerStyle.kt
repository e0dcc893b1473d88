package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

/**
 * The container of text fields: the spacing between its fields and accessories, and the styles of
 * its error status, helper text and text link.
 */
data class MarketFieldContainerStyle(
  val layout: Layout,
  val errorStyle: MarketInlineStatusStyle,
  val helperStyle: MarketLabelStyle,
  val textLinkStyle: MarketTextLinkStyle
) {
  data class Layout(val accessoryVerticalSpacing: DimenModel)
}
